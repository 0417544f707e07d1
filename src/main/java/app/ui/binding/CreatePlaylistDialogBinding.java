/*
 * Inflates the create-playlist dialog layout and holds typed references to its header divider
 * line, cancel and create buttons, empty-name cross icon and name input. inflate looks each child
 * up by id in alphabetical order of the id names and stops at the first one it cannot find by
 * throwing. As a result, a binding returned by inflate never holds a null view. Callers read the
 * public fields and show getRoot() as the dialog's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class CreatePlaylistDialogBinding implements ViewBinding {
    public final View bottomLineAtHeader;
    public final TextView cancelButton;
    public final TextView createPlaylistButton;
    public final ImageView emptyNameCross;
    public final EditText playlistNameEditText;
    /**
     * rootView and root are assigned the same ConstraintLayout, and getRoot returns rootView.
     */
    public final ConstraintLayout rootView;
    // The root under the name the Java listeners read.
    public final ConstraintLayout root;

    /**
     * Stores the views exactly as given, with no null checks; inflate is the path that guarantees
     * every argument is non-null.
     */
    public CreatePlaylistDialogBinding(
        ConstraintLayout rootView,
        View bottomLineAtHeader,
        TextView cancelButton,
        TextView createPlaylistButton,
        ImageView emptyNameCross,
        EditText playlistNameEditText
    ) {
        this.rootView = rootView;
        // Both root fields point at one object, so code reading either name sees the same view.
        this.root = rootView;
        this.bottomLineAtHeader = bottomLineAtHeader;
        this.cancelButton = cancelButton;
        this.createPlaylistButton = createPlaylistButton;
        this.emptyNameCross = emptyNameCross;
        this.playlistNameEditText = playlistNameEditText;
    }

    public static CreatePlaylistDialogBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
        // must place it, for example as a dialog's content view.
        View rootView = layoutInflater.inflate(R.layout.create_playlist_dialog, null, false);
        // id is reassigned before every lookup, so when one fails it still holds that view's id
        // and the exception below names the first missing view.
        int id = R.id.bottomLineAtHeader;
        View bottomLineAtHeader = ViewBindings.findChildViewById(rootView, id);
        if (bottomLineAtHeader != null) {
            id = R.id.cancelButton;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                // The create button is found under R.id.createPlayList, an id name that differs
                // from the field name.
                id = R.id.createPlayList;
                TextView createPlaylistButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (createPlaylistButton != null) {
                    id = R.id.emptyNameCross;
                    ImageView emptyNameCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (emptyNameCross != null) {
                        id = R.id.playlistNameEditText;
                        EditText playlistNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (playlistNameEditText != null) {
                            // playlistTitleText must exist for inflate to return, although the
                            // constructor is not given it.
                            id = R.id.playlistTitleText;
                            TextView playlistTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (playlistTitleText != null) {
                                // The root is cast to ConstraintLayout only at this point; a root
                                // of another type fails here with ClassCastException rather than
                                // with the exception below.
                                return new CreatePlaylistDialogBinding(
                                    (ConstraintLayout) rootView,
                                    bottomLineAtHeader,
                                    cancelButton,
                                    createPlaylistButton,
                                    emptyNameCross,
                                    playlistNameEditText
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: if the divider is found but the cancel button is not, id equals
        // R.id.cancelButton and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
