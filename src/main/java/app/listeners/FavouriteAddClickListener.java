/*
 * Handles the favourite option in a video item's bottom sheet. If alreadyInFavourite is set, it
 * deletes the video at position from favourites by its path and id. Otherwise it builds a
 * FavouriteVideoEntity from that video and asks the view model to check whether its path is
 * already stored, passing an AddFavouriteAction as the callback. All of this runs only while the
 * owner's activity is neither finishing nor destroyed, and only then are the analytics event
 * logged and the sheet dismissed. The flag lives in a Ref.BooleanRef, so the value read is the one
 * held at click time, not at construction.
 */
package app.listeners;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import androidx.appcompat.app.AppCompatDialog;
import app.media.entity.FavouriteVideoEntity;
import app.media.entity.VideoEntity;
import app.switcher.AnalyticsHelper;
import app.util.Intrinsics;

public final class FavouriteAddClickListener implements View.OnClickListener {

    public final VideoAdapter owner;
    /**
     * Shared box that the creator can update after construction; true means the video is already a
     * favourite, so the tap removes it.
     */
    public final Ref.BooleanRef alreadyInFavourite;
    /**
     * Index into the owner's current list. It must still be valid when the tap happens, or get
     * throws IndexOutOfBoundsException.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public FavouriteAddClickListener(
            VideoAdapter owner,
            Ref.BooleanRef alreadyInFavourite,
            int position,
            BottomSheetDialog dialog) {

        this.owner = owner;
        this.alreadyInFavourite = alreadyInFavourite;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter owner = this.owner;
        Intrinsics.e("this$0", owner);

        Ref.BooleanRef switchState = this.alreadyInFavourite;
        Intrinsics.e("$alreadyInFavouriteFlag", switchState);

        AppCompatDialog dialog = this.dialog;
        Intrinsics.e("$dialog", dialog);

        Log.d("videoAdapterLOG", "add to favourite is  TAPPED ***");

        Activity activity = owner.context;
        if (activity == null) {
            Intrinsics.h("context");
            throw null;
        }
        // A finishing or destroyed activity skips everything, including the analytics event and
        // the dismiss, so the sheet is left open.
        if (!activity.isFinishing()) {
            Activity activity2 = owner.context;
            if (activity2 == null) {
                Intrinsics.h("context");
                throw null;
            }
            if (!activity2.isDestroyed()) {
                if (switchState.element) {

                    FavouriteViewModel favouriteViewModel2 = owner.favouriteViewModel;
                    if (favouriteViewModel2 != null) {
                        // The entity is fetched twice at the same position, once for the path and
                        // once for the id, and both are passed to the delete.
                        VideoEntity videoEntity = owner.getCurrentList().get(this.position);
                        String videoPath = videoEntity.path;
                        VideoEntity videoEntity2 = owner.getCurrentList().get(this.position);
                        String videoId = videoEntity2.videoId;
                        favouriteViewModel2.deleteSpecificVideosFromFavourite(videoPath, videoId);
                    } else {
                        Intrinsics.h("favouriteViewModel");
                        throw null;
                    }

                } else if (!switchState.element) {

                    // The add branch starts from the same position in the owner's current list.
                    VideoEntity videoEntity = owner.getCurrentList().get(this.position);
                    Intrinsics.b(videoEntity);

                    String title = videoEntity.title;
                    long duration = videoEntity.duration;
                    String folderName = videoEntity.folderName;
                    String size = videoEntity.size;
                    String data = videoEntity.path;
                    String artUri = videoEntity.artUri;
                    String resolution = videoEntity.resolution;
                    String videoId = videoEntity.videoId;
                    String dateToShow = videoEntity.dateToShow;
                    long dateInLong = videoEntity.dateInLong;

                    // Copies the video's fields into a new favourite row. The two 0L values and
                    // the two trailing false flags are fixed here, not taken from the video.
                    FavouriteVideoEntity favouriteVideoEntity = new FavouriteVideoEntity(
                            0L, title, duration, folderName, size, data, artUri,
                            resolution, videoId, 0L, dateToShow, dateInLong, false, false);

                    Activity activity3 = owner.context;
                    if (activity3 == null) {
                        Intrinsics.h("context");
                        throw null;
                    }
                    // The activity state is checked again before the view model is used, with the
                    // same context null checks as above.
                    if (!activity3.isFinishing()) {
                        Activity activity4 = owner.context;
                        if (activity4 == null) {
                            Intrinsics.h("context");
                            throw null;
                        }
                        if (!activity4.isDestroyed()) {
                            FavouriteViewModel favouriteViewModel = owner.favouriteViewModel;
                            if (favouriteViewModel == null) {
                                Intrinsics.h("favouriteViewModel");
                                throw null;
                            }

                            AddFavouriteAction addFavouriteAction =
                                    new AddFavouriteAction(owner, favouriteViewModel, favouriteVideoEntity);

                            // Nothing is inserted here. The view model checks the path first and
                            // reports to AddFavouriteAction, which holds the owner, the view model
                            // and the new row for the follow-up.
                            favouriteViewModel.checkVideoAlreadyInFavourite(
                                    favouriteVideoEntity.path, addFavouriteAction);
                        }
                    }
                }

                // Reached after both the remove and the add branches, so every tap on a live
                // activity logs the favourites event.
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                Activity activity5 = owner.context;
                if (activity5 == null) {
                    Intrinsics.h("context");
                    throw null;
                }
                String favouritesClickEvent = owner.favouritesClickEvent;
                analyticsHelper.logEventWithToast(activity5, favouritesClickEvent);

                // The sheet closes without waiting for the asynchronous add or remove to finish.
                dialog.dismiss();
            }
        }
    }
}
