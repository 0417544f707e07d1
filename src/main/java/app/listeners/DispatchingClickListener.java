package app.listeners;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PrivateFolderPinActivity;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import app.switcher.CommonUtils;
import app.switcher.PermissionHelper;
import app.ui.binding.CreatePlaylistDialogBinding;
import app.ui.binding.ImageTextRowBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import app.media.entity.VideoEntity;
import app.player.ExoPlayerFragment;

import java.util.ArrayList;

// One listener class shared by several call sites; caseId selects the click action to run.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs; values other than 0 to 6 all fall through to the
     * default branch, which expects an ExoPlayerFragment owner and a VideoSpeedDialogBinding
     * target.
     */
    public final int caseId;
    public final Object owner;
    public final Object target;

    /**
     * Fixes caseId at 1, so this constructor only builds the clear-playlist-name action; target
     * must be the binding and owner the adapter.
     */
    public DispatchingClickListener(CreatePlaylistDialogBinding binding, VideoAdapter adapter) {
        this.caseId = 1;
        this.target = binding;
        this.owner = adapter;
    }

    /**
     * The owner and target types must match what the chosen caseId casts them to, or onClick
     * throws ClassCastException on the first click.
     */
    public DispatchingClickListener(Object owner, int caseId, Object target) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kept as a byte flag: 1 when the playlist name field holds at least one character, 0
        // otherwise.
        byte hasText;
        int caseId = this.caseId;
        Object target = this.target;
        Object owner = this.owner;
        // Each case reads owner and target as a different pair of types, so the case number and
        // the constructor arguments must always be changed together.
        switch (caseId) {
            case 0:
                VideoAdapter videoAdapter = (VideoAdapter) owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                Log.d("videoAdapterLOG", "Private Folder Option TAPPED ***");
                // A null adapter context ends in Intrinsics.throwUninitializedPropertyAccessException("context") followed by throw null, so
                // the click fails with an exception instead of silently doing nothing.
                Activity activity = videoAdapter.context;
                if (activity != null) {
                    Intent intent = new Intent(activity, PrivateFolderPinActivity.class);
                    Activity activity2 = videoAdapter.context;
                    if (activity2 != null) {
                        // The intent is started first and the sheet is dismissed only afterwards,
                        // so if the context is missing and the method throws, the sheet stays
                        // open.
                        ContextCompat.startActivity(activity2, intent, null);
                        bottomSheetDialog.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            case 1:
                CreatePlaylistDialogBinding createPlaylistDialogBinding = (CreatePlaylistDialogBinding) target;
                VideoAdapter videoAdapter2 = (VideoAdapter) owner;
                Intrinsics.checkNotNullParameter(createPlaylistDialogBinding, "$this_with");
                Intrinsics.checkNotNullParameter(videoAdapter2, "this$0");
                EditText editText = createPlaylistDialogBinding.playlistNameEditText;
                // A non-empty field is cleared and the method returns; only an already empty field
                // reaches the "name is empty" message below.
                if (editText.getText().length() > 0) {
                    hasText = 1;
                } else {
                    hasText = 0;
                }
                if (hasText != 0) {
                    editText.setText("");
                    return;
                }
                Activity activity3 = videoAdapter2.context;
                if (activity3 != null) {
                    CommonUtils.showToast(activity3, activity3.getString(R.string.the_name_is_empty));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 2:
                VideoListAdapter.VideoViewHolder videoViewHolder = (VideoListAdapter.VideoViewHolder) owner;
                VideoListAdapter videoListAdapter = (VideoListAdapter) target;
                int videoViewType = VideoListAdapter.VideoViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(videoViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(videoListAdapter, "this$1");
                // A position of -1 means the holder is no longer bound to an adapter item; in that
                // case no menu is built and the method returns at the end of the case.
                int position = videoViewHolder.getAdapterPosition();
                if (position != -1) {
                    // Shared between the icon updater and the favourite click listener, so both
                    // see the same favourite state for this menu.
                    kotlin.jvm.internal.Ref.BooleanRef switchState = new kotlin.jvm.internal.Ref.BooleanRef();
                    Activity activity4 = videoListAdapter.context;
                    if (activity4 != null) {
                        BottomSheetDialog menuDialog = new BottomSheetDialog(activity4);
                        Activity activity5 = videoListAdapter.context;
                        if (activity5 != null) {
                            View inflate = LayoutInflater.from(activity5).inflate(R.layout.video_bottom_playlist_menu, null, false);
                            // Tracks the id of the most recently checked view, so the exception
                            // below can name the first required view that is missing from the
                            // layout.
                            int missingId = R.id.addToFavourite;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.addToFavourite);
                            if (linearLayout != null) {
                                missingId = R.id.convertToMp3;
                                // convertToMp3, mutePlay, privateFolderImg and videoCut are only
                                // checked for presence; no listener is attached to them here.
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.convertToMp3)) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.favImg);
                                    if (imageView != null) {
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.favText);
                                        if (textView != null) {
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mutePlay)) != null) {
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.privateFolderImg)) != null) {
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.removeFromPlaylist);
                                                    if (linearLayout2 != null) {
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.share);
                                                        if (linearLayout3 != null) {
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.videoCut)) != null) {
                                                                ImageTextRowBinding imageTextRowBinding = new ImageTextRowBinding(imageView, linearLayout, linearLayout2, linearLayout3, textView, constraintLayout);
                                                                menuDialog.setContentView(constraintLayout);
                                                                Activity activity6 = videoListAdapter.context;
                                                                if (activity6 != null) {
                                                                    // If the activity is finishing or destroyed, the
                                                                    // favourite lookup and the row listeners are
                                                                    // skipped, but the dialog is still handed to
                                                                    // showDialogSafely below.
                                                                    if (!activity6.isFinishing()) {
                                                                        Activity activity7 = videoListAdapter.context;
                                                                        if (activity7 != null) {
                                                                            if (!activity7.isDestroyed()) {
                                                                                FavouriteViewModel favouriteViewModel = videoListAdapter.favouriteViewModel;
                                                                                if (favouriteViewModel != null) {
                                                                                    // The item is looked up by the position read above,
                                                                                    // so the favourite check and all three row listeners
                                                                                    // refer to the same entry.
                                                                                    favouriteViewModel.checkVideoAlreadyInFavourite(((VideoEntity) videoListAdapter.getCurrentList().get(position)).path, new PlaylistFavouriteIconUpdater(switchState, imageTextRowBinding));
                                                                                    linearLayout.setOnClickListener(new PlaylistFavouriteClickListener2(videoListAdapter, switchState, position, menuDialog, 1));
                                                                                    linearLayout2.setOnClickListener(new PlayListRemoveClickListener(position, menuDialog, videoListAdapter));
                                                                                    linearLayout3.setOnClickListener(new ShareOrRenameClickListener(position, menuDialog, videoListAdapter));
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("favouriteViewModel");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                    Activity activity8 = videoListAdapter.context;
                                                                    if (activity8 != null) {
                                                                        CommonUtils.showDialogSafely(activity8, menuDialog);
                                                                        return;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                        throw null;
                                                                    }
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                throw null;
                                                            }
                                                            missingId = R.id.videoCut;
                                                        } else {
                                                            missingId = R.id.share;
                                                        }
                                                    } else {
                                                        missingId = R.id.removeFromPlaylist;
                                                    }
                                                } else {
                                                    missingId = R.id.privateFolderImg;
                                                }
                                            } else {
                                                missingId = R.id.mutePlay;
                                            }
                                        } else {
                                            missingId = R.id.favText;
                                        }
                                    } else {
                                        missingId = R.id.favImg;
                                    }
                                }
                            }
                            // Reached only when one of the required views is null; the message
                            // contains that view's resource name.
                            String resourceName = inflate.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return;
            case 3:
                AlertDialog alertDialog = (AlertDialog) owner;
                Function0 callback = (Function0) target;
                ArrayList<String> arrayList = PermissionHelper.pendingPermissions;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The dialog is dismissed before the callback runs, so anything the callback shows
                // is not hidden by this dialog.
                alertDialog.dismiss();
                callback.invoke();
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) owner;
                AlertDialog alertDialog2 = (AlertDialog) target;
                int requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                androidx.appcompat.app.AppCompatActivity hostContext = mainActivity.getHostContext();
                Intrinsics.checkNotNull(alertDialog2);
                // The dialog is dismissed through the host context before finish(), so it is
                // closed while its window is still attached.
                CommonUtils.dismissSafely(hostContext, alertDialog2);
                mainActivity.getHostContext().finish();
                return;
            case 5:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) owner;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) target;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                // The single true flag highlights the 1.5x button; 478 is the default-argument bit
                // mask passed to the $default helper.
                musicPlayerActivity.highlightSpeedButton(videoSpeedDialogBinding, false, false, false, false, true, false, false, false);
                // Speed and slider are both set to 1.5f so the slider matches the speed that was
                // applied.
                musicPlayerActivity.applySpeed(1.5f, false, true);
                musicPlayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 1.5f);
                return;
            case 6:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) owner;
                View view2 = (View) target;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                // Toggles the lock: the first tap hides the controls and shows the closed-lock
                // icon, the next tap shows them again with the open icon; wasPaused holds the
                // locked state.
                if (!exoPlayerFragment.wasPaused) {
                    exoPlayerFragment.wasPaused = true;
                    Log.d("exoplayerFragmentLOG", "\n\t** HIDE CONTROLLER CALL IN THE LOCK BUTTON");
                    exoPlayerFragment.hideControls(view2, false);
                    ((ShapeableImageView) view2.findViewById(R.id.lockButton)).setImageResource(R.drawable.close_lock_icon);
                    return;
                }
                exoPlayerFragment.wasPaused = false;
                Log.d("exoplayerFragmentLOG", "\n\t** SHOW CONTROLLER CALL IN THE LOCK BUTTON");
                exoPlayerFragment.showController(view2, false);
                ((ShapeableImageView) view2.findViewById(R.id.lockButton)).setImageResource(R.drawable.lock_open_icon);
                return;
            default:
                ExoPlayerFragment exoPlayerFragment2 = (ExoPlayerFragment) owner;
                VideoSpeedDialogBinding videoSpeedDialogBinding2 = (VideoSpeedDialogBinding) target;
                boolean trackingEnabled2 = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(exoPlayerFragment2, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding2, "$videoSpeedDialogBinding");
                // Highlights the 4x button through the last true flag, with 254 as the
                // default-argument mask, then applies 4.0f and moves the slider to the same value.
                exoPlayerFragment2.highlightSpeedButton(videoSpeedDialogBinding2, false, false, false, false, false, false, false, true);
                exoPlayerFragment2.changeSpeed(4.0f, false, true);
                exoPlayerFragment2.updateSpeedSlider(videoSpeedDialogBinding2, 4.0f);
                return;
        }
    }
}
