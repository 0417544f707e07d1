/*
 * Bundles a kind code and two objects into an action with six roles: listener event, tab
 * configuration callback, custom layout consumer, remote metadata call, chained deferred handler
 * and cache-evicting continuation. Each role casts first and second to its own types, so only the
 * role matching how the instance was built gives meaningful results. The tab role sets the titles
 * of the video, folder and playlist tabs on the video screen.
 */
package app.binding;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import collect.FixedList;

import com.google.android.material.tabs.TabLayout;
import com.lanrinor.media.player.R;

import config.ConfigCache;

import app.ui.binding.FragmentVideoBinding;

import guards.NullChecks;

import inject.DeferredProvider;
import inject.Lazy;

import app.navigation.NavigationHolder;

import session.CommandButton;
import session.ControllerBridge;
import session.PlayerComponent;
import session.RemoteSession;
import session.SessionController;

import tasks.PendingResult;
import tasks.ResultContinuation;

import app.creation.TabSelectListener;
import app.creation.VideoFragment;

import util.ListenerSet;
import util.ValueConsumer;

public final class TabSelectionAction implements ListenerSet.Event, PlayerComponent.RemoteCall, ValueConsumer, DeferredProvider.Handler, ResultContinuation, NavigationHolder.Listener, com.google.android.material.tabs.d_2.b_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public TabSelectionAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        int kind = this.kind;
        Object payload = this.second;
        switch (kind) {
            // Kind 2 reports a video size and then calls a second callback; kinds 1 and 0 each
            // call one callback; any other kind reports a media item transition.
            case 2: {
                androidx.media3.common.z_2 videoSize = (androidx.media3.common.z_2) payload;
                PlayerListener listener = (PlayerListener) o;
                listener.onVideoSizeUpdated(videoSize);
                int width = videoSize.v;
                listener.onEventLowI();
                break;
            }
            case 1: {
                PlayerListener listener = (PlayerListener) o;
                listener.onEventLowS0();
                break;
            }
            case 0: {
                PlayerListener listener = (PlayerListener) o;
                listener.onEventC();
                break;
            }
            default: {
                ControllerBridge.State state = (ControllerBridge.State) first;
                Integer reason = (Integer) payload;
                androidx.media3.common.q_2.c_2 listener = (androidx.media3.common.q_2.c_2) o;
                // The media item is read from the state's current player info at dispatch time,
                // while reason is passed through as given.
                androidx.media3.common.l_2 mediaItem = state.playerInfo.getCurrentMediaItem();
                listener.Z(reason, mediaItem);
                break;
            }
        }
    }

    @Override
    public final void b(TabLayout.f_2 tab, int position) {
        VideoFragment fragment = (VideoFragment) this.first;
        FragmentVideoBinding binding = (FragmentVideoBinding) this.second;
        NullChecks.checkParameter("this$0", fragment);
        NullChecks.checkParameter("$this_with", binding);
        // Positions 0, 1 and 2 get the video, folder and playlist titles; any other position
        // leaves the tab text unset.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    tab.a(fragment.getString(R.string.tabplaylist));
                }
            } else {
                tab.a(fragment.getString(R.string.tabfolder));
            }
        } else {
            tab.a(fragment.getString(R.string.tabvideo));
        }
        Log.d("videoFragmentLOG", "tab_layout_mediator is called " + position);
        // A new TabSelectListener is created and handed to the tab layout on every call, so once
        // for each tab position configured.
        TabSelectListener listener = new TabSelectListener(binding, fragment);
        binding.tabLayout.a(listener);
    }

    @Override
    public final void accept(Object o) {
        ControllerBridge bridge = (ControllerBridge) first;
        ControllerBridge.State state = (ControllerBridge.State) this.second;
        SessionController.Callback callback = (SessionController.Callback) o;
        FixedList<CommandButton> customLayout = state.customLayout;
        // The layout is delivered before the change notification, so the callback can read the new
        // layout when it is notified.
        callback.onSetCustomLayout(bridge.controller, customLayout);
        callback.onCustomLayoutChanged();
    }

    @Override
    public final void call(RemoteSession remoteSession, int seq) throws RemoteException {
        PlayerComponent playerComponent = (PlayerComponent) first;
        androidx.media3.common.m_2 metadata = (androidx.media3.common.m_2) this.second;
        // The metadata is serialized to a Bundle and sent with the call's sequence number.
        Bundle bundle = metadata.w();
        remoteSession.submitMetadata(playerComponent.controllerStub, seq, bundle);
    }

    @Override
    public final void handle(Lazy lazy) {
        DeferredProvider.Handler firstHandler = (DeferredProvider.Handler) first;
        DeferredProvider.Handler secondHandler = (DeferredProvider.Handler) this.second;
        // Both handlers receive the same lazy value, the first handler before the second.
        firstHandler.handle(lazy);
        secondHandler.handle(lazy);
    }

    @Override
    public final Object onComplete(PendingResult task) {
        ConfigCache cache = (ConfigCache) this.first;
        String key = (String) this.second;
        // The key is removed under the cache's own lock whether the task succeeded or failed, and
        // the task is returned unchanged so the chain keeps its result.
        synchronized (cache) {
            cache.entries.remove(key);
        }
        return task;
    }
}
