/*
 * Handles the favourite option in an audio-owner's bottom sheet, with the same flow as the video
 * adapter's favourite listener. A set alreadyInFavourite deletes the item at position by path and
 * id; otherwise a new FavouriteVideoEntity is built and checked by path, with a
 * FavouriteResultAction as the callback. The work runs only while the owner's activity is neither
 * finishing nor destroyed. This version logs through owner.log, sends no analytics event, and
 * dismisses the sheet only on that live-activity path.
 */
package app.listeners;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import androidx.appcompat.app.AppCompatDialog;
import app.media.entity.FavouriteVideoEntity;
import app.media.entity.VideoEntity;
import app.util.Intrinsics;

public final class FavouriteAddFromDialogClickListener implements View.OnClickListener {

    public final AudioAdapterOwner owner;
    /**
     * Read at click time, so changes made to the box after construction decide whether the tap
     * removes or adds.
     */
    public final Ref.BooleanRef alreadyInFavourite;
    /**
     * Position in the owner's current list, which holds VideoEntity items; it must still be in
     * range when the tap happens.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public FavouriteAddFromDialogClickListener(
            AudioAdapterOwner owner,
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
        AudioAdapterOwner owner = this.owner;
        Intrinsics.e("this$0", owner);

        Ref.BooleanRef switchState = this.alreadyInFavourite;
        Intrinsics.e("$alreadyInFavouriteFlag", switchState);

        AppCompatDialog dialog = this.dialog;
        Intrinsics.e("$dialog", dialog);

        owner.log("add to favourite is  TAPPED ***");

        Activity activity = owner.context;
        if (activity == null) {
            Intrinsics.h("context");
            throw null;
        }
        // When the activity is finishing or destroyed, nothing happens and the sheet stays open.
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
                        // Path and id come from two reads of the same list position.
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

                    // The new row copies the source fields. The leading 0L, the 0L after videoId
                    // and the two false flags are fixed values.
                    FavouriteVideoEntity user = new FavouriteVideoEntity(
                            0L, title, duration, folderName, size, data, artUri,
                            resolution, videoId, 0L, dateToShow, dateInLong, false, false);

                    Activity activity3 = owner.context;
                    if (activity3 == null) {
                        Intrinsics.h("context");
                        throw null;
                    }
                    // The same activity-state guard is repeated before the view model is called.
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

                            FavouriteResultAction favouriteResultAction =
                                    new FavouriteResultAction(owner, favouriteViewModel, user);

                            // The check runs against the view model, and FavouriteResultAction
                            // receives the owner, the view model and the built row to act on the
                            // result.
                            favouriteViewModel.checkVideoAlreadyInFavourite(
                                    user.path, favouriteResultAction);
                        }
                    }
                }

                // Dismissed right after starting the remove or the check, without waiting for
                // either to finish.
                dialog.dismiss();
            }
        }
    }
}
