/*
 * A second multi-role callback whose kind chooses a branch in forwardCommand, onActivityResult and
 * forwardListener, while target supplies the object acted on. Each method casts target to its
 * expected type, so a mismatched kind and target throws ClassCastException. It covers library item
 * lookups with optional artwork decoding, forwarding calls to session and player objects, and
 * rename or permission results in fragments. It also copies task outcomes into a completion
 * source.
 */
package app.media;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Surface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import app.creation.MyCreationFragment;
import app.playlist.VideoSubFragment;
import app.switcher.CommonUtils;
import crashcommon.CommonExecutors;
import futures.AsyncFunction;
import futures.DirectExecutor;
import futures.ListenableFuture;
import futures.SettableFuture;
import host.HostActivity;
import playeranalytics.PlaybackStopCallback;
import playerutil.Consumer;
import playerutil.ListenerSet;
import preconditions.EqualizerSettings;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

import com.lanrinor.media.player.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import session.LegacySessionStub;
import session.LibraryResult;
import session.MediaControllerImplBase;
import session.MediaLibrarySessionImpl;
import session.MediaSession;
import session.MediaSessionImpl;
import session.MediaSessionStub;
import session.MediaUtils;
import session.PlayerWrapper;

public final class RenameAudioResultHandler
        implements ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        androidx.media3.exoplayer.source.l_2.a_2,
        AsyncFunction,
        LegacySessionStub.ControllerTask,
        Consumer,
        MediaSessionStub.SessionTask,
        MediaSessionStub.ControllerPlayerTask,
        Continuation,
        ActivityResultCallback {
    /**
     * Only forwardCommand, onActivityResult and forwardListener read this; other methods go by
     * target alone.
     */
    public final int kind;
    public final Object target;

    public RenameAudioResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores target and tells each listener playback stopped.
     */
    @Override
    public final void a(Object listener) {
        ((PlaybackStopCallback) listener).onPlaybackStopped();
    }

    /**
     * Turns a library result into a future browser item. A successful result with a MediaItem
     * completes with that item, decoding its artwork first when present. Every other result
     * completes with null.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        MediaLibrarySessionImpl sessionImpl = (MediaLibrarySessionImpl) this.target;
        LibraryResult result = (LibraryResult) input;

        int version = MediaLibrarySessionImpl.LIBRARY_VERSION;
        EqualizerSettings.checkNotNull(result, "LibraryResult must not be null");
        SettableFuture outputFuture = new SettableFuture<>();

        if (result.resultCode == 0) {
            Object value = result.value;
            if (value != null) {
                MediaItem mediaItem = (MediaItem) value;
                byte[] artworkData = mediaItem.mediaMetadata.artworkData;

                if (artworkData == null) {
                    // Without artwork data the future is completed at once, with no bitmap.
                    outputFuture.set(MediaUtils.toBrowserItem(mediaItem, null));

                    return outputFuture;
                }

                ListenableFuture<Bitmap> bitmapFuture = sessionImpl.librarySession.bitmapLoader.decodeBitmap(artworkData);
                // One listener on outputFuture and one on bitmapFuture tie the two futures
                // together, and both run on DirectExecutor. The completion handler gets the media
                // item so it can build the browser item once decoding ends.
                androidx.fragment.app.c1_2 cancelListener = new androidx.fragment.app.c1_2(outputFuture, 2, bitmapFuture);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                outputFuture.addListener(cancelListener, executor);
                FutureCompletionHandler completionHandler = new FutureCompletionHandler(1, bitmapFuture, outputFuture, mediaItem);
                bitmapFuture.addListener(completionHandler, executor);

                return outputFuture;
            }
        }

        // Reached for any non-zero result code or a null value.
        outputFuture.set(null);

        return outputFuture;
    }

    /**
     * Hands the player wrapper to the target Consumer; the controller argument is not used.
     */
    @Override
    public final void forwardTrackSelection(MediaSession.ControllerInfo controller, PlayerWrapper playerWrapper) {
        Consumer consumer = (Consumer) this.target;
        int version = MediaSessionStub.STUB_VERSION;
        consumer.c(playerWrapper);
    }

    /**
     * The target must be the Surface to attach to the player wrapper passed in.
     */
    @Override
    public final void c(Object input) {
        Surface surface = (Surface) this.target;
        PlayerWrapper playerWrapper = (PlayerWrapper) input;

        int version = MediaSessionStub.STUB_VERSION;
        playerWrapper.setVideoSurface(surface);
    }

    /**
     * Kind 5 refreshes the legacy stub's session player; any other kind reports the controller to
     * the target MediaSessionImpl.
     */
    @Override
    public final void forwardCommand(MediaSession.ControllerInfo controller) {
        switch (this.kind) {
            case 5: {
                LegacySessionStub legacyStub = (LegacySessionStub) this.target;
                legacyStub.session.player.refresh();
                break;
            }
            default: {
                MediaSessionImpl sessionImpl = (MediaSessionImpl) this.target;
                sessionImpl.onControllerEvent(controller);
            }
        }
    }

    /**
     * Unlike the other handler's handleRequest, this returns the session's own onAddMediaItems
     * result instead of a fixed null future.
     */
    @Override
    public final Object handleRequest(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        List items = (List) this.target;
        int version = MediaSessionStub.STUB_VERSION;

        return sessionImpl.onAddMediaItems(controller, items);
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        switch (this.kind) {
            case 12: {
                MyCreationFragment fragment = (MyCreationFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;

                int requestCodeNone = MyCreationFragment.REQUEST_CODE_NONE;

                // A null result shows the rename-failed toast. A non-null result that is not
                // RESULT_OK (-1) does nothing, and an OK result passes 125 to the adapter.
                if (activityResult != null) {
                    if (activityResult.getResultCode() == -1) {
                        fragment.getMyCreationAudioAdapter().onRequestResult(125);
                    }
                } else {
                    HostActivity activity = fragment.requireActivity();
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

                // An empty permission map counts as all granted; a null value throws
                // NullPointerException on unboxing.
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
    public final void forwardListener(Object listener, FlagSet flags) {
        switch (this.kind) {
            case 0: {
                ExoPlayerEngine engine = (ExoPlayerEngine) this.target;
                Player.Listener playerListener = (Player.Listener) listener;

                // Each listener receives the flags wrapped in a new Player.Events, with kind 0
                // using the engine's wrapping player and other kinds using the controller's
                // player.
                Player.Events events = new Player.Events(flags);
                playerListener.onEvents(engine.wrappingPlayer, events);
                break;
            }
            default: {
                MediaControllerImplBase controller = (MediaControllerImplBase) this.target;
                Player.Listener playerListener = (Player.Listener) listener;

                playerListener.onEvents(controller.getPlayer(), new Player.Events(flags));
            }
        }
    }

    /**
     * Uses trySetResult and trySetException, unlike the set calls in the other handler. A task
     * that neither succeeded nor holds an exception leaves the source unchanged, and null is
     * always returned.
     */
    @Override
    public final Object completeTask(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = CommonExecutors.EXECUTOR;

        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        }

        return null; // The lambda returns null.
    }
}
