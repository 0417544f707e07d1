package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;
import app.media.entity.VideoEntity;
import app.switcher.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the add-to-playlist dialog for one video from its bottom sheet.
 */
public final class PlaylistAddClickListener implements View.OnClickListener {

    public final VideoAdapter owner;
    public final VideoEntity videoEntity;
    public final PlaylistAdapter adapter;
    public final BottomSheetDialog dialog;

    public PlaylistAddClickListener(
            VideoAdapter owner,
            VideoEntity videoEntity,
            PlaylistAdapter adapter,
            BottomSheetDialog dialog) {

        this.owner = owner;
        this.videoEntity = videoEntity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        VideoEntity videoEntity = this.videoEntity;
        Intrinsics.checkNotNullParameter(videoEntity, "$videoEntity");

        PlaylistAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");

        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        Log.d("videoAdapterLOG", "add to playlist is  TAPPED ***");

        // Sets playlistId to 1 on the shared entity itself before the dialog reads it; any other
        // holder of this object sees the change.
        videoEntity.playlistId = 1L;
        owner.showAddToPlaylistDialog(videoEntity, adapter);

        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;

        Activity activity = owner.context;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        String playlistClickEvent = owner.playlistClickEvent;

        analyticsHelper.logEventWithToast(activity, playlistClickEvent);

        // The sheet closes after the dialog is requested and the event is logged.
        dialog.dismiss();
    }
}
