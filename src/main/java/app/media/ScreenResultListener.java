package app.media;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;
import com.lanrinor.media.player.views.activities.SplashActivity;

import app.creation.FavouriteFragment;
import app.listeners.VideoAdapter;
import app.media.entity.VideoEntity;
import app.playlist.ShowLoadingStateAction;
import app.playlist.VideoSubFragment;
import app.playlist.VideoSubPlaylistFragment;
import app.switcher.CommonUtils;
import app.switcher.VideoCache;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * The screens' activity-result cases of the merged CompleteListenerWrapper (left out for its
 * media3, Firebase and session members), picked by kind. Kinds 12 and 15 (MainActivity's and
 * MyCreationFragment's permission results) are not here: those screens handle them in their own
 * launchers. onFailure is the merged class's SplashActivity update-check failure.
 */
public final class ScreenResultListener implements ActivityResultCallback<Object>, OnFailureListener {

    public final int kind;

    public final Object target;

    /**
     * target is a FavouriteFragment for kind 14, a VideoSubFragment for 16, a
     * VideoSubPlaylistFragment for any other kind, and a SplashActivity when used as a failure
     * listener.
     */
    public ScreenResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 14: {
                FavouriteFragment fragment = (FavouriteFragment) target;
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. Only an OK result with recreate set finishes and
                // restarts MainActivity, and exceptions from that are swallowed.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        try {
                            if (data.getBooleanExtra("recreate", false)) {
                                fragment.requireActivity().finish();
                                fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                            }
                        } catch (Exception e) {}
                    }
                }
                return;
            }
            case 16: {
                VideoSubFragment fragment = (VideoSubFragment) target;
                ActivityResult result = (ActivityResult) obj;
                // A null result shows the failure toast. A non-OK result, or a fragment no
                // longer added, does nothing.
                if (result != null) {
                    // When the fragment is no longer added, the result changes nothing: no rows
                    // are removed and videoDeleted keeps its value.
                    if (result.getResultCode() == -1 && fragment.isAdded()) {
                        VideoAdapter videoAdapter = fragment.videoAdapter;
                        // The selection and list must be set before the request launches, or
                        // these checks throw.
                        // The video, list and position the delete request was made for
                        // (DialogActionClickListener case 1 keeps them as pendingDelete*).
                        VideoEntity selectedVideo = Objects.requireNonNull(VideoCache.pendingDeleteVideo);
                        // A new list, so changes the adapter makes to it leave
                        // VideoCache.pendingDeleteList itself unchanged.
                        ArrayList<VideoEntity> videoList = new ArrayList<>(VideoCache.pendingDeleteList);
                        videoAdapter.removeVideoFromLists(VideoCache.pendingDeletePosition, selectedVideo, videoList);
                        // Set only after the rows are removed; nothing here clears it again.
                        VideoCache.videoDeleted = true;
                    }
                } else {
                    CommonUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.file_deletion_not_successful));
                }
                return;
            }
            // Any kind other than 14 or 16 ends up here and expects a permission map.
            default: {
                VideoSubPlaylistFragment fragment = (VideoSubPlaylistFragment) target;
                // Every requested permission must be granted; an empty map counts as all granted.
                boolean granted = true;
                for (Object entry : ((Map<?, ?>) obj).entrySet()) {
                    if (!(Boolean) ((Map.Entry<?, ?>) entry).getValue()) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    fragment.runWithLoading(new ShowLoadingStateAction(fragment));
                } else {
                    // On denial the progress indicator is hidden before the denial message is
                    // shown.
                    fragment.hideProgress();
                    fragment.showPermissionDenied();
                }
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception's contents are unused; any failure leads to loading the remote config.
        ((SplashActivity) this.target).loadRemoteConfig();
    }
}
