/*
 * Inflates a video item's bottom menu and exposes its action rows for favourite, convert to MP3,
 * new playlist, delete, mute play, private folder, rename, share and video cut, plus the favourite
 * icon and text and a sub icon. inflate looks up twelve children in alphabetical order of their id
 * names and throws as soon as one is missing. The constructor then copies two of those views into
 * second names. This makes addToPlaylistLayout and createNewPlaylistLayout one object, and
 * addToFavouriteImg and favImage another.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class VideoBottomMenuBinding implements ViewBinding {
    /**
     * Found under R.id.addToFavourite; like every field that inflate sets, it is non-null once a
     * binding is returned.
     */
    public final LinearLayout addToFavouriteLayout;
    public final LinearLayout convertToMp3Layout;
    /**
     * Found under R.id.createNewPlayList; addToPlaylistLayout names this same row.
     */
    public final LinearLayout createNewPlaylistLayout;
    public final LinearLayout deleteLayout;
    /**
     * Found under R.id.favImg. addToFavouriteImg refers to the same ImageView, so a drawable set
     * through either name shows in both.
     */
    public final ImageView favImage;
    /**
     * Found under R.id.favText and cast to TextView, so a view of another type under that id makes
     * inflate throw ClassCastException.
     */
    public final TextView favText;
    public final LinearLayout mutePlayLayout;
    /**
     * Found under R.id.privateFolderImg and cast to LinearLayout, so the view under that id must
     * be a LinearLayout or inflate throws ClassCastException.
     */
    public final LinearLayout privateFolderLayout;
    public final LinearLayout renameLayout;
    /**
     * The inflated ConstraintLayout, which getRoot returns; root refers to the same object.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout shareLayout;
    /**
     * Found under R.id.subIcon and typed ImageView; it is a lone icon rather than a row layout
     * like most of the other fields.
     */
    public final ImageView subIcon;
    public final LinearLayout videoCutLayout;
    // The same views under the names VideoAdapter's sheet reads.
    public final LinearLayout addToPlaylistLayout;
    /**
     * Holds the favImage object rather than a separate view.
     */
    public final ImageView addToFavouriteImg;
    // The root under the name the Java listeners read.
    public final ConstraintLayout root;

    /**
     * Stores every view as given, with no null checks. The two aliases are derived from
     * createNewPlaylistLayout and favImage, so whatever is passed there also becomes
     * addToPlaylistLayout and addToFavouriteImg.
     */
    public VideoBottomMenuBinding(
        ConstraintLayout rootView,
        LinearLayout addToFavouriteLayout,
        LinearLayout convertToMp3Layout,
        LinearLayout createNewPlaylistLayout,
        LinearLayout deleteLayout,
        ImageView favImage,
        TextView favText,
        LinearLayout mutePlayLayout,
        LinearLayout privateFolderLayout,
        LinearLayout renameLayout,
        LinearLayout shareLayout,
        ImageView subIcon,
        LinearLayout videoCutLayout
    ) {
        this.rootView = rootView;
        // root and rootView hold one object, so reading either name gives the same layout.
        this.root = rootView;
        this.addToFavouriteLayout = addToFavouriteLayout;
        this.convertToMp3Layout = convertToMp3Layout;
        this.createNewPlaylistLayout = createNewPlaylistLayout;
        this.deleteLayout = deleteLayout;
        this.favImage = favImage;
        this.favText = favText;
        this.mutePlayLayout = mutePlayLayout;
        this.privateFolderLayout = privateFolderLayout;
        this.renameLayout = renameLayout;
        this.shareLayout = shareLayout;
        this.subIcon = subIcon;
        this.videoCutLayout = videoCutLayout;
        // addToPlaylistLayout is never a separate view. A click listener set through it replaces
        // one set through createNewPlaylistLayout, because a view keeps only one click listener.
        this.addToPlaylistLayout = createNewPlaylistLayout;
        // The same sharing applies to the favourite icon: addToFavouriteImg and favImage are one
        // ImageView.
        this.addToFavouriteImg = favImage;
    }

    public static VideoBottomMenuBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the menu unattached; the caller places it,
        // for example inside a bottom sheet.
        View rootView = layoutInflater.inflate(R.layout.video_bottom_menu, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // first view that was not found.
        int id = R.id.addToFavourite;
        LinearLayout addToFavouriteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (addToFavouriteLayout != null) {
            id = R.id.convertToMp3;
            LinearLayout convertToMp3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (convertToMp3Layout != null) {
                id = R.id.createNewPlayList;
                LinearLayout createNewPlaylistLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (createNewPlaylistLayout != null) {
                    id = R.id.delete;
                    LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (deleteLayout != null) {
                        // The root is cast only after the first four rows are found. A root that
                        // is not a ConstraintLayout therefore fails here with ClassCastException,
                        // not with the exception below.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        id = R.id.favImg;
                        ImageView favImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (favImage != null) {
                            id = R.id.favText;
                            TextView favText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (favText != null) {
                                id = R.id.mutePlay;
                                LinearLayout mutePlayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (mutePlayLayout != null) {
                                    id = R.id.privateFolderImg;
                                    LinearLayout privateFolderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (privateFolderLayout != null) {
                                        id = R.id.rename;
                                        LinearLayout renameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (renameLayout != null) {
                                            id = R.id.share;
                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (shareLayout != null) {
                                                id = R.id.subIcon;
                                                ImageView subIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (subIcon != null) {
                                                    id = R.id.videoCut;
                                                    LinearLayout videoCutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (videoCutLayout != null) {
                                                        // All twelve lookups have succeeded at this point.
                                                        // The cast root becomes rootView, and the
                                                        // constructor derives root and the two aliases from
                                                        // the arguments.
                                                        return new VideoBottomMenuBinding(
                                                            root,
                                                            addToFavouriteLayout,
                                                            convertToMp3Layout,
                                                            createNewPlaylistLayout,
                                                            deleteLayout,
                                                            favImage,
                                                            favText,
                                                            mutePlayLayout,
                                                            privateFolderLayout,
                                                            renameLayout,
                                                            shareLayout,
                                                            subIcon,
                                                            videoCutLayout
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every row through rename is found but share is missing, id equals R.id.share
        // and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // This is the same object that root holds.
        return rootView;
    }
}
