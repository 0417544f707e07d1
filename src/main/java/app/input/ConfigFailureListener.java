package app.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import app.dialogs.DialogFactory;

import app.ui.binding.RenameDialogBinding;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.SplashActivity;

import app.creation.MyCreationFragment;
import app.creation.FavouriteFragment;

import app.playlist.VideoSubFragment;
import app.playlist.VideoFavFragment;

import app.favourites.AudioFavouriteFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.listeners.VideoAdapter;
import app.listeners.SettingsSearchWatcher;
import app.listeners.RenameFileClickListener2;
import app.listeners.DialogClickListener3;
import app.listeners.DialogAction;

import app.switcher.VideoCache;
import app.switcher.CommonUtils;

import app.media.entity.VideoEntity;

import app.media.compat.WindowHelper;

import androidx.fragment.app.FragmentActivity;

import kotlin.text.StringsKt;

/**
 * Each instance performs one callback chosen by type, and target holds that callback's receiver.
 * The cast of target is only valid for the matching type, so a wrong type/target pairing throws
 * ClassCastException when invoked.
 * The media3 (VideoFrameReleaseHelper, MediaSessionStub, MediaControllerImplBase) lambda cases the
 * shrinker merged in here used library internals that no public API offers, and no job of the app
 * reaches them: they are left out.
 */
public final class ConfigFailureListener implements ListenerSet.Event, ActivityResultCallback {
    public final int type;
    public final Object target;

    public ConfigFailureListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Forwards one player event to the listener o. Type 7 is the only one kept: types 1, 2, 3, 6
     * and the default read media3's package-private player state (PlaybackInfo, ExoPlayerImpl,
     * PlayerInfo), which no public API offers, and no job of the app reaches them.
     */
    @Override
    public final void invoke(Object o) {
        switch (this.type) {
            case 7:
                // The shrunk member (J) is onPlayerErrorChanged or onPlayerError; its name does not
                // tell which.
                ((Player.Listener) o).onPlayerErrorChanged((PlaybackException) this.target);
                return;
            default:
        }
    }

    /**
     * Forwards content committed by an input method to the view held in target. Returns true only
     * when the view consumed all of it, so the caller can fall back to the default handling
     * otherwise.
     */
    public final boolean insertContent(ContentInfoWrapper contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // the IME asked for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            // If the permission request fails, the content is rejected before anything reaches the
            // view.
            try {
                contentInfo.impl.requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            InputContentInfo obj = (InputContentInfo) contentInfo.impl.getInfoObject();
            // The caller's bundle is copied rather than modified, so adding the content-info extra
            // never changes the caller's object.
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
        }
        // Only the content URI becomes a clip item. The link URI and extras travel separately on
        // the payload.
        ContentInfoWrapper.ContentInfoImpl impl = contentInfo.impl;
        ClipData clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        // The public builder picks the API 31 or the legacy implementation itself.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // a null remainder means the view consumed all of the content
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Continues from the splash screen to the next screen once the wait is over.
     */
    public final void onReady() {
        SplashActivity activity = (SplashActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startNextScreen();
    }

    /**
     * Routes an activity result by type: 13 for FavouriteFragment, 14 for MyCreationFragment, 15
     * for VideoFavFragment, 16 for VideoSubFragment, and any other value for
     * AudioFavouriteFragment.
     */
    @Override
    public final void onActivityResult(Object o) {
        Object target = this.target;
        int type = this.type;

        if (type != 13) {
            if (type != 14) {
                if (type != 15) {
                    if (type != 16) {
                        // Default case: AudioFavouriteFragment permission result
                        AudioFavouriteFragment fragment = (AudioFavouriteFragment) target;
                        Boolean isEmpty = (Boolean) o;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // Checked before unboxing, so a null result fails here with a clear
                        // message instead of an anonymous NullPointerException.
                        Intrinsics.checkNotNull(isEmpty);
                        if (isEmpty) {
                            fragment.setupRecyclerView();
                        } else {
                            fragment.showList();
                            fragment.updateCountLabel();
                        }

                        return;
                    }

                    // A null result shows a rename-failed toast. A non-null result opens the
                    // rename dialog only when both conditions below hold.
                    VideoSubFragment fragment = (VideoSubFragment) target;
                    ActivityResult result = (ActivityResult) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (result != null) {
                        // Rename handling (Type 16)
                        if (result.getResultCode() == -1 && fragment.canRename()) {
                            VideoAdapter adapter = fragment.getVideoAdapter();
                            int position = adapter.selectedPosition;
                            Activity context = adapter.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            RenameDialogBinding binding = RenameDialogBinding.inflate(LayoutInflater.from(context));

                            // The adapter's context is read and checked again rather than reused
                            // from above.
                            Activity context2 = adapter.context;
                            if (context2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            AlertDialog alertDialog = DialogFactory.createDialog(new AlertDialog.Builder(context2), binding.root, false);
                            Window window = alertDialog.getWindow();
                            if (window != null) {
                                WindowHelper.setWindowBackgroundColor(0, window);
                            }

                            String path = ((VideoEntity) adapter.getCurrentList().get(position)).getPath();
                            int dotIndex = path.lastIndexOf(".");
                            // The extension keeps its leading dot. It is passed to the confirm
                            // listener so it can be added back to the new name.
                            String extension = path.substring(dotIndex);
                            Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                            String oldName = ((VideoEntity) adapter.getCurrentList().get(position)).getTitle();
                            if (StringsKt.startsWith(oldName, extension, false)) {
                                String nameWithoutExtension = oldName.replace(extension, "");
                                binding.renameEditText.setText(nameWithoutExtension);
                            } else {
                                binding.renameEditText.setText(oldName);
                            }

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

                            // The selection is refreshed before the dialog is shown. The shared
                            // flag is set only after show() has been called.
                            adapter.refreshSelection();
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                            binding.renameEditText.requestFocus();
                            VideoCache.isDialogShowing = true;
                            return;
                        }
                        return;
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        String message = fragment.getString(R.string.file_rename_not_successful);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtils.showToast(activity, message);
                    }

                    return;
                }

                VideoFavFragment fragment = (VideoFavFragment) target;
                Boolean isEmpty = (Boolean) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(isEmpty);
                if (isEmpty) {
                    fragment.setupRecyclerView();
                } else {
                    fragment.showList();
                    fragment.updateCountLabel();
                }

                return;
            }
            // Granted is assumed until some entry is false. An empty result map therefore counts
            // as all granted and triggers loading.
            MyCreationFragment fragment = (MyCreationFragment) target;
            Map map = (Map) o; // This is the map of permissions result
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Iterable iterable = (Iterable) map.entrySet();
            boolean areAllGranted = true;

            for (Object entry : iterable) {
                Boolean grant = (Boolean) (((Map.Entry) entry).getValue());
                if (!grant) {
                    areAllGranted = false;
                    break;
                }
            }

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(isEmptyFav);
        if (isEmptyFav) {
            fragment.setupRecyclerView();
            // setupRecyclerView() does not return normally
            throw null;
        }
        fragment.showList();
        fragment.updateCountLabel();

    }


}
