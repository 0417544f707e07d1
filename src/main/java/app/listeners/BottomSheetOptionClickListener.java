package app.listeners;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.mycreation.audio.AudioListAdapter;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.PreferenceStore;
import app.viewmodel.jobs.DeleteSinglePlaylistJob;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;
import androidx.appcompat.app.AppCompatDialog;
import app.util.Intrinsics;

import java.io.File;

/**
 * Handles options in the bottom-sheet menu; action 0 removes a playlist, 1 converts to MP3, and
 * any other value shares an audio file.
 */
public final class BottomSheetOptionClickListener implements View.OnClickListener {
    public final AppCompatDialog dialog;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public final int action;


    public BottomSheetOptionClickListener(int position, int action, RecyclerView.Adapter adapter, BottomSheetDialog dialog) {
        this.action = action;
        this.adapter=adapter;
        this.dialog=dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper analytics = AnalyticsHelper.INSTANCE;
        int position = this.position;
        AppCompatDialog dialog = this.dialog;
        RecyclerView.Adapter adapter=this.adapter;
        switch (action) {
            case 0:
                PlaylistAdapter playlistAdapter = (PlaylistAdapter) adapter;
                // For action 0 the dialog must be an AppCompat AlertDialog, not a
                // BottomSheetDialog, or the cast fails.
                androidx.appcompat.app.AlertDialog dialog2 = (androidx.appcompat.app.AlertDialog) dialog;
                Intrinsics.requireParameter("this$0",playlistAdapter);
                Intrinsics.requireParameter("$dialog",dialog2);
                // The id is read before the job starts, so deletion works on the row that was
                // tapped even if the list changes later.
                long j = playlistAdapter.getCurrentList().get(position).id;
                RemoveItemAction removeItemAction = new RemoveItemAction(playlistAdapter, position, dialog2);
                PlayListViewModel playListViewModel = playlistAdapter.playListViewModel;
                playListViewModel.getClass();
                // The delete runs in the view model's scope, so it is cancelled with the view
                // model, and removeItemAction runs when the job finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(playListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSinglePlaylistJob(playListViewModel, j, removeItemAction));
                break;
            case 1:
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) adapter;
                AppCompatDialog dialog1 = (BottomSheetDialog) dialog;
                Intrinsics.requireParameter("this$0",audioAdapterOwner);
                Intrinsics.requireParameter("$dialog",dialog1);
                audioAdapterOwner.logEvent("Convert to Mp3 TAPPED ***");
                Activity activity = audioAdapterOwner.context;
                if (activity == null) {
                    Intrinsics.throwUninitialized("context");
                    throw null;
                }
                analytics.logEventWithToast(activity, audioAdapterOwner.eventName);
                // Converting needs a purchase; other users are sent to the subscription screen,
                // and the sheet is closed either way.
                if (((PreferenceStore) audioAdapterOwner.glideRequestOptions.preferenceStore).isAppPurchased()) {
                    VideoCache audioConverter = VideoCache.INSTANCE;
                    String str = audioAdapterOwner.getCurrentList().get(position).path;
                    String title = audioAdapterOwner.getCurrentList().get(position).title;
                    long duration = audioAdapterOwner.getCurrentList().get(position).duration;
                    audioConverter.showAudioConvertDialog(activity, new File(str), title, duration, new AudioConversionListener(audioAdapterOwner));
                } else {
                    Activity activity2 = audioAdapterOwner.context;
                    if (activity2 == null) {
                        Intrinsics.throwUninitialized("context");
                        throw null;
                    }
                    Activity activity3 = audioAdapterOwner.context;
                    if (activity3 == null) {
                        Intrinsics.throwUninitialized("context");
                        throw null;
                    }
                    Intent intent = new Intent(activity3, SubscriptionActivity.class);
                    ContextCompat.startActivity(activity2, intent, null);
                }
                dialog1.dismiss();
                break;
            default:
                AudioListAdapter audioListAdapter = (AudioListAdapter) adapter;
                BottomSheetDialog dialog3 = (BottomSheetDialog) dialog;
                Intrinsics.requireParameter("this$0",audioListAdapter);
                Intrinsics.requireParameter("$dialog",dialog3);
                Log.d("allSongsAdapter", "share is  TAPPED ***");
                // The sheet is closed before sharing, so it is gone even when building the URI
                // fails.
                dialog3.dismiss();
                Activity activity4 = audioListAdapter.context;
                if (activity4 == null) {
                    Intrinsics.throwUninitialized("context");
                    throw null;
                }
                analytics.logEventWithToast(activity4, audioListAdapter.shareEvent);
                String filePath = audioListAdapter.getCurrentList().get(position).filePath;
                File file = new File(filePath);
                Activity activity5 = audioListAdapter.context;
                if (activity5 == null) {
                    Intrinsics.throwUninitialized("context");
                    throw null;
                }
                try {
                    // From API 23 the file is shared through the app's FileProvider, whose
                    // authority is packageName plus ".provider"; older versions use a plain file
                    // URI.
                    Uri parse = Build.VERSION.SDK_INT >= 23 ? FileProvider.getUriForFile(activity5, activity5.getApplicationContext().getPackageName() + ".provider", file) : Uri.fromFile(file);
                    Intrinsics.requireNotNull(parse);
                    audioListAdapter.shareAudio(activity5, parse, "audio/*");
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Short form for removing a playlist; it always sets action 0.
     */
    public BottomSheetOptionClickListener(PlaylistAdapter adapter, int position, androidx.appcompat.app.AlertDialog dialog) {
        this.action = 0;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }
}
