/*
 * Stores three untyped objects that each role reinterprets. As a listener event it calls two
 * callbacks. As a controller action it forwards a session command to a notification host. As a
 * task continuation it opens the realtime config connection once the installation token and ID
 * tasks finish. In that last role the fields hold the realtime client and the two tasks; in the
 * controller role they hold host, command and extras.
 */
package app.binding;

import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import installations.InstallationToken;

import java.io.IOException;
import java.net.HttpURLConnection;

import session.NotificationHost;
import session.SessionCommand;
import session.SessionCore;

import tasks.PendingResult;
import tasks.PendingResults;
import tasks.ResultContinuation;

import util.ListenerSet;

public final class RealtimeConfigConnector implements ListenerSet.Event, NotificationHost.ControllerAction, ResultContinuation {

    public final Object client;
    public final Object installationToken;
    public final Object installationId;

    public RealtimeConfigConnector(Object configClient, Object tokenTask, Object idTask) {
        this.client = configClient;
        this.installationToken = tokenTask;
        this.installationId = idTask;
    }

    @Override
    public final void invoke(Object o) {
        PlayerListener listener = (PlayerListener) o;
        listener.onEventL();
        listener.onEventLowZ();
    }

    @Override
    public final void run(SessionCore.ControllerInfo controllerInfo) {
        NotificationHost host = (NotificationHost) this.client;
        SessionCommand command = (SessionCommand) this.installationToken;
        Bundle bundle = (Bundle) this.installationId;
        // A null extras bundle is replaced with Bundle.EMPTY, so the handler never receives null.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        host.commandHandler.handle(bundle, controllerInfo, command);
    }

    @Override
    public final Object onComplete(PendingResult task) {
        com.google.firebase.remoteconfig.internal.d_2 realtimeClient = (com.google.firebase.remoteconfig.internal.d_2) this.client;
        PendingResult tokenTask = (PendingResult) this.installationToken;
        PendingResult idTask = (PendingResult) this.installationId;
        // The token task is checked before the ID task, so when both fail only the token error is
        // reported.
        if (!tokenTask.isSuccessful()) {
            return PendingResults.failed(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getError()));
        }
        if (!idTask.isSuccessful()) {
            return PendingResults.failed(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getError()));
        }
        try {
            // Both tasks succeeded at this point. The connection is opened from
            // realtimeClient.c(), passed with the ID and token to realtimeClient.j, and returned
            // as a completed result.
            HttpURLConnection httpURLConnection = (HttpURLConnection) realtimeClient.c().openConnection();
            String token = ((InstallationToken) tokenTask.getResult()).getToken();
            String id = (String) idTask.getResult();
            realtimeClient.j(httpURLConnection, id, token);
            return PendingResults.completed(httpURLConnection);
        } catch (IOException e) {
            // An opening failure is returned as a failed result rather than thrown.
            return PendingResults.failed(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
        }
    }
}
