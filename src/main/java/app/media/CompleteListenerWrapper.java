package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.utility.LibraryViewModel;
import com.lanrinor.media.player.views.activities.MainActivity;
import com.lanrinor.media.player.views.activities.SplashActivity;

import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.listeners.VideoAdapter;
import app.media.entity.VideoEntity;
import app.playlist.ShowLoadingStateAction;
import app.playlist.VideoSubFragment;
import app.playlist.VideoSubPlaylistFragment;
import app.switcher.VideoCache;
import app.switcher.AudioFetcher;
import app.switcher.CommonUtils;
import app.switcher.PermissionHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * kind picks the branch in applyState and onActivityResult. The other interface methods ignore it
 * and cast target to their own type.
 * The media3-session, ExoPlayer and Firebase lambda cases the shrinker merged in here used library
 * internals that no public API offers, and no job of the app reaches them: they are left out.
 */
public final class CompleteListenerWrapper implements ListenerSet.Event, Continuation, ActivityResultCallback, OnFailureListener {

    public final int kind;

    public final Object target;

    public CompleteListenerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 1, 3, 4 and the default read media3's package-private player state
        // (PlaybackInfo, ExoPlayerImpl, PlayerInfo), which no public API offers: they are left out.
        switch (kind) {
            case 2:
                {
                    List list = (List) target;
                    ((Player.Listener) obj).onCues(list);
                    return;
                }
            case 5:
                {
                    PlaybackException playbackException = (PlaybackException) target;
                    // The shrunk member (p0) is onPlayerError or onPlayerErrorChanged; its name does
                    // not tell which.
                    ((Player.Listener) obj).onPlayerError(playbackException);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        int granted = 1;
        Object target = this.target;
        // Kinds 12, 14, 15 and 16 have their own branches; any other kind expects a permission
        // result map.
        switch (kind) {
            case 12:
                {
                    MainActivity activity = (MainActivity) target;
                    boolean isGranted = (Boolean) obj;
                    int requestCode = MainActivity.requestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Log.d("appdebug", "isGranted In Main: " + isGranted);
                    if (isGranted) {
                        AudioFetcher fetcher = activity.mDataFetcher;
                        if (fetcher == null) {
                            // A grant before mDataFetcher is set throws here instead of fetching.
                            Intrinsics.throwUninitializedPropertyAccessException("mDataFetcher");
                            throw null;
                        }
                        fetcher.fetchData(activity.getHostActivity(), (LibraryViewModel) activity.libraryViewModel.getValue());
                        activity.updatePermissionViews();
                        // The permission dialog is dismissed on both outcomes if it is showing.
                        Dialog dialog = PermissionHelper.permissionDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            Unit unit = Unit.INSTANCE;
                        }
                    } else {
                        activity.updatePermissionViews();
                        FragmentActivity hostActivity = activity.getHostActivity();
                        String string = activity.getString(R.string.the_required_permission_is_not_given);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtils.showToast(hostActivity, string);
                        Dialog dialog = PermissionHelper.permissionDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    return;
                }
            case 14:
                {
                    FavouriteFragment fragment = (FavouriteFragment) target;
                    ActivityResult result = (ActivityResult) obj;
                    MutableLiveData<Integer> positionData = FavouriteFragment.positionData;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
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
            case 15:
                {
                    MyCreationFragment fragment = (MyCreationFragment) target;
                    Boolean result = (Boolean) obj;
                    int requestCode = MyCreationFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null result throws instead of counting as denied.
                    Intrinsics.checkNotNull(result);
                    if (result) {
                        fragment.loadMedia();
                    } else {
                        fragment.showPermissionDenied();
                        fragment.hideProgress();
                    }
                    return;
                }
            case 16:
                {
                    VideoSubFragment fragment = (VideoSubFragment) target;
                    ActivityResult result = (ActivityResult) obj;
                    int requestCode = VideoSubFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null result shows the failure toast. A non-OK result, or a fragment no
                    // longer added, does nothing.
                    if (result != null) {
                        if (result.getResultCode() == -1 && fragment.isAdded()) {
                            VideoAdapter videoAdapter = fragment.getVideoAdapter();
                            VideoEntity selectedVideo = VideoCache.selectedVideo;
                            // The selection and list must be set before the request launches, or
                            // these checks throw.
                            Intrinsics.checkNotNull(selectedVideo);
                            ArrayList<VideoEntity> videoList = VideoCache.selectedVideos;
                            Intrinsics.checkNotNull(videoList);
                            videoAdapter.removeVideoFromLists(VideoCache.selectedIndex, selectedVideo, videoList);
                            VideoCache.videoDeleted = true;
                        }
                    } else {
                        FragmentActivity hostActivity = fragment.requireActivity();
                        String message = fragment.getString(R.string.file_deletion_not_successful);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtils.showToast(hostActivity, message);
                    }
                    return;
                }
            default:
                {
                    VideoSubPlaylistFragment fragment = (VideoSubPlaylistFragment) target;
                    Map map = (Map) obj;
                    MutableLiveData<Integer> positionData = VideoSubPlaylistFragment.positionData;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Iterable iterable = (Iterable) map.entrySet();
                    // granted stays 1 only if every requested permission was granted
                    allGranted: {
                        // An empty map skips the scan, so no permissions counts as all granted and
                        // loading runs.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break allGranted;
                                }
                            } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                            // Reached when the scan stops at the first false value.
                            granted = 0;
                        }
                    }
                    if (granted != 0) {
                        fragment.runWithLoading(new ShowLoadingStateAction(fragment));
                    } else {
                        fragment.hideProgress();
                        fragment.showPermissionDenied();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        // A task that neither succeeded nor has an exception leaves the source unset. The return
        // value is always null.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    @Override
    public final void onFailure(Exception exc) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        int startFlag = SplashActivity.startFlag;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // The exception's contents are unused; any failure leads to loading the remote config.
        splashActivity.loadRemoteConfig();
    }
}
