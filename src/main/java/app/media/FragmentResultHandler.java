package app.media;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;

import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.creation.VideoFragment;
import app.playlist.VideoFavFragment;
import app.playlist.VideoSubFragment;
import app.switcher.CommonUtils;

import java.util.Map;

/**
 * The screens' activity-result cases of the merged DeleteAudioResultHandler (left out for its
 * media3, Firebase and Crashlytics members). The kind picks the branch, which casts target to the
 * screen it needs, so a kind paired with the wrong target type throws ClassCastException.
 */
public final class FragmentResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    /**
     * Only kinds 9 to 14 do anything; every other kind ignores the result.
     */
    public FragmentResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * True when every permission in the map was granted. An empty map counts as all granted, and
     * a null grant value throws NullPointerException when it is unboxed.
     */
    @SuppressWarnings("unchecked")
    private static boolean allGranted(Object resultObject) {
        // A result that is not a map throws ClassCastException here; the loop stops at the first
        // denied permission.
        for (Map.Entry<String, Boolean> entry : ((Map<String, Boolean>) resultObject).entrySet()) {
            if (!entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * On RESULT_OK (-1) with recreate=true in the returned intent, the host activity finishes and
     * MainActivity starts again. A missing extra counts as false; any other result does nothing.
     */
    private static void restartIfRequested(androidx.fragment.app.Fragment fragment, ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                // Exceptions from finishing or restarting are swallowed, so a fragment no longer
                // attached, where requireActivity throws IllegalStateException, leaves the screen
                // as it is.
                try {
                    if (data.getBooleanExtra("recreate", false)) {
                        FragmentActivity activity = fragment.requireActivity();
                        activity.finish();
                        fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * resultObject is a permission map for kinds 9 and 13, an ActivityResult for 10 to 12, and a
     * Boolean for 14; any other type throws ClassCastException.
     */
    @Override
    public final void onActivityResult(Object resultObject) {
        // Kinds 9 to 14 each have their own branch. (The merged class's default branch, the
        // favourite-songs page's permission result, is handled by AudioFavouriteFragment's own
        // launcher.)
        switch (this.kind) {
            // Kinds 9 and 13 handle grants the same way on different fragments: any denial calls
            // onPermissionsDenied and then shows the prompt again.
            case 9: {
                FavouriteFragment fragment = (FavouriteFragment) this.target;
                if (allGranted(resultObject)) {
                    fragment.onPermissionsGranted();
                } else {
                    fragment.onPermissionsDenied();
                    fragment.showPermissionPrompt();
                }
                break;
            }
            // Kinds 10 and 12 differ only in the fragment type the target is cast to.
            case 10:
                restartIfRequested((SearchVideoFragment) this.target, (ActivityResult) resultObject);
                break;
            case 11: {
                MyCreationFragment fragment = (MyCreationFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;
                // A null result shows the deletion-failure toast. A non-null result that is not OK
                // does nothing; on RESULT_OK the adapter drops the deleted entry (code 124).
                if (activityResult != null) {
                    if (activityResult.getResultCode() == -1) {
                        fragment.myCreationAudioAdapter.handleStorageAction(124);
                    }
                } else {
                    CommonUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.file_deletion_not_successful));
                }
                break;
            }
            case 12:
                restartIfRequested((VideoFragment) this.target, (ActivityResult) resultObject);
                break;
            case 13: {
                VideoFavFragment fragment = (VideoFavFragment) this.target;
                if (allGranted(resultObject)) {
                    fragment.onPermissionsGranted();
                } else {
                    fragment.onPermissionsDenied();
                    fragment.showPermissionPrompt();
                }
                break;
            }
            case 14: {
                VideoSubFragment fragment = (VideoSubFragment) this.target;
                // A null Boolean throws NullPointerException when unboxed in the check below.
                Boolean isGranted = (Boolean) resultObject;
                // On the granted path the recycler view is set up before fetchData runs.
                if (isGranted) {
                    fragment.setupRecyclerView();
                    Log.d("videoSubFragmentLOG", "\n\t => fetchingOfData function is called."
                            + " In Request Permission Launcher");
                    fragment.fetchData();
                } else {
                    fragment.onPermissionsDenied();
                    fragment.showPermissionPrompt();
                }
                break;
            }
            default:
                // An unknown kind leaves the result unhandled and raises no error.
                break;
        }
    }
}
