/*
 * Dispatches one of seven click actions by its action code, casting the untyped target and extra
 * to the pair that action expects. Action 0 clears a rename field, or warns if it is already
 * empty. Action 1 builds a system delete request for every video in the selected folders. Action 2
 * logs and closes a sheet, and action 3 toggles equalizer playback. Action 4 sets music speed
 * 1.25, the default sets video speed 3.0, and action 5 toggles repeat-all on the shared player. A
 * cast that does not match the action throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.media.entity.VideoEntity;
import app.player.ExoPlayerFragment;
import app.playlist.PlaylistFlags;
import app.switcher.CommonUtils;
import app.ui.binding.EqualizerBinding;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.VideoSpeedDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import equalizer.EqualizerFragment;
import app.media.model.MediaFolderItem;
import androidx.appcompat.app.AppCompatDialog;
import app.playback.PlayerHolder;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MultiActionClickListener5 implements View.OnClickListener {
    /**
     * A binding for action 0; for every other action, the adapter, fragment or activity that owns
     * the work.
     */
    public final Object target;

    /**
     * The adapter for action 0, the dialog for actions 1 and 2, a view binding for actions 3, 4
     * and the default, and the root view for action 5.
     */
    public final Object extra;

    public final int action;

    public MultiActionClickListener5(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;

    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                RenameDialogBinding binding = (RenameDialogBinding) target;
                PlaylistAdapter adapter = (PlaylistAdapter) extra;
                Intrinsics.requireParameter("$this_with", binding);
                Intrinsics.requireParameter("this$0", adapter);
                EditText renameEditText = binding.renameEditText;
                Editable text = renameEditText.getText();
                Intrinsics.requireValue("getText(...)", text);
                // Non-empty text is cleared; an empty field shows the empty-name toast instead.
                // For example, "abc" becomes empty, and a second tap then shows the toast.
                if (text.length() > 0) {
                    renameEditText.setText("");
                } else {
                    Activity context = adapter.activity;
                    String string = context.getString(R.string.the_name_is_empty);
                    Intrinsics.requireValue("getString(...)",string);
                    CommonUtils.showToast(context,string);
                }
                break;
            case 1:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) target;
                AlertDialog dialog = (AlertDialog) extra;
                Intrinsics.requireParameter("this$0", videoFolderAdapter);

                // Any exception thrown while copying, collecting URIs or building the request ends
                // in the corrupted-folder toast and the dialog being dismissed.
                try {
                    List<MediaFolderItem> currentList = videoFolderAdapter.getCurrentList();
                    Intrinsics.requireValue("getCurrentList(...)",currentList);
                    // Deep copy of the current list through Gson
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(currentList);
                        java.lang.reflect.Type type = new FolderListTypeToken().getType();
                        Object fromJson = gson.fromJson(json, type);
                        Intrinsics.requireValue("fromJson(...)",fromJson);
                        videoFolderAdapter.pendingFolders=(ArrayList) fromJson;
                    } catch (Exception e) {
                        // If the Gson round trip fails, the fallback is a new list that shares the
                        // same item objects as the adapter's list.
                        videoFolderAdapter.pendingFolders=new ArrayList<>(currentList);
                    }

                    // An empty copy shows the permission toast and launches no request; the dialog
                    // is still dismissed afterwards.
                    if (videoFolderAdapter.pendingFolders.isEmpty()) {
                        Context context = videoFolderAdapter.context;
                        if (context == null) {
                            Intrinsics.throwUninitialized("context");
                            throw null;
                        }
                        String string = context.getString(R.string.error_in_deletion_plz_check_permission);
                        Intrinsics.requireValue("getString(...)",string);
                        CommonUtils.showToast(context,string);
                    } else {
                        Context context = videoFolderAdapter.context;
                        if (context == null) {
                            Intrinsics.throwUninitialized("context");
                            throw null;
                        }
                        ContentResolver contentResolver = context.getContentResolver();
                        Iterator<MediaFolderItem> it = videoFolderAdapter.pendingFolders.iterator();
                        while (it.hasNext()) {
                            MediaFolderItem item = it.next();
                            // Only items flagged isSelected in the copy go into the adapter's
                            // selectedFolders.
                            if (item.isSelected) {
                                videoFolderAdapter.selectedFolders.add(item);
                            }
                        }
                        // Every video in every selected folder adds its parsed contentUri to one
                        // list. For example, folders holding 3 and 2 videos give 5 URIs in a
                        // single request.
                        ArrayList<Uri> uriList = new ArrayList<>();

                        Iterator<MediaFolderItem> iterator = videoFolderAdapter.selectedFolders.iterator();

                        while (iterator.hasNext()) {
                            List<VideoEntity> videos = iterator.next().videos;
                            for (VideoEntity video : videos) {
                                Uri parse = Uri.parse(video.contentUri);
                                Intrinsics.requireValue("parse(this)",parse);
                                uriList.add(parse);
                            }
                        }

                        Collections.addAll(uriList);

                        // Ask the system to delete every video of the selected folders
                        PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, uriList);
                        Intrinsics.requireValue("createDeleteRequest(...)",createDeleteRequest);
                        // The system shows its own confirmation for this request. The outcome
                        // comes back through the launcher, not through this method.
                        IntentSender intentSender = createDeleteRequest.getIntentSender();
                        Intrinsics.requireValue("getIntentSender(...)",intentSender);
                        IntentSenderRequest iSenderRequest = new IntentSenderRequest(intentSender, null, 0, 2);
                        // The global flag is raised before the launch, so it is already set if the
                        // launcher is missing and the branch throws.
                        PlaylistFlags.deleteInProgress = true;
                        ActivityResultLauncher<IntentSenderRequest> launcher = videoFolderAdapter.deleteFolderVideoLauncher;
                        if (launcher != null) {
                            launcher.launch(iSenderRequest);
                        } else {
                            Intrinsics.throwUninitialized("deleteFolderVideoLauncher");
                            throw null;
                        }
                    }
                    // Reached after the request is launched or after the empty-list toast.
                    dialog.dismiss();

                } catch (Exception e) {
                    Log.d("videoFolderAdapterLOG", "Error: " + e.getMessage());
                    Context context = videoFolderAdapter.context;
                    if (context == null) {
                        Intrinsics.throwUninitialized("context");
                        throw null;
                    }
                    String string = context.getString(R.string.error_occurred_or_the_selected_folder_is_corrupted);
                    Intrinsics.requireValue("getString(...)",string);
                    CommonUtils.showToast(context,string);
                    dialog.dismiss();
                }
                break;
            case 2:
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) target;
                AppCompatDialog dialog1 = (BottomSheetDialog) extra;
                Intrinsics.requireParameter("this$0", audioAdapterOwner);
                Intrinsics.requireParameter("$dialog", dialog1);
                // Logs the tap and closes the sheet; no other work is done.
                audioAdapterOwner.logEvent("Private Folder Option TAPPED ***");
                dialog1.dismiss();
                break;
            case 3:
                EqualizerFragment equalizerFragment = (EqualizerFragment) target;
                EqualizerBinding binding1 = (EqualizerBinding) extra;
                Intrinsics.requireParameter("this$0", equalizerFragment);
                Intrinsics.requireParameter("$this_apply", binding1);
                int i = EqualizerFragment.defaultValue;
                // The choice follows the controller's current playing state. The icon then shows
                // what the next tap will do: the play icon while paused, the pause icon while
                // playing.
                if (equalizerFragment.getMusicController().isPlaying()) {
                    equalizerFragment.getMusicController().pause();
                    binding1.playPauseIcon.setImageResource(R.drawable.play_ic_eq);
                } else {
                    equalizerFragment.getMusicController().play();
                    binding1.playPauseIcon.setImageResource(R.drawable.pause_ic_eq);
                }
                break;
            case 4:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) target;
                VideoSpeedDialogBinding binding2 = (VideoSpeedDialogBinding) extra;
                Intrinsics.requireParameter("this$0", musicPlayerActivity);
                Intrinsics.requireParameter("$videoSpeedDialogBinding", binding2);
                int i2 = MusicPlayerActivity.INITIAL_INDEX;
                musicPlayerActivity.highlightSpeedButton(binding2, false, false, false, true, false, false, false, false);
                // The highlight, the speed change and the slider all receive 1.25, so the three
                // stay in step.
                musicPlayerActivity.applySpeed(1.25f, false, true);
                musicPlayerActivity.updateSpeedSlider(binding2, 1.25f);
                break;
            case 5:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) target;
                View view3 = (View) extra;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.requireParameter("this$0", exoPlayerFragment);
                Intrinsics.requireParameter("$view", view3);

                // The player holder is shared through CommonUtils. If the holder or its engine is
                // null, the tap does nothing and the icon stays as it was.
                PlayerHolder holder = CommonUtils.loader;
                if (holder != null) {
                    ExoPlayer playerEngine = holder.getEngine();
                    if (playerEngine != null) {
                        // repeatAll is the only source of truth here: mode 0 turns repeat off and
                        // REPEAT_MODE_ALL repeats the whole list, shown with the repeat-all icon.
                        if (exoPlayerFragment.repeatAll) {
                            exoPlayerFragment.repeatAll = false;
                            playerEngine.setRepeatMode(0);
                            ((ShapeableImageView) view3.findViewById(R.id.repeatBtn))
                                    .setImageResource(R.drawable.ic_repeat_off);
                        } else {
                            exoPlayerFragment.repeatAll = true;
                            playerEngine.setRepeatMode(Player.REPEAT_MODE_ALL);
                            ((ShapeableImageView) view3.findViewById(R.id.repeatBtn))
                                    .setImageResource(R.drawable.ic_repeat_all);
                        }
                    }
                }
                break;
            default:
                ExoPlayerFragment exoPlayerFragment1 = (ExoPlayerFragment) target;
                VideoSpeedDialogBinding binding3 = (VideoSpeedDialogBinding) extra;
                boolean trackingEnabled1 = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.requireParameter("this$0", exoPlayerFragment1);
                Intrinsics.requireParameter("$videoSpeedDialogBinding", binding3);
                exoPlayerFragment1.highlightSpeedButton(binding3, false, false, false, false, false, false, true, false);
                // Speed 3.0 goes to the video player, and the same value is passed to the slider
                // so the two match.
                exoPlayerFragment1.changeSpeed(3.0f, false, true);
                exoPlayerFragment1.updateSpeedSlider(binding3, 3.0f);
        }
    }
}
