/*
 * Bundles many small callbacks behind one class: a target captured at construction is cast to
 * whatever each interface method needs, and `kind` picks the branch inside the two methods that
 * serve several callers, applyState and onActivityResult. Player-listener events, codec scoring,
 * session request and command dispatch, deferred-provider registration, task result forwarding and
 * activity results for several screens all share this shape. An instance only works with the
 * methods matching the type of its target; any other method fails on the cast.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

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
import app.switcher.AudioConverter;
import app.switcher.AudioFetcher;
import app.switcher.CommonUtils;
import app.switcher.PermissionHelper;
import app.util.kotlin.Unit;
import background.BackgroundExecutors;
import components.OptionalProvider;
import futures.AsyncFunction;
import futures.ListenableFuture;
import inject.Deferred;
import inject.DeferredHandler;
import inject.PendingProvider;
import jvm.Intrinsics;
import mediautil.ListenerSet;
import tasks.Continuation;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import ui.HostActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import session.MediaSession;
import session.PendingCommand;
import session.PlayerState;
import session.RemoteController;
import session.SessionHandler;
import session.SessionImpl;
import session.SessionImplBase;
import session.SessionRequest;
import session.SessionStub;

public final class CompleteListenerWrapper implements ListenerSet.Event, MediaCodecUtil.ScoreProvider, ListenerSet.IterationFinishedEvent, AsyncFunction, SessionStub.Command, Deferred,
        Continuation, ActivityResultCallback, OnFailureListener {

    /**
     * Selects a branch in applyState and onActivityResult; the other methods ignore it.
     */
    public final int kind;

    /**
     * The captured receiver whose type must match the method being invoked.
     */
    public final Object target;

    public CompleteListenerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delivers one stored update to a Player.Listener passed as obj. Kinds 0, 1, 2, 4 and 5 have
     * their own branches; every other kind, 3 included, falls to the default and expects a
     * RemoteController.StateUpdate target.
     */
    @Override
    public final void applyState(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    PlaybackState playbackState = (PlaybackState) target;
                    Player.Listener listener = (Player.Listener) obj;
                    // The same loading flag is sent to two listener methods, back to back.
                    listener.S(playbackState.isLoading);
                    listener.U(playbackState.isLoading);
                    return;
                }
            case 1:
                {
                    ExoPlayerEngine engine = (ExoPlayerEngine) target;
                    ((Player.Listener) obj).y(engine.metadata);
                    return;
                }
            case 2:
                {
                    List list = (List) target;
                    ((Player.Listener) obj).m0(list);
                    return;
                }
            case 4:
                {
                    // Same listener call as kind 1, but the metadata is read from a PlayerState
                    // rather than from an engine.
                    PlayerState playerState = (PlayerState) target;
                    ((Player.Listener) obj).y(playerState.metadata);
                    return;
                }
            case 5:
                {
                    PlaybackException playbackException = (PlaybackException) target;
                    ((Player.Listener) obj).p0(playbackException);
                    return;
                }
            default:
                {
                    RemoteController.StateUpdate update = (RemoteController.StateUpdate) target;
                    Player.Listener listener = (Player.Listener) obj;
                    PlayerState playerState = update.state;
                    // Unlike Callback.applyState, the reason comes from the state itself rather
                    // than from kind.
                    listener.onTimelineChanged(playerState.timeline, playerState.timelineChangeReason);
                    return;
                }
        }
    }

    /**
     * Routes one session request to the captured SessionHandler and returns its future unchanged.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        return SessionHandler.handleRequest((SessionHandler) this.target, (SessionRequest) obj);
    }

    /**
     * Returns 1 only when the codec's MIME type equals the format's sample MIME type or its
     * alternative codec MIME type, and codecInfo.c(format, false) is also true; otherwise 0. For a
     * video/avc format and a video/hevc codec with no matching alternative, the first test fails
     * and c is never called.
     */
    @Override
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        String sampleMimeType = format.sampleMimeType;
        String mimeType = codecInfo.mimeType;
        return (!mimeType.equals(sampleMimeType) && !mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format)) ? 0 : 1) != 0 && codecInfo.c(format, false) ? 1 : 0;
    }

    /**
     * Casts the session to SessionImplBase and hands it the captured PendingCommand together with
     * the calling controller.
     */
    @Override
    public final Object run(SessionImpl session, MediaSession.ControllerInfo controllerInfo, int sequence) {
        PendingCommand command = (PendingCommand) this.target;
        SessionImplBase sessionBase = (SessionImplBase) session;
        int count = SessionStub.instanceCount;
        return sessionBase.dispatchCommand(controllerInfo, command);
    }

    /**
     * Handles results for five screens keyed by kind: 12 a MainActivity permission answer, 14 a
     * FavouriteFragment activity result, 15 a MyCreationFragment permission answer, 16 a
     * VideoSubFragment deletion result, and any other kind a multi-permission map from
     * VideoSubPlaylistFragment.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        int granted = 1;
        Object target = this.target;
        switch (kind) {
            case 12:
                {
                    MainActivity activity = (MainActivity) target;
                    // Unboxing throws NullPointerException if the launcher delivers null.
                    boolean isGranted = (Boolean) obj;
                    int requestCode = MainActivity.requestCode;
                    Intrinsics.checkNotNullParameter("this$0", activity);
                    Log.d("appdebug", "isGranted In Main: " + isGranted);
                    if (isGranted) {
                        AudioFetcher fetcher = activity.mDataFetcher;
                        // The Kotlin helper throws, so the fetch never runs with a missing
                        // fetcher.
                        if (fetcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataFetcher");
                            throw null;
                        }
                        fetcher.fetchData(activity.getHostActivity(), (LibraryViewModel) activity.libraryViewModel.getValue());
                        activity.updatePermissionViews();
                        // Both branches dismiss the shared permission dialog if one is showing, so
                        // it closes whether or not the permission was granted.
                        Dialog dialog = PermissionHelper.permissionDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            Unit unit = Unit.INSTANCE;
                        }
                    } else {
                        activity.updatePermissionViews();
                        HostActivity hostActivity = activity.getHostActivity();
                        String string = activity.getString(R.string.the_required_permission_is_not_given);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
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
                    androidx.lifecycle.e0_2<Integer> positionData = FavouriteFragment.positionData;
                    Intrinsics.checkNotNullParameter("this$0", fragment);
                    // -1 is Activity.RESULT_OK; any other result, or a missing Intent, leaves the
                    // fragment untouched.
                    if (result.resultCode == -1) {
                        Intent data = result.data;
                        if (data != null) {
                            try {
                                // A true recreate extra finishes the host activity and starts a
                                // fresh MainActivity.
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
                    Intrinsics.checkNotNullParameter("this$0", fragment);
                    // Rejects a null result before it is unboxed in the if.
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
                    Intrinsics.checkNotNullParameter("this$0", fragment);
                    // A null result shows the deletion-failed toast; a non-null result that is not
                    // RESULT_OK, or arrives while the fragment is not added, does nothing.
                    if (result != null) {
                        if (result.resultCode == -1 && fragment.isAdded()) {
                            VideoAdapter videoAdapter = fragment.getVideoAdapter();
                            VideoEntity selectedVideo = AudioConverter.selectedVideo;
                            Intrinsics.checkNotNull(selectedVideo);
                            ArrayList<VideoEntity> videoList = AudioConverter.videoList;
                            Intrinsics.checkNotNull(videoList);
                            // Removes the entry at AudioConverter's selected index from the
                            // adapter's lists; both shared values were checked non-null just
                            // above.
                            videoAdapter.removeVideoFromLists(AudioConverter.selectedIndex, selectedVideo, videoList);
                            AudioConverter.videoDeleted = true;
                        }
                    } else {
                        HostActivity hostActivity = fragment.requireActivity();
                        String message = fragment.getString(R.string.file_deletion_not_successful);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                        CommonUtils.showToast(hostActivity, message);
                    }
                    return;
                }
            default:
                {
                    VideoSubPlaylistFragment fragment = (VideoSubPlaylistFragment) target;
                    Map map = (Map) obj;
                    androidx.lifecycle.e0_2<Integer> positionData = VideoSubPlaylistFragment.positionData;
                    Intrinsics.checkNotNullParameter("this$0", fragment);
                    Iterable iterable = (Iterable) map.entrySet();
                    // granted stays 1 only if every requested permission was granted
                    allGranted: {
                        // An empty map skips the loop and counts as all granted. For {A=true,
                        // B=false} the do-while moves past A, stops on B and sets granted to 0; a
                        // null value would throw on unboxing.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break allGranted;
                                }
                            } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                            granted = 0;
                        }
                    }
                    if (granted != 0) {
                        // The denial path hides progress before showing the message, the reverse
                        // of the order used for kind 15.
                        fragment.runWithLoading(new ShowLoadingStateAction(fragment));
                    } else {
                        fragment.hideProgress();
                        fragment.showPermissionDenied();
                    }
                    return;
                }
        }
    }

    /**
     * Wraps the flags gathered in one iteration into Player.Events and reports them together to
     * the listener, with the controller's player as the source.
     */
    @Override
    public final void invoke(Object obj, FlagSet flags) {
        RemoteController controller = (RemoteController) this.target;
        Player.Listener listener = (Player.Listener) obj;
        Player.Events events = new Player.Events(flags);
        listener.onEvents(controller.player, events);
    }

    /**
     * Locks the provider so the delegate check and the calls below see one delegate; while that
     * delegate is still a PendingProvider the handler is also kept in pendingHandlers, and in
     * either case it is passed to the current delegate.
     */
    @Override
    public final void whenAvailable(DeferredHandler handler) {
        OptionalProvider provider = (OptionalProvider) this.target;
        synchronized (provider) {
            if (provider.delegate instanceof PendingProvider) {
                provider.pendingHandlers.add(handler);
            }
            provider.delegate.whenAvailable(handler);
            return;
        }
    }

    /**
     * Copies the task's outcome into the captured source: the result on success, otherwise the
     * exception when there is one. A task that failed without an exception leaves the source
     * unset. Returns null.
     */
    @Override
    public final Object onSuccess(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        ExecutorService executor = BackgroundExecutors.executor;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    /**
     * Any failure, whatever the exception, makes the splash screen call loadRemoteConfig; the
     * exception is only checked for null.
     */
    @Override
    public final void onFailure(Exception exc) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        int startFlag = SplashActivity.startFlag;
        Intrinsics.checkNotNullParameter("this$0", splashActivity);
        Intrinsics.checkNotNullParameter("it", exc);
        splashActivity.loadRemoteConfig();
    }
}
