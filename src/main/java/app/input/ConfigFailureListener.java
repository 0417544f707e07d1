/*
 * Acts as one callback object for many unrelated interfaces. The constructor stores an integer
 * type tag and a target, and each interface method casts target to the class it expects. Only
 * dispatchEvent and onActivityResult read the type, switching on it to pick the listener call or
 * the fragment whose result handling runs. The other methods assume target has one fixed class, so
 * a creator must pair each tag and target with the interface through which the instance will be
 * called. insertContent is reached from ContentInputConnection.commitContent and hands IME content
 * to the target view.
 */
package app.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.d_2;

import dialog.DialogHelper;

import app.ui.binding.RenameDialogBinding;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.SplashActivity;

import creation.MyCreationFragment;
import app.creation.FavouriteFragment;

import app.playlist.VideoSubFragment;
import app.playlist.VideoFavFragment;

import app.favourites.AudioFavouriteFragment;

import runtime.NullChecks;

import java.util.Map;

import viewcompat.ContentPayload;
import viewcompat.ViewHelper;

import session.PlayerComponent;
import session.PlayerInfo;
import session.Session;
import session.SessionBinder;
import session.SessionController;
import session.SessionImpl;
import session.SessionStub;

import util.Dispatcher;
import util.Logger;

import app.listeners.VideoAdapter;
import app.listeners.SettingsSearchWatcher;
import app.listeners.RenameFileClickListener2;
import app.listeners.DialogClickListener3;
import app.listeners.DialogAction;

import app.media.ExoPlayerEngine;
import media.PlaybackInfo;

import app.switcher.AudioConverter;
import app.switcher.CommonUtils;

import app.media.entity.VideoEntity;

import analytics.PlaybackObserver;

import app.media.compat.WindowHelper;

import host.HostActivity;

import text.ReplaceUtils;
import text.StringUtils;

import video.FrameReleaseHelper;

import sync.Guard;
import store.Store;
import events.EventHandler;
import state.StateSink;
import forwarding.StateForwarder;

import collect.MediaUtils;

public final class ConfigFailureListener implements EventCallback, Dispatcher.Callback, FrameReleaseHelper.Listener.Callback, PlayerComponent.Listener, SessionStub.ItemsResolver, Guard.Section, EventHandler, StateSink, ActivityResultCallback {
    /**
     * Selector read only by dispatchEvent and onActivityResult; the other methods ignore it.
     */
    public final int type;
    /**
     * Its class must match the method that runs: a Player-related holder for dispatchEvent, a View
     * for insertContent, a SplashActivity for onReady, a fragment for onActivityResult, and so on.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched target only fails, with ClassCastException, when a
     * method casts it.
     */
    public ConfigFailureListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void dispatchEvent(Object o) {
        // The type fixes both the cast applied to target and the call made on o. Cases 1, 2, 6 and
        // 7 and the default call a Player.Listener method, and case 3 calls onSkipped on a
        // PlaybackObserver. Every unlisted type, including 4 and 5, falls to the default, which
        // expects a SessionController.PendingUpdate target.
        switch (this.type) {
            case 1:
                ((Player.Listener) o).o0(((PlaybackInfo) this.target).playbackState, ((PlaybackInfo) this.target).playWhenReady);
                return;
            case 2:
                ((Player.Listener) o).f0(((ExoPlayerEngine.EngineListener) this.target).engine.currentVolume);
                return;
            case 3:
                ((PlaybackObserver) o).onSkipped();
                return;
            case 6:
                ((Player.Listener) o).X(((PlayerInfo) this.target).positionInfo);
                return;
            case 7:
                ((Player.Listener) o).J((PlaybackException) this.target);
                return;
            default:
                ((Player.Listener) o).y(((SessionController.PendingUpdate) this.target).info.mediaItem);
        }
    }

    /**
     * A false result makes ContentInputConnection fall back to the wrapped connection's
     * commitContent, so the content is still offered there.
     */
    public final boolean insertContent(ContentInfoWrapper contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // the IME asked for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            // If the permission request throws, the content is rejected with false before any
            // payload is built.
            try {
                contentInfo.impl.requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            // The platform InputContentInfo is attached as an extra so a receiver can reach it.
            // The caller's Bundle is copied first, so adding the extra leaves the original
            // unchanged.
            InputContentInfo obj = (InputContentInfo) contentInfo.impl.getInfoObject();
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
        }
        ContentInfoWrapper.ContentInfoImpl impl = contentInfo.impl;
        // The clip holds a single item, the content URI, described by the content's
        // ClipDescription. The link URI and extras travel on the payload builder, not in the clip.
        ClipData clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentPayload.Builder builder;
        // Both builders take the same clip and arguments; only the class differs by API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentPayload.Api31Builder(clip, 2);
        }
        else {
            builder = new ContentPayload.LegacyBuilder(clip, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // a null remainder means the view consumed all of the content
        return ViewHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void onReady() {
        // target must be a SplashActivity; once ready, it moves straight on to startNextScreen.
        SplashActivity activity = (SplashActivity) target;
        NullChecks.checkParameter("this$0", activity);
        activity.startNextScreen();
    }

    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        // Throws NullPointerException here if target is null, before any field is touched.
        helper.getClass();
        if (display != null) {
            // Duration is nanoseconds per refresh. At 60 Hz, 1e9 / 60 truncates to 16,666,666 ns,
            // and the offset is 16,666,666 * 80 / 100 = 13,333,332 ns. The multiply comes first
            // because 80L / 100L alone would be 0.
            helper.frameDurationNs = (long) (1.0E9 / display.getRefreshRate());
            helper.frameOffsetNs = helper.frameDurationNs * 80L / 100L;
            return;
        }
        Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get the same fixed value instead of a computed one.
        helper.frameDurationNs = -9223372036854775807L;
        helper.frameOffsetNs = -9223372036854775807L;
    }

    @Override
    public final Object get() {
        // Each call runs the Store's compute again; nothing is cached here.
        return ((Store) this.target).compute();
    }

    @Override
    public final Object resolveWindowIndex(SessionImpl session, Session.ControllerInfo controller, int index) {
        // The index argument is unused; the single target item is wrapped in a list and added for
        // the controller, and that call's result is returned.
        androidx.media3.common.l_2 item = (androidx.media3.common.l_2) this.target;
        return session.addMediaItems(controller, MediaUtils.listOf(item));
    }

    @Override
    public final void onActivityResult(Object o) {
        Object target = this.target;
        int type = this.type;

        // The nested checks map type 13 to FavouriteFragment, 14 to MyCreationFragment, 15 to
        // VideoFavFragment and 16 to VideoSubFragment. Any other type goes to
        // AudioFavouriteFragment.
        if (type != 13) {
            if (type != 14) {
                if (type != 15) {
                    if (type != 16) {
                        // Default case: AudioFavouriteFragment permission result
                        AudioFavouriteFragment fragment = (AudioFavouriteFragment) target;
                        Boolean isEmpty = (Boolean) o;
                        NullChecks.checkParameter("this$0", fragment);
                        NullChecks.checkNotNull(isEmpty);
                        // True runs setupRecyclerView; false shows the list and refreshes the
                        // count label.
                        if (isEmpty) {
                            fragment.setupRecyclerView();
                        } else {
                            fragment.showList();
                            fragment.updateCountLabel();
                        }

                        return;
                    }

                    VideoSubFragment fragment = (VideoSubFragment) target;
                    ActivityResult result = (ActivityResult) o;
                    NullChecks.checkParameter("this$0", fragment);
                    if (result != null) {
                        // Rename handling (Type 16)
                        if (result.v == -1 && fragment.canRename()) {
                            // The dialog edits the item at the adapter's selectedPosition. The
                            // adapter's context must already be set, otherwise throwUninitialized
                            // is called before any dialog is built.
                            VideoAdapter adapter = fragment.getVideoAdapter();
                            int position = adapter.selectedPosition;
                            Activity context = adapter.context;
                            if (context == null) {
                                NullChecks.throwUninitialized("context");
                                throw null;
                            }
                            RenameDialogBinding binding = RenameDialogBinding.inflate(LayoutInflater.from(context));

                            Activity context2 = adapter.context;
                            if (context2 == null) {
                                NullChecks.throwUninitialized("context");
                                throw null;
                            }
                            AlertDialog alertDialog = DialogHelper.createDialog(new AlertDialog.Builder(context2), binding.root, false);
                            Window window = alertDialog.getWindow();
                            if (window != null) {
                                WindowHelper.setBackground(0, window);
                            }

                            d_2 videoState2 = adapter.differ;
                            // The extension runs from the found dot to the end of the path, so for
                            // a path ending in clip.mp4 it is .mp4.
                            String path = ((VideoEntity) videoState2.f.get(position)).path;
                            int dotIndex = StringUtils.lastIndexOf(path, ".", 6);
                            String extension = path.substring(dotIndex);
                            NullChecks.checkExpression("substring(...)", extension);
                            String oldName = ((VideoEntity) videoState2.f.get(position)).title;
                            // The extension is removed from the displayed title only when the
                            // title ends with it. For example, title clip.mp4 with extension .mp4
                            // shows clip, while a title without it is shown whole.
                            if (oldName.endsWith(extension)) {
                                String nameWithoutExtension = ReplaceUtils.replace(oldName, extension, "");
                                binding.renameEditText.setText(nameWithoutExtension);
                            } else {
                                binding.renameEditText.setText(oldName);
                            }

                            // The confirm, text-change, cancel and clear listeners are attached
                            // only on API 30 and above. The confirm listener receives the position
                            // and extension along with the binding, adapter and dialog.
                            if (Build.VERSION.SDK_INT >= 30) {
                                RenameFileClickListener2 confirmListener = new RenameFileClickListener2(binding, adapter, position, extension, alertDialog);
                                binding.renameConfirm.setOnClickListener(confirmListener);
                                SettingsSearchWatcher textWatcher = new SettingsSearchWatcher(binding);
                                binding.renameEditText.addTextChangedListener(textWatcher);
                                DialogClickListener3 cancelListener = new DialogClickListener3(adapter, binding, alertDialog, 0);
                                binding.cancelButton.setOnClickListener(cancelListener);
                                DialogAction clearListener = new DialogAction(binding, 0, adapter);
                                binding.clearIcon.setOnClickListener(clearListener);
                            }

                            // Focus is requested after show so the edit text is focused once the
                            // dialog window exists.
                            adapter.refreshSelection();
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                            binding.renameEditText.requestFocus();
                            // Static flag set once the dialog is visible; nothing in this method
                            // clears it.
                            AudioConverter.isDialogShowing = true;
                            return;
                        }
                        return;
                    } else {
                        // A null result is reported with the file_rename_not_successful toast.
                        HostActivity activity = fragment.getActivity();
                        String message = fragment.getString(R.string.file_rename_not_successful);
                        NullChecks.checkExpression("getString(...)", message);
                        CommonUtils.showToast(activity, message);
                    }

                    return;
                }

                VideoFavFragment fragment = (VideoFavFragment) target;
                Boolean isEmpty = (Boolean) o;
                NullChecks.checkParameter("this$0", fragment);
                NullChecks.checkNotNull(isEmpty);
                if (isEmpty) {
                    fragment.setupRecyclerView();
                } else {
                    fragment.showList();
                    fragment.updateCountLabel();
                }

                return;
            }
            MyCreationFragment fragment = (MyCreationFragment) target;
            Map map = (Map) o; // This is the map of permissions result
            NullChecks.checkParameter("this$0", fragment);
            Iterable iterable = (Iterable) map.entrySet();
            // Starts true so an empty map counts as all granted; the loop stops at the first false
            // value.
            boolean areAllGranted = true;

            for (Object entry : iterable) {
                Boolean grant = (Boolean) (((Map.Entry) entry).getValue());
                if (!grant) {
                    areAllGranted = false;
                    break;
                }
            }

            // Only when every requested entry is granted does loading start; otherwise the count
            // label and list are shown as they are.
            if (areAllGranted) {
                fragment.checkPermissionsAndLoad();
            } else {
                fragment.updateCountLabel();
                fragment.showList();
            }

            return;
        }

        FavouriteFragment fragment = (FavouriteFragment) target;
        Boolean isEmptyFav = (Boolean) o;
        NullChecks.checkParameter("this$0", fragment);
        NullChecks.checkNotNull(isEmptyFav);
        if (isEmptyFav) {
            fragment.setupRecyclerView();
            // setupRecyclerView() does not return normally
            throw null;
        }
        fragment.showList();
        fragment.updateCountLabel();

    }

    @Override
    public final void sendResult(SessionBinder binder, int sequence) throws RemoteException {
        // Sends the target component's callback with the given sequence number and a null third
        // argument.
        binder.sendRequest(((PlayerComponent) this.target).callback, sequence, null);
    }

    @Override
    public final void forwardState(Bundle bundle) {
        ((StateForwarder) this.target).delegate.forwardState(bundle);
    }

}
