/*
 * Starts multi-select on a long press in a favourite-video list unless VideoCache.isFlagY is set.
 * It copies the adapter's list, flips the pressed item's selection, shows checkboxes on every
 * item, switches the adapter into selection mode, submits the copy and publishes how many items
 * are selected.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.entity.FavouriteVideoEntity;
import app.playlist.VideoFavFragment;
import app.switcher.VideoCache;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final VideoAdapter2 owner;
    public final VideoAdapter2.VideoViewHolder holder;

    public SelectionLongClickListener(VideoAdapter2 owner, VideoAdapter2.VideoViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        VideoAdapter2 videoAdapter2 = owner;
        Intrinsics.checkNotNullParameter(videoAdapter2, "this$0");
        VideoAdapter2.VideoViewHolder videoViewHolder = holder;
        Intrinsics.checkNotNullParameter(videoViewHolder, "this$1");
        // When the flag is set nothing changes, but the press is still reported as handled.
        if (!VideoCache.isFlagY) {
            int adapterPosition = videoViewHolder.getAdapterPosition();

            List<FavouriteVideoEntity> currentList = videoAdapter2.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            ArrayList<FavouriteVideoEntity> updatedList;
            // The Gson round trip yields new entity objects, so the flag changes below apply to
            // the copy; the fallback copy shares its entities with the current list.
            try {
                Gson gson = new Gson();
                String json = gson.toJson(currentList);
                Type type = new VideoListCacheToken().getType();
                Object fromJson = gson.fromJson(json, type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                updatedList = (ArrayList<FavouriteVideoEntity>) fromJson;
            } catch (Exception unused) {
                updatedList = new ArrayList<FavouriteVideoEntity>(currentList);
            }
            FavouriteVideoEntity favouriteItem = updatedList.get(adapterPosition);
            // The selection is toggled rather than set, so a long press on an already selected row
            // unselects it.
            favouriteItem.isSelected = !favouriteItem.isSelected;

            Iterator<FavouriteVideoEntity> iterator = updatedList.iterator();
            while (iterator.hasNext()) {
                FavouriteVideoEntity entity = iterator.next();

                entity.isCheckBoxVisible = true;
            }

            videoAdapter2.selectionMode = true;

            videoAdapter2.submitList(updatedList);
            // Count checked items
            int checkedItemCount = 0;

            // The count covers the whole copy, so earlier selections are included; for example,
            // two rows already checked plus one newly checked gives 3.
            for (FavouriteVideoEntity item : updatedList) {
                if (item.isSelected) {
                    checkedItemCount++;
                }
            }
            VideoFavFragment.checkedCount.setValue(checkedItemCount);
        }
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }
}
