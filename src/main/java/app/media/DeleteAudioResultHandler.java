package app.media;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;

import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.creation.VideoFragment;
import app.favourites.AudioFavouriteFragment;
import app.playlist.VideoFavFragment;
import app.playlist.VideoSubFragment;
import app.switcher.CommonUtils;
import androidx.fragment.app.FragmentActivity;

import java.util.Collection;
import java.util.Map;

/**
 * Callback object whose behaviour is picked by kind. The chosen branch casts target to the type it
 * needs, so a kind paired with the wrong target type throws ClassCastException.
 * The media3-session, ExoPlayer and Firebase lambda cases the shrinker merged in here used library
 * internals that no public API offers, and no job of the app reaches them: they are left out.
 */
public final class DeleteAudioResultHandler
        implements ListenerSet.Event,
        Consumer,
        Continuation,
        ActivityResultCallback {
    /**
     * Only invoke and onActivityResult branch on kind. Every other method uses target
     * the same way whatever kind is.
     */
    public final int kind;
    public final Object target;

    public DeleteAudioResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any kind treats target as a Metadata and passes it to onMetadata. (Kind 0 read the
     * playbackState of media3's package-private PlaybackInfo, which no public API offers: left out.)
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            default: {
                Metadata value = (Metadata) this.target;
                ((Player.Listener) listener).onMetadata(value);
                break;
            }
        }
    }

    @Override
    public final void accept(Object dispatcher) {
        // The target is the exception itself, handed unchanged to every dispatcher this event is
        // run on.
        Exception error = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmSessionManagerError(error);
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        // Kinds 9 to 14 each have their own branch. Any other kind falls through to the
        // AudioFavouriteFragment branch.
        switch (this.kind) {
            case 9: {
                FavouriteFragment fragment = (FavouriteFragment) this.target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) resultObject;

                MutableLiveData<Integer> favouriteCount = FavouriteFragment.favouriteCount;

                // Check if all permissions are granted
                Iterable<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                boolean isAllGranted = true;
                // An empty result map counts as all granted, so an empty permission request takes
                // the granted path.
                if (!(entrySet instanceof Collection && ((Collection<?>) entrySet).isEmpty())) {
                    for (Map.Entry<String, Boolean> entry : entrySet) {
                        // A null grant value throws NullPointerException when it is unboxed.
                        if (!entry.getValue()) {
                            isAllGranted = false;
                            break;
                        }
                    }
                }
                if (isAllGranted) {
                    fragment.onPermissionsGranted();
                    throw null;
                } else {
                    fragment.onPermissionsDenied();
                    fragment.showPermissionPrompt();
                }
                break;
            }
            case 10: {
                SearchVideoFragment fragment = (SearchVideoFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;

                int initialTab = SearchVideoFragment.INITIAL_TAB;

                // -1 is Activity.RESULT_OK. Any other result code, or an OK result with no intent,
                // leaves the activity as it is.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        try {
                            boolean recreate = data.getBooleanExtra("recreate", false);
                            // The restart happens only when the returned intent carries
                            // recreate=true. A missing extra counts as false.
                            if (recreate) {
                                // Perform recreation or restart of the activity
                                FragmentActivity activity = fragment.requireActivity();
                                activity.finish();
                                Intent intent = new Intent(fragment.requireActivity(), MainActivity.class);
                                fragment.startActivity(intent);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
            case 11: {
                MyCreationFragment fragment = (MyCreationFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;
                int requestCodeNone = MyCreationFragment.REQUEST_CODE_NONE;

                // A null result shows the deletion-failure toast. A non-null result that is not OK
                // does nothing.
                if (activityResult != null) {
                    if (activityResult.getResultCode() == -1) {
                        // 124 is passed only on RESULT_OK.
                        fragment.getMyCreationAudioAdapter().onRequestResult(124);
                    }
                } else {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    String message = fragment.getString(R.string.file_deletion_not_successful);
                    CommonUtils.showToast(requireActivity, message);
                }
                break;
            }
            case 12: {
                VideoFragment fragment = (VideoFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;

                int defaultState = VideoFragment.DEFAULT_STATE;

                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        try {
                            boolean recreate = data.getBooleanExtra("recreate", false);
                            if (recreate) {
                                // Perform recreation or restart of the activity
                                FragmentActivity activity = fragment.requireActivity();
                                activity.finish();
                                Intent intent = new Intent(fragment.requireActivity(), MainActivity.class);
                                fragment.startActivity(intent);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
            case 13: {
                VideoFavFragment fragment = (VideoFavFragment) this.target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) resultObject;

                MutableLiveData<Integer> videoCount = VideoFavFragment.videoCount;

                Iterable<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                boolean isAllGranted = true;
                // Same rule as the other permission branches: an empty map counts as granted, and
                // a null value throws on unboxing.
                if (!(entrySet instanceof Collection && ((Collection<?>) entrySet).isEmpty())) {
                    for (Map.Entry<String, Boolean> entry : entrySet) {
                        if (!entry.getValue()) {
                            isAllGranted = false;
                            break;
                        }
                    }
                }
                if (isAllGranted) {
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

                int defaultIndex = VideoSubFragment.DEFAULT_INDEX;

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
            default: {
                AudioFavouriteFragment fragment = (AudioFavouriteFragment) this.target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) resultObject;

                MutableLiveData<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;

                Iterable<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                boolean isAllGranted = true;
                // Same all-granted rule as kinds 9 and 13.
                if (!(entrySet instanceof Collection && ((Collection<?>) entrySet).isEmpty())) {
                    for (Map.Entry<String, Boolean> entry : entrySet) {
                        if (!entry.getValue()) {
                            isAllGranted = false;
                            break;
                        }
                    }
                }
                if (isAllGranted) {
                    fragment.onPermissionsGranted();
                } else {
                    fragment.onPermissionsDenied();
                    fragment.showPermissionPrompt();
                }
                break;
            }
        }
    }


    @Override
    public final Object then(Task completedTask) {
        TaskCompletionSource tcs = (TaskCompletionSource) this.target;
        if (completedTask.isSuccessful()) {
            tcs.setResult(completedTask.getResult());
        } else if (completedTask.getException() != null) {
            tcs.setException(completedTask.getException());
        }

        return null; // The lambda returns null.
    }

}
