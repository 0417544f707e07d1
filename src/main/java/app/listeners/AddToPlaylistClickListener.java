/*
 * Handles a tap on an add-to-playlist option shown in a bottom sheet. The listener is built with
 * an owner, a video entity, a playlist adapter and the sheet's dialog. On click it logs the tap
 * and sets the video's playlistId to 1. It then asks the owner to open the add-to-playlist sheet
 * for that video and finally closes the sheet that held the option.
 */
package app.listeners;

import android.view.View;

import app.media.entity.VideoEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylistClickListener implements View.OnClickListener {
    /**
     * The owner that logs the tap and opens the playlist sheet.
     */
    public final AudioAdapterOwner owner;
    public final PlaylistAdapter adapter;
    /**
     * The entity that onClick changes in place and then passes to the playlist sheet.
     */
    public final VideoEntity videoEntity;
    /**
     * The sheet that contained the tapped option; onClick dismisses it.
     */
    public final BottomSheetDialog dialog;

    public AddToPlaylistClickListener(AudioAdapterOwner audioAdapterOwner, VideoEntity videoEntity, PlaylistAdapter playlistAdapter, BottomSheetDialog dialog) {
        this.owner = audioAdapterOwner;
        this.videoEntity = videoEntity;
        this.adapter = playlistAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AudioAdapterOwner audioAdapterOwner = this.owner;
        // Each captured value is checked for null on every click, so a listener built with a null
        // argument throws a NullPointerException here rather than partway through the action.
        Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$0");
        VideoEntity videoEntity = this.videoEntity;
        Intrinsics.checkNotNullParameter(videoEntity, "$videoEntity");
        PlaylistAdapter playlistAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(playlistAdapter, "$adapter");
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
        audioAdapterOwner.log("add to playlist is  TAPPED ***");
        // The shared entity object is changed before it is handed over, so the playlist sheet
        // receives it with playlistId already 1, and any other holder of the same object sees that
        // value too.
        videoEntity.playlistId = 1L;
        audioAdapterOwner.showAddToPlaylistSheet(videoEntity, playlistAdapter);
        // The old sheet is dismissed only after the new sheet has been requested, so the owner
        // opens its sheet while this dialog is still showing.
        bottomSheetDialog.dismiss();
    }
}
