/*
 * Holds a ConstraintLayout row made of an icon beside a text. The constructor stores the root,
 * iconView and textView from its arguments, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
    public final ImageView iconView;
    public final ConstraintLayout rootView;
    public final TextView textView;

    /**
     * Nothing here inflates a layout or checks for null, so each stored field is null whenever the
     * caller passes null for it.
     */
    public IconTextRowBinding(
        ConstraintLayout rootView,
        LinearLayout addToFavouriteLayout,
        LinearLayout convertToMp3Layout,
        LinearLayout createNewPlaylistLayout,
        LinearLayout deleteLayout,
        ImageView iconView,
        TextView textView,
        LinearLayout renameLayout,
        LinearLayout shareLayout,
        LinearLayout mutePlayLayout,
        LinearLayout privateFolderLayout,
        LinearLayout videoCutLayout
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
