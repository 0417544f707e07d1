/*
 * One callback object that stands in for many listener, task and result interfaces. The
 * constructor's kind picks a branch in a, onActivityResult and continueWith, and target holds the
 * object that each method works on. Every method first casts target to the type its branch needs,
 * so the caller must pair each kind with a target of that type. Otherwise the cast throws
 * ClassCastException when the callback fires. Permission and activity results end in fragment
 * calls. Task methods subscribe topics or copy task outcomes. The analytics method wires
 * breadcrumb and event logging objects into a proxy.
 */
package app.media;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;

import analytics.AnalyticsConnector;
import analytics.ConnectorHandle;
import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.creation.VideoFragment;
import app.favourites.AudioFavouriteFragment;
import app.playlist.VideoFavFragment;
import app.playlist.VideoSubFragment;
import app.switcher.CommonUtils;
import breadcrumbs.BreadcrumbHandler;
import collect.ItemList;
import crashcommon.CommonExecutors;
import crashreport.AnalyticsDeferredProxy;
import crashreport.CrashlyticsConnectorListener;
import deferred.TaskProvider;
import eventlog.BlockingEventLogger;
import futures.ImmediateFuture;
import host.HostActivity;
import inject.Deferred;
import inject.Provider;
import playerutil.Consumer;
import playerutil.ListenerSet;
import reporting.ReportTask;
import review.ReviewManagerFactory;
import tasks.ConfigTaskHolder;
import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import topics.TopicOperation;
import topics.TopicsStore;
import topics.TopicsSubscriber;
import viewmodel.SharedPrefViewModel2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import session.MediaSession;
import session.MediaSessionImpl;
import session.MediaSessionStub;
import session.SessionResult;

public final class DeleteAudioResultHandler
        implements ListenerSet.Event,
        Consumer,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.SessionTask,
        Deferred.DeferredHandler,
        Continuation,
        SuccessContinuation,
        ActivityResultCallback {
    /**
     * Only a, onActivityResult and continueWith switch on this value; every other method ignores
     * it and relies on target alone.
     */
    public final int kind;
    /**
     * Its runtime type must match what the called method or kind casts it to; for example, kind 9
     * in onActivityResult needs a FavouriteFragment here.
     */
    public final Object target;

    public DeleteAudioResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 expects a PlaybackInfo target and passes its playbackState to the listener's Y; every
     * other kind passes the target, cast to n_2, to the listener's A.
     */
    @Override
    public final void a(Object listener) {
        switch (this.kind) {
            case 0: {
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                ((Player.Listener) listener).Y(playbackInfo.playbackState);
                break;
            }
            default: {
                androidx.media3.common.n_2 value = (androidx.media3.common.n_2) this.target;
                ((Player.Listener) listener).A(value);
                break;
            }
        }
    }

    /**
     * The target must be the Exception to report; it is handed to each dispatcher this is called
     * with.
     */
    @Override
    public final void c(Object dispatcher) {
        Exception error = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmSessionManagerError(error);
    }

    /**
     * Sends the target ItemList to the controller callback under the request's sequence number, so
     * the controller can match the reply.
     */
    @Override
    public final void sendSessionResult(MediaSession.ControllerCb callback, int seq) throws RemoteException {
        ItemList items = (ItemList) this.target;
        SessionResult defaultResult = MediaSessionImpl.DEFAULT_RESULT;
        callback.sendItems(seq, items);
    }

    /**
     * Whether or not the session is released, the returned future is ImmediateFuture.NULL, so any
     * outcome reaches the controller through sendResult rather than through the future.
     */
    @Override
    public final Object handleRequest(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        MediaSessionStub.ControllerPlayerTask listener = (MediaSessionStub.ControllerPlayerTask) this.target;
        int version = MediaSessionStub.STUB_VERSION;
        ImmediateFuture result;

        // A released session skips both the forwarded track selection and the result message.
        if (sessionImpl.isReleased()) {
            result = ImmediateFuture.NULL;
        } else {
            listener.forwardTrackSelection(controller, sessionImpl.playerWrapper);
            // Result code 0 is sent only after the listener has run, so the controller hears back
            // after the player wrapper has been handed on.
            SessionResult sessionResult = new SessionResult(0);
            MediaSessionStub.sendResult(controller, seq, sessionResult);
            result = ImmediateFuture.NULL;
        }
        return result;
    }

    /**
     * Kinds 9, 13 and the default read resultObject as a permission map, kinds 10, 11 and 12 read
     * it as an ActivityResult, and kind 14 reads it as a single Boolean.
     */
    @Override
    public final void onActivityResult(Object resultObject) {
        switch (this.kind) {
            case 9: {
                FavouriteFragment fragment = (FavouriteFragment) this.target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) resultObject;

                androidx.lifecycle.e0_2<Integer> favouriteCount = FavouriteFragment.favouriteCount;

                // Check if all permissions are granted
                Iterable<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                boolean isAllGranted = true;
                if (!(entrySet instanceof Collection && ((Collection<?>) entrySet).isEmpty())) {
                    for (Map.Entry<String, Boolean> entry : entrySet) {
                        // getValue is unboxed here, so a null value in the map throws
                        // NullPointerException.
                        if (!entry.getValue()) {
                            isAllGranted = false;
                            break;
                        }
                    }
                }
                if (isAllGranted) {
                    fragment.onPermissionsGranted();
                } else {
                    // On denial the fragment is told first and only then asked to show its prompt.
                    fragment.onPermissionsDenied();
                    fragment.showPermissionPrompt();
                }
                break;
            }
            case 10: {
                SearchVideoFragment fragment = (SearchVideoFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;

                int initialTab = SearchVideoFragment.INITIAL_TAB;

                // -1 is Activity.RESULT_OK; any other code, or OK with no data Intent, leaves the
                // activity as it is.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        try {
                            // A missing "recreate" extra reads as false, so only an explicit true
                            // restarts the activity.
                            boolean recreate = data.getBooleanExtra("recreate", false);
                            if (recreate) {
                                // Perform recreation or restart of the activity
                                HostActivity activity = fragment.requireActivity();
                                // The current activity is finished and a fresh MainActivity is
                                // started from the fragment. Any exception on the way, such as
                                // requireActivity failing on a detached fragment, is caught and
                                // dropped, so the restart may not happen.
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

                // A null result shows the deletion-failed toast. A non-null result with any code
                // other than RESULT_OK does nothing at all.
                if (activityResult != null) {
                    if (activityResult.getResultCode() == -1) {
                        // The adapter receives 124 for a deletion result; the rename handler sends
                        // 125 to the same method, so the adapter can tell the two apart by this
                        // number.
                        fragment.getMyCreationAudioAdapter().onRequestResult(124);
                    }
                } else {
                    HostActivity requireActivity = fragment.requireActivity();
                    String message = fragment.getString(R.string.file_deletion_not_successful);
                    CommonUtils.showToast(requireActivity, message);
                }
                break;
            }
            case 12: {
                VideoFragment fragment = (VideoFragment) this.target;
                ActivityResult activityResult = (ActivityResult) resultObject;

                int defaultState = VideoFragment.DEFAULT_STATE;

                // Same flow as kind 10: only RESULT_OK with a "recreate" extra set to true
                // restarts MainActivity.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        try {
                            boolean recreate = data.getBooleanExtra("recreate", false);
                            if (recreate) {
                                // Perform recreation or restart of the activity
                                HostActivity activity = fragment.requireActivity();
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
            // Same all-granted rule as kind 9, here applied to a VideoFavFragment.
            case 13: {
                VideoFavFragment fragment = (VideoFavFragment) this.target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) resultObject;

                androidx.lifecycle.e0_2<Integer> videoCount = VideoFavFragment.videoCount;

                Iterable<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                boolean isAllGranted = true;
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
            // A single permission result; unboxing a null Boolean throws NullPointerException.
            case 14: {
                VideoSubFragment fragment = (VideoSubFragment) this.target;
                Boolean isGranted = (Boolean) resultObject;

                int defaultIndex = VideoSubFragment.DEFAULT_INDEX;

                if (isGranted) {
                    // The recycler view is set up before fetchData runs, so the fetched data has a
                    // view to land in.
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
            // Any kind not listed above lands here and must carry an AudioFavouriteFragment
            // target; the all-granted rule is the same as kind 9.
            default: {
                AudioFavouriteFragment fragment = (AudioFavouriteFragment) this.target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) resultObject;

                androidx.lifecycle.e0_2<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;

                Iterable<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                boolean isAllGranted = true;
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


    /**
     * Kind 7 subscribes the target topic using the TopicsSubscriber passed in. Any other kind
     * starts the target TaskProvider and returns its task.
     */
    @Override
    public final Task continueWith(Object input) {
        switch (this.kind) {
            case 7: {
                String topic = (String) this.target;
                TopicsSubscriber subscriber = (TopicsSubscriber) input;

                com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.n;
                // The operation's serialized form is queued in the store before the completion
                // source is registered and sync starts. This way the store already records the
                // operation when startTopicsSync runs.
                TopicOperation subscribeOperation = new TopicOperation("S", topic);

                TopicsStore topicsStore = subscriber.topicsStore;
                String serialized = subscribeOperation.serializedString;
                // The append holds the store's monitor, so it cannot interleave with other code
                // that locks the same store.
                synchronized (topicsStore) {
                    topicsStore.pendingQueue.add(serialized);
                }

                // The completion source is tied to this operation before startTopicsSync is
                // called, and its task is what the caller receives.
                TaskCompletionSource completionSource = new TaskCompletionSource<>();
                subscriber.addPendingOperation(subscribeOperation, completionSource);

                ConfigTaskHolder task = completionSource.task;
                subscriber.startTopicsSync();

                return task;
            }
            default: {
                TaskProvider taskProvider = (TaskProvider) this.target;

                return taskProvider.start();
            }
        }
    }

    /**
     * Runs when the deferred analytics connector becomes available. It first tries to register
     * under origin "clx" and then under "crash". On success it builds a breadcrumb receiver and an
     * event logger and installs both on the listener and the target proxy.
     */
    @Override
    public final void registerAnalyticsConnector(Provider provider) {
        AnalyticsDeferredProxy analyticsDeferredProxy = (AnalyticsDeferredProxy) this.target;

        ReviewManagerFactory logger = ReviewManagerFactory.LOGGER;
        logger.debug("AnalyticsConnector now available.");

        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();

        // The connector, wrapped in a ReportTask, becomes the target of the BlockingEventLogger
        // built below, so logged events go to the connector.
        ReportTask analyticsConnectorListener = new ReportTask(23, analyticsConnector);
        CrashlyticsConnectorListener noOpAnalyticsConnectorListener = new CrashlyticsConnectorListener();

        ConnectorHandle analyticsConnectorHandle = analyticsConnector.registerListener("clx", noOpAnalyticsConnectorListener);
        // A null handle means "clx" registration failed. The retry under "crash" logs a warning
        // when it succeeds, so a fallback registration is visible in logs.
        if (analyticsConnectorHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            analyticsConnectorHandle = analyticsConnector.registerListener("crash", noOpAnalyticsConnectorListener);
            if (analyticsConnectorHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        if (analyticsConnectorHandle != null) {
            logger.debug("Registered Firebase Analytics listener.");

            SharedPrefViewModel2 breadcrumbReceiver = new SharedPrefViewModel2(15);
            BlockingEventLogger eventLogger = new BlockingEventLogger(analyticsConnectorListener, TimeUnit.MILLISECONDS);

            // The proxy's monitor covers both the transfer of queued handlers and the field swap.
            // Code that also locks the proxy therefore sees either the old pair or the new pair,
            // never a mix.
            synchronized (analyticsDeferredProxy) {
                ArrayList pendingHandlers = analyticsDeferredProxy.pendingBreadcrumbHandlers;
                Iterator<?> iterator = pendingHandlers.iterator();

                // Handlers queued before the connector existed are registered on the new receiver
                // in list order; the list is not cleared here.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    BreadcrumbHandler handler = (BreadcrumbHandler) next;
                    breadcrumbReceiver.registerBreadcrumbHandler(handler);
                }

                // Listener and proxy get the same receiver and logger instances.
                noOpAnalyticsConnectorListener.breadcrumbReceiver = breadcrumbReceiver;
                noOpAnalyticsConnectorListener.eventLogger = eventLogger;
                analyticsDeferredProxy.breadcrumbSource = breadcrumbReceiver;
                analyticsDeferredProxy.eventLogger = eventLogger;
            }
        } else {
            // Reached only when both registrations returned null; the proxy keeps its earlier
            // breadcrumb source and event logger.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Copies the finished task's outcome into the target completion source. On success it sets the
     * result, and on failure it sets the exception. A task that is neither successful nor holds an
     * exception leaves the source untouched.
     */
    @Override
    public final Object completeTask(Task completedTask) {
        TaskCompletionSource tcs = (TaskCompletionSource) this.target;
        ExecutorService executor = CommonExecutors.EXECUTOR;
        if (completedTask.isSuccessful()) {
            tcs.setResult(completedTask.getResult());
        } else if (completedTask.getException() != null) {
            tcs.setException(completedTask.getException());
        }

        return null; // The lambda returns null.
    }

}
