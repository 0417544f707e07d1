/*
 * Handles clicks for two kinds of owner. Kind 0 comes from a playlist row: it hides the keyboard,
 * builds a bottom sheet menu for that row's playlist, and starts favourite checks for the
 * playlist's videos as coroutines on the favourite view model. It then labels the favourite entry,
 * connects the favourite, rename and delete entries to their own listeners, and shows the sheet.
 * Every other kind hides the keyboard for a create-playlist dialog and dismisses that dialog. The
 * owner, binding and extra values are cast per kind, so callers must supply the types the chosen
 * branch expects.
 */
package app.listeners;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.entity.FavouriteVideoEntity;
import app.media.entity.VideoEntity;
import app.media.model.PlaylistItem;
import app.playlist.VideoSubPlaylistFragment;
import app.switcher.KeyboardHelper;
import app.ui.binding.CreatePlaylistDialogBinding;
import app.ui.binding.PlaylistItemBinding;
import app.viewmodel.jobs.CheckPlaylistVideoInFavouriteJob;
import app.viewmodel.jobs.IsVideoInFavouriteWithPlaylistIdZeroJob;

import base.BaseFragment;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DialogCancelListener implements View.OnClickListener {
    /**
     * A value of 0 selects the playlist bottom sheet; any other value selects the create-playlist
     * dismissal.
     */
    public final int kind;
    public final Object owner;
    public final androidx.viewbinding.ViewBinding binding;
    public final Object extra;

    /**
     * Unlike DialogAction, kind is the last parameter here.
     */
    public DialogCancelListener(Object owner, androidx.viewbinding.ViewBinding binding, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        androidx.viewbinding.ViewBinding binding = this.binding;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PlaylistAdapter adapter = (PlaylistAdapter) owner;
                    PlaylistItemBinding itemBinding = (PlaylistItemBinding) binding;
                    RecyclerView.ViewHolder viewHolder = (PlaylistAdapter.PlaylistViewHolder) extra;
                    // All three values must be non-null, or checkNotNullParameter throws
                    // NullPointerException.
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                    ConstraintLayout root = itemBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The keyboard is hidden through the row's root view before the sheet opens.
                    adapter.inputController.hideKeyboard(root);
                    // Read once at click time and reused for the playlist id lookup and for every
                    // listener created below.
                    int position = viewHolder.getAdapterPosition();
                    Activity activity;
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet =
                            new com.google.android.material.bottomsheet.BottomSheetDialog(activity = adapter.activity);
                    // Inflated with no parent, so the layout is attached only when it becomes the
                    // sheet's content.
                    View menuView = LayoutInflater.from(activity).inflate(R.layout.playlist_bottom_menu, null, false);
                    // viewId always holds the id of the lookup in progress, so the exception after
                    // the nested checks names the view that was missing. For example, if delete is
                    // absent, viewId was set to R.id.delete just before that lookup, and the
                    // message reports that resource name.
                    int viewId = R.id.addToFavourite;
                    View addToFavouriteView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.addToFavourite);
                    // All eight children must be present, but only addToFavourite, delete, favImg,
                    // favText and rename are used below. convertToMp3, mutePlay, privateFolderImg
                    // and videoCut are only checked for presence.
                    if (addToFavouriteView != null) {
                        viewId = R.id.convertToMp3;
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.convertToMp3) != null) {
                            viewId = R.id.delete;
                            View deleteView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.delete);
                            if (deleteView != null) {
                                ConstraintLayout menuLayout = (ConstraintLayout) menuView;
                                ImageView favouriteImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.favImg);
                                if (favouriteImage != null) {
                                    TextView favouriteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.favText);
                                    if (favouriteText != null) {
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.mutePlay) != null) {
                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.privateFolderImg)
                                                    != null) {
                                                View renameView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(menuView,
                                                        R.id.rename);
                                                if (renameView != null) {
                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(menuView, R.id.videoCut)
                                                            != null) {
                                                        // Content is set before the activity check, so the
                                                        // sheet has the menu even when no listeners get
                                                        // attached.
                                                        bottomSheet.setContentView(menuLayout);
                                                        // The playlist lookup, favourite checks and listener
                                                        // wiring run only while the activity is neither
                                                        // finishing nor destroyed. The show call below runs
                                                        // in both cases.
                                                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                            long id = ((PlaylistItem) adapter.getCurrentList().get(position)).id;
                                                            // The DAO call runs on the calling thread. Its
                                                            // result decides the favourite label and is also the
                                                            // list handed to the favourite listener.
                                                            List videosInPlaylist = adapter.playListViewModel.playlistDao.getVideosByPlaylistId(id);
                                                            // Receives entries through the FavouriteCheckAction
                                                            // callbacks. Its size after the loop picks the
                                                            // favourite icon and text.
                                                            ArrayList<FavouriteVideoEntity> favouriteItems = new ArrayList<>();
                                                            // Gets one converted entity per video, in playlist
                                                            // order, but only when the favourite view model
                                                            // exists.
                                                            ArrayList videoEntities = new ArrayList<>();
                                                            // Shared with SetBooleanAction so the check job can
                                                            // write a flag that this code also holds. The same
                                                            // reference is kept across all iterations.
                                                            kotlin.jvm.internal.Ref.BooleanRef switchState = new kotlin.jvm.internal.Ref.BooleanRef();
                                                            com.google.android.material.bottomsheet.BottomSheetDialog currentSheet;
                                                            if (!videosInPlaylist.isEmpty()) {
                                                                Iterator iterator = videosInPlaylist.iterator();
                                                                FavouriteViewModel favouriteViewModel;
                                                                // The view model is read again on each pass and kept
                                                                // after the loop for the label decision. A null view
                                                                // model skips both jobs and the entity conversion
                                                                // for every video.
                                                                while (true) {
                                                                    boolean hasNext = iterator.hasNext();
                                                                    favouriteViewModel = adapter.favouriteViewModel;
                                                                    if (!hasNext) {
                                                                        break;
                                                                    }
                                                                    VideoEntity video = (VideoEntity) iterator.next();
                                                                    kotlin.jvm.internal.Ref.BooleanRef nextSwitchState;
                                                                    if (favouriteViewModel != null) {
                                                                        String videoPath = video.path;
                                                                        // The playlist id is read again from the current
                                                                        // list at the same position for each video.
                                                                        long playlistId = adapter.getCurrentList().get(position).id;
                                                                        SetBooleanAction setBoolean = new SetBooleanAction(switchState);
                                                                        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
                                                                        // Launched in the view model's scope with default
                                                                        // start, so it runs independently of this click and
                                                                        // reports its result through setBoolean.
                                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckPlaylistVideoInFavouriteJob(setBoolean, favouriteViewModel, videoPath, playlistId));
                                                                        videoEntities.add(adapter.toVideoEntity(video, position));
                                                                        String removedVideoPath = video.path;
                                                                        FavouriteCheckAction checkAction = new FavouriteCheckAction(favouriteItems, adapter, video, position, favouriteViewModel,
                                                                                nextSwitchState = switchState);
                                                                        Intrinsics.checkNotNullParameter(removedVideoPath, "videoPath");
                                                                        // A second job for the same path, with no playlist
                                                                        // id. FavouriteCheckAction receives its result and
                                                                        // can add entries to favouriteItems.
                                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IsVideoInFavouriteWithPlaylistIdZeroJob(checkAction, favouriteViewModel, removedVideoPath));
                                                                    } else {
                                                                        nextSwitchState = switchState;
                                                                    }
                                                                    switchState = nextSwitchState;
                                                                }
                                                                currentSheet = bottomSheet;
                                                                // Checked right after the jobs are launched. A
                                                                // non-empty list, together with a present view
                                                                // model, switches the entry to the
                                                                // remove-from-favourites icon and text. An empty
                                                                // list shows the add label.
                                                                if (favouriteItems.size() > 0) {
                                                                    if (favouriteViewModel != null) {
                                                                        favouriteImage.setImageResource(R.drawable.heart_broken_bottomsheet);
                                                                        favouriteText.setText(R.string.remove_from_favourites);
                                                                    }
                                                                } else {
                                                                    favouriteImage.setImageResource(R.drawable.favorite_menu_img);
                                                                    favouriteText.setText(R.string.add_to_favourites);
                                                                }
                                                            } else {
                                                                // A playlist with no videos always shows the
                                                                // add-to-favourites icon and text.
                                                                favouriteImage.setImageResource(R.drawable.favorite_menu_img);
                                                                favouriteText.setText(R.string.add_to_favourites);
                                                                currentSheet = bottomSheet;
                                                            }
                                                            // The favourite listener receives the playlist's
                                                            // videos, the collected favourites, the converted
                                                            // entities, the row position and the sheet.
                                                            addToFavouriteView.setOnClickListener(new PlaylistFavouriteClickListener(videosInPlaylist, adapter, favouriteItems, position, videoEntities,
                                                                    currentSheet));
                                                            // The rename and delete listeners receive the
                                                            // adapter, the row position and the same sheet
                                                            // instance.
                                                            renameView.setOnClickListener(new DialogClickListener4(position, 0, adapter, bottomSheet = currentSheet));
                                                            deleteView.setOnClickListener(new DialogActionClickListener(adapter, position, bottomSheet, 0));
                                                        }
                                                        bottomSheet.show();
                                                        return;
                                                    }
                                                    viewId = R.id.videoCut;
                                                } else {
                                                    viewId = R.id.rename;
                                                }
                                            } else {
                                                viewId = R.id.privateFolderImg;
                                            }
                                        } else {
                                            viewId = R.id.mutePlay;
                                        }
                                    } else {
                                        viewId = R.id.favText;
                                    }
                                } else {
                                    viewId = R.id.favImg;
                                }
                            }
                        }
                    }
                    // Reached only when a required child view is missing. The resource name of the
                    // failed lookup goes into the NullPointerException message.
                    String resourceName = menuView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    // The owner must be a VideoSubPlaylistFragment, the binding a
                    // CreatePlaylistDialogBinding, and extra the AlertDialog to close.
                    BaseFragment fragment = (VideoSubPlaylistFragment) owner;
                    CreatePlaylistDialogBinding playlistBinding = (CreatePlaylistDialogBinding) binding;
                    Dialog dialog = (AlertDialog) extra;
                    androidx.lifecycle.MutableLiveData<Integer> playlistCount = VideoSubPlaylistFragment.playlistCount;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(playlistBinding, "$this_with");
                    KeyboardHelper keyboardHelper = fragment.getInputController();
                    ConstraintLayout root = playlistBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The keyboard is hidden through the dialog's root view before the dialog is
                    // dismissed.
                    keyboardHelper.hideKeyboard(root);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
