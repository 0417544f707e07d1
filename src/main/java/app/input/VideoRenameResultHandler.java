package app.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanrinor.media.player.R;

import app.dialogs.DialogFactory;
import app.listeners.DialogAction;
import app.listeners.DialogClickListener3;
import app.listeners.RenameFileClickListener2;
import app.listeners.SettingsSearchWatcher;
import app.listeners.VideoAdapter;
import app.media.compat.WindowHelper;
import app.media.entity.VideoEntity;
import app.playlist.VideoSubFragment;
import app.switcher.CommonUtils;
import app.switcher.VideoCache;
import app.ui.binding.RenameDialogBinding;

/**
 * The video list's rename result: kind 16 of the merged ConfigFailureListener (left out for its
 * media3-session, view-compat and input-connection members). VideoSubFragment's
 * renameVideoFileLauncher gets the user's answer to the MediaStore write request; once it is
 * allowed the rename dialog opens for the video the adapter recorded. The merged class's other
 * result cases (favourite, my-creation, favourite-video and favourite-audio permission results)
 * are handled by those screens' own launchers.
 */
public final class VideoRenameResultHandler implements ActivityResultCallback<Object> {
    public final int type;
    public final Object target;

    public VideoRenameResultHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        // target must be a VideoSubFragment and o an ActivityResult or null; anything else throws
        // ClassCastException.
        VideoSubFragment fragment = (VideoSubFragment) target;
        ActivityResult result = (ActivityResult) o;
        // A null result shows a rename-failed toast. A non-null result opens the rename dialog
        // only when it is RESULT_OK (-1) and the page can rename.
        if (result == null) {
            CommonUtils.showToast(fragment.getActivity(), fragment.getString(R.string.file_rename_not_successful));
            return;
        }
        // A cancelled or refused request, or a page that cannot rename, returns quietly without a
        // toast.
        if (result.getResultCode() != -1 || !fragment.canRename()) {
            return;
        }
        VideoAdapter adapter = fragment.videoAdapter;
        // The selected position must still be valid in currentList when the result arrives;
        // get(position) below throws if the list has shrunk since.
        int position = adapter.getSelectedPosition();
        Activity context = adapter.context;
        RenameDialogBinding binding = RenameDialogBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = DialogFactory.create(new AlertDialog.Builder(context), binding.getRoot(), false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowHelper.setWindowBackgroundColor(0, window);
        }
        VideoEntity video = adapter.getCurrentList().get(position);
        // The extension keeps its leading dot. It is passed to the confirm listener so it can be
        // added back to the new name; the path must contain a dot, or substring(-1) throws.
        String extension = video.path.substring(video.path.lastIndexOf("."));
        String oldName = video.title;
        // Every occurrence of the extension text is removed from the title, as the in-app rename
        // dialog below API 30 does.
        if (oldName.contains(extension)) {
            // For example, the extension ".mp4" and the title "a.mp4.mp4" leave "a" in the field.
            binding.renameEditText.setText(oldName.replace(extension, ""));
        } else {
            binding.renameEditText.setText(oldName);
        }
        // Below API 30 the dialog opens with no confirm, cancel, clear or text listeners attached.
        if (Build.VERSION.SDK_INT >= 30) {
            // The confirm listener keeps the position read above; it does not read the selection
            // again on click.
            binding.renameConfirm.setOnClickListener(new RenameFileClickListener2(binding, adapter, position, extension, alertDialog));
            binding.renameEditText.addTextChangedListener(new SettingsSearchWatcher(binding));
            binding.cancelButton.setOnClickListener(new DialogClickListener3(adapter, binding, alertDialog, 0));
            binding.clearIcon.setOnClickListener(new DialogAction(binding, 0, adapter));
        }
        // (The first commit's adapter.refreshSelection() call here names nothing VideoAdapter has.)
        // The shared flag is set only after show() has been called.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        binding.renameEditText.requestFocus();
        VideoCache.isDialogShowing = true;
    }
}
