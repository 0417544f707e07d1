/*
 * Routes long presses on rows of three list adapters by kind. Kind 0 starts playlist selection
 * mode, kind 1 plays the pressed video, and any other value forwards the pressed song to the audio
 * adapter's item listener. Each branch casts the stored adapter and holder to its own types and
 * returns true, so the long press is always consumed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.entity.MusicEntity;
import app.media.entity.VideoEntity;
import app.media.model.PlaylistItem;
import app.mycreation.audio.AudioListAdapter;
import app.playlist.VideoSubPlaylistFragment;
import app.playlist.PlaylistListTypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LongClickListener implements View.OnLongClickListener {
   public final int kind;
   public final androidx.recyclerview.widget.ListAdapter owner;
   public final RecyclerView.ViewHolder holder;

   public LongClickListener(int kind, androidx.recyclerview.widget.ListAdapter owner, RecyclerView.ViewHolder holder) {
      this.kind = kind;
      this.owner = owner;
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      int kind = this.kind;
      RecyclerView.ViewHolder holder = this.holder;
      androidx.recyclerview.widget.ListAdapter owner = this.owner;
      switch (kind) {
         case 0:
         {
            PlaylistAdapter adapter = (PlaylistAdapter) owner;
            RecyclerView.ViewHolder viewHolder = (PlaylistAdapter.PlaylistViewHolder) holder;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            // Nothing happens while the adapter is in selectable state. Otherwise the keyboard is
            // hidden, even when playlist selection is already on.
            if (!adapter.isSelectable) {
               adapter.inputController.hideKeyboard(adapter.rootLayout);
               // Prevents playlist selection from starting twice; the flag is set below once
               // selection begins.
               if (!adapter.isPlaylistSelectable) {
                  int position = viewHolder.getAdapterPosition();
                  List currentList = adapter.getCurrentList();
                  Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                  ArrayList list;
                  // Deep copy through JSON; a shallow copy is the fallback.
                  try {
                     Gson gson = new Gson();
                     // With the JSON copy, the flag changes below apply to new item objects, and
                     // the adapter's current items keep their old values. The shallow fallback
                     // shares the item objects, so those changes also reach the current list.
                     Object o = gson.fromJson(gson.toJson(currentList), new PlaylistListTypeToken().getType());
                     Intrinsics.checkNotNullExpressionValue(o, "fromJson(...)");
                     list = (ArrayList) o;
                  } catch (Exception e) {
                     list = new ArrayList<>((Collection) currentList);
                  }
                  ((PlaylistItem) list.get(position)).isSelected = true;
                  // Marks the pressed item selected and every item selectable. For example,
                  // pressing row 2 of 5 leaves one selected item and five selectable ones.
                  Iterator iterator = list.iterator();
                  while (iterator.hasNext()) {
                     ((PlaylistItem) iterator.next()).isSelectable = true;
                  }
                  // Set before the listener is told, so the guard above blocks a second start from
                  // then on.
                  adapter.isPlaylistSelectable = true;
                  PlaylistActionListener listener = adapter.playlistActionListener;
                  if (listener != null) {
                     listener.onSelectionStarted(position, list);
                  }
                  // The shared selection count starts at 1, counting only the pressed playlist.
                  VideoSubPlaylistFragment.playlistCount.setValue(1);
                  Log.d("videoSubPlayLOG", "makeSelection: Root On Long Click Listener Make Selection is called in the playlist Adapter");
               }
            }
            return true;
         }
         case 1:
         {
            VideoListAdapter adapter = (VideoListAdapter) owner;
            RecyclerView.ViewHolder viewHolder = (VideoListAdapter.VideoViewHolder) holder;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            // The item and the position are both read from the holder at press time and passed to
            // the adapter's static play method.
            Object o = adapter.getCurrentList().get(viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(o, "get(...)");
            VideoListAdapter.playVideo(adapter, (VideoEntity) o, viewHolder.getAdapterPosition());
            return true;
         }
         default:
         {
            AudioListAdapter adapter = (AudioListAdapter) owner;
            RecyclerView.ViewHolder viewHolder = (AudioListAdapter.SongViewHolder) holder;
            int viewType = AudioListAdapter.SongViewHolder.viewType;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            Log.d("allSongsAdapter", "The Root Layout Long Is Clicked");
            ConstraintLayout rootLayout = adapter.rootLayout;
            // The root layout must be set before any long press, or
            // UninitializedPropertyAccessException is thrown.
            if (rootLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
               throw null;
            }
            adapter.inputController.hideKeyboard(rootLayout);
            int position = viewHolder.getAdapterPosition();
            // -1 means the holder has no adapter position, so no item is looked up.
            if (position != -1) {
               AudioItemListener dragHelper = adapter.dragHelper;
               // Without an item listener, the long press only hides the keyboard.
               if (dragHelper != null) {
                  Object o = adapter.getCurrentList().get(position);
                  Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                  dragHelper.onItemClick(position, (MusicEntity) o);
               }
            }
            return true;
         }
      }
   }
}
