/*
 * Turns a long press on a favourites row into selection mode. It deep-copies the adapter's list,
 * flips the pressed row's selection flag and shows the checkbox on every row. It then submits the
 * copy and publishes the number of selected rows to AudioFavouriteFragment.selectedCountLive.
 */
package app.mycreation.audio;

import android.view.View;

import com.google.gson.Gson;

import app.media.entity.FavouriteAudioEntity;
import app.favourites.AudioFavouriteFragment;
import app.switcher.VideoCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FavouriteAudioAdapter adapter;

    public final FavouriteAudioAdapter.AudioViewHolder holder;

    public ItemLongClickListener(FavouriteAudioAdapter adapter, FavouriteAudioAdapter.AudioViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        final FavouriteAudioAdapter adapter = this.adapter;
        final FavouriteAudioAdapter.AudioViewHolder holder = this.holder;
        // While VideoCache.isBusy is set, the press changes nothing.
        if (!VideoCache.isBusy) {
            // This can be NO_POSITION (-1) while the layout is changing, and then the press is ignored.
            int position = holder.getAdapterPosition();
            if (position == -1) {
                return true;
            }
            final List currentList = adapter.getCurrentList();
            ArrayList copyList;
            try {
                // Deep copy of the current list through a JSON round trip
                final Gson gson = new Gson();
                copyList = (ArrayList) gson.fromJson(gson.toJson(currentList), new SongListTypeTokenAlt().getType());
            } catch (Exception e) {
                // If the JSON copy throws, only the list is copied and the flags below are flipped
                // on the adapter's own entity objects.
                copyList = new ArrayList<>((Collection) currentList);
            }
            ((FavouriteAudioEntity) copyList.get(position)).isSelected = !((FavouriteAudioEntity) copyList.get(position)).isSelected;
            final Iterator iterator = copyList.iterator();
            while (iterator.hasNext()) {
                ((FavouriteAudioEntity) iterator.next()).isCheckBoxVisible = true;
            }
            // Selection mode stays on even when the toggle leaves no row selected.
            adapter.isSelectionMode = true;
            adapter.submitList(copyList);
            // Counts across the whole copy, so earlier selections are included; with two rows
            // selected, a press on a third gives 3 and a press on one of the two gives 1.
            int count = 0;
            for (FavouriteAudioEntity entity : (ArrayList<FavouriteAudioEntity>) copyList) {
                if (entity.isSelected) {
                    count++;
                }
            }
            AudioFavouriteFragment.selectedCountLive.setValue(count);
        }
        // Returning true consumes the long press in every case, including the busy and NO_POSITION
        // cases, so no ordinary click follows it.
        return true;
    }
}
