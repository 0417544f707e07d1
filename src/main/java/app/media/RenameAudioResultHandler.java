package app.media;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.creation.MyCreationFragment;
import app.playlist.VideoSubFragment;
import app.switcher.CommonUtils;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.lanrinor.media.player.R;

import java.util.Collection;
import java.util.Map;

/**
 * Same kind/target dispatch as DeleteAudioResultHandler: target must match the type the selected
 * branch casts to.
 * The media3-session, ExoPlayer and Firebase lambda cases the shrinker merged in here used library
 * internals that no public API offers, and no job of the app reaches them: they are left out.
 */
public final class RenameAudioResultHandler
        implements Continuation,
        ActivityResultCallback {
    public final int kind;
    public final Object target;

    public RenameAudioResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        switch (this.kind) {
            case 12: {
                MyCreationFragment fragment = (MyCreationFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;

                int requestCodeNone = MyCreationFragment.REQUEST_CODE_NONE;

                // Mirrors the delete branch: a null result shows the rename-failure toast, and 125
                // is passed only on RESULT_OK (-1).
                if (activityResult != null) {
                    if (activityResult.getResultCode() == -1) {
                        fragment.getMyCreationAudioAdapter().onRequestResult(125);
                    }
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    String message = fragment.getString(R.string.file_rename_not_successful);
                    CommonUtils.showToast(activity, message);
                }

                break;
            }
            default: {
                VideoSubFragment fragment = (VideoSubFragment) this.target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) resultObject;

                int defaultIndex = VideoSubFragment.DEFAULT_INDEX;

                Iterable<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                boolean isAllGranted = true;

                // An empty map counts as all granted, and a null value throws on unboxing.
                if (!(entrySet instanceof Collection && ((Collection<?>) entrySet).isEmpty())) {
                    for (Map.Entry<String, Boolean> entry : entrySet) {
                        if (!entry.getValue()) {
                            isAllGranted = false;
                            break;
                        }
                    }
                }

                if (isAllGranted) {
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

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;

        // A task that neither succeeded nor has an exception leaves the completion source pending.
        // It always returns null.
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        }

        return null; // The lambda returns null.
    }
}
