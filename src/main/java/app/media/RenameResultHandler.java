package app.media;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanrinor.media.player.R;

import app.creation.MyCreationFragment;
import app.playlist.VideoSubFragment;
import app.switcher.CommonUtils;

import java.util.Map;

/**
 * The screens' activity-result cases of the merged RenameAudioResultHandler (left out for its
 * media3 listener-set and Firebase task members). The kind picks the branch, which casts target
 * to the screen it needs.
 */
public final class RenameResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    /**
     * As in FragmentResultHandler, the kind decides which type the target must have.
     */
    public RenameResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 12 expects an ActivityResult. Every other kind reads a permission map for
     * VideoSubFragment, so a different target type throws ClassCastException.
     */
    @Override
    public final void onActivityResult(Object resultObject) {
        switch (this.kind) {
            case 12: {
                MyCreationFragment fragment = (MyCreationFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;
                // Mirrors the delete branch: a null result shows the rename-failure toast, and 125
                // (the adapter's rename dialog) is passed only on RESULT_OK (-1).
                if (activityResult != null) {
                    if (activityResult.getResultCode() == -1) {
                        fragment.myCreationAudioAdapter.handleStorageAction(125);
                    }
                } else {
                    CommonUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.file_rename_not_successful));
                }
                break;
            }
            default: {
                VideoSubFragment fragment = (VideoSubFragment) this.target;
                // An empty map counts as all granted, and a null value throws on unboxing.
                boolean isAllGranted = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) resultObject).entrySet()) {
                    // Stops at the first denial; a value that is not a Boolean throws
                    // ClassCastException.
                    if (!(Boolean) entry.getValue()) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    // The recycler view is set up before fetchData runs, as on
                    // FragmentResultHandler's single-permission path.
                    fragment.setupRecyclerView();
                    Log.d("videoSubFragmentLOG", "\n\t => fetchingOfData function is called. In Request Multi Permission Launcher");
                    fragment.fetchData();
                } else {
                    fragment.onPermissionsDenied();
                    fragment.showPermissionPrompt();
                }
            }
        }
    }
}
