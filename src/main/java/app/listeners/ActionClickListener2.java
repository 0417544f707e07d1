/*
 * Runs one of several unrelated click handlers, chosen by an integer fixed at construction. The
 * constructor stores an action id and two untyped objects, and onClick casts both objects to the
 * types its branch expects and acts on them, so a caller must pair each id with the right two
 * objects or the cast throws ClassCastException. Ids 0 and 2 forward a row click to a listener, 1
 * opens or selects a video folder and 3 closes a sheet. Id 5 reloads favourites, 6 deletes
 * selected favourite audio, and 4 and every other id reset a speed dialog.
 */
package app.listeners;

import app.mycreation.audio.SongListTypeTokenAlt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.creation.FavouriteFragment;
import app.creation.StoreMusicListAction;
import app.favourites.AudioFavouriteFragment;
import app.favourites.DeleteFavoriteAudioCoroutine;
import app.media.entity.FavouriteAudioEntity;
import app.mycreation.audio.AudioListAdapter;
import app.player.ExoPlayerFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.ui.binding.FavouriteFragmentBinding2;
import app.ui.binding.VideoSpeedDialogBinding;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value outside 0 to 6 falls to the default branch,
     * which expects an ExoPlayerFragment and a VideoSpeedDialogBinding.
     */
    public final int actionId;
    /**
     * First object of the pair, cast per branch to a view holder, adapter, activity or fragment;
     * the Kotlin null checks in each branch throw if it is null.
     */
    public final Object target;
    /**
     * Second object of the pair, also cast per branch to an adapter, dialog or binding that the
     * branch uses together with target.
     */
    public final Object extra;

    /**
     * Argument order is target, id, extra, which differs from the field order, so callers pass the
     * id second.
     */
    public ActionClickListener2(Object target, int actionId, Object extra) {
        this.actionId = actionId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        int id = actionId;
        Object targetFinal = target;
        Object itemClickListenerFinal = extra;
        switch (id) {
            case 0: {
                VideoAdapter.ListViewHolder listViewHolder = (VideoAdapter.ListViewHolder) targetFinal;
                VideoAdapter videoAdapter = (VideoAdapter) itemClickListenerFinal;

                Intrinsics.checkNotNullParameter(listViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(videoAdapter, "this$1");
                int adapterPosition = listViewHolder.getAdapterPosition();
                // getAdapterPosition returns -1 when the holder is no longer bound to a position,
                // so the click is dropped then, and also when no listener has been set on
                // bottomBanner.
                if (adapterPosition != -1 && videoAdapter.bottomBanner != null) {
                    VideoAdapterListener bannerView = videoAdapter.bottomBanner;
                    // The position is forwarded, not the item; for example, tapping the third
                    // bound row sends 2.
                    bannerView.onVideoClick(adapterPosition);
                }
                return;
            }
            case 1: {
                VideoFolderAdapter adapter = (VideoFolderAdapter) targetFinal;
                VideoFolderAdapter.FolderViewHolder holder = (VideoFolderAdapter.FolderViewHolder) itemClickListenerFinal;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // The folder title serves as both the analytics event name and the toast text; if
                // it was never assigned, the branch throws UninitializedPropertyAccessException
                // before any folder action runs.
                String str = adapter.currentFolderTitle;
                if (str != null) {
                    AnalyticsHelper.logFirebaseEvent(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventMessage");
                    throw null;
                }

                // The toast also needs the adapter's activity, and a missing context aborts the
                // click in the same way.
                Activity activity = adapter.context;
                if (activity != null) {
                    String str2 = adapter.currentFolderTitle;
                    if (str2 != null) {
                        AnalyticsHelper.showEventToast(activity, str2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eventMessage");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                // In selection mode a tap toggles that folder's checked state instead of opening
                // it.
                if (adapter.inSelectionMode) {
                    VideoFolderAdapter.toggleItemSelection(adapter, holder.getAdapterPosition());
                } else {
                    VideoFolderAdapter.openFolder(adapter, holder.getAdapterPosition());
                }
                return;
            }
            case 2: {
                AudioAdapterOwner.HistoryHolder historyHolder = (AudioAdapterOwner.HistoryHolder) targetFinal;
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) itemClickListenerFinal;
                Intrinsics.checkNotNullParameter(historyHolder, "this$0");
                Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$1");
                // Same -1 and missing-listener guards as branch 0, applied to history rows.
                if (historyHolder.getAdapterPosition() != -1 && audioAdapterOwner.banner != null) {
                    VideoAdapterListener bannerView = audioAdapterOwner.banner;
                    bannerView.onVideoClick(historyHolder.getAdapterPosition());
                }
                return;
            }
            case 3: {
                AudioListAdapter allSongsAdapter = (AudioListAdapter) targetFinal;
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) itemClickListenerFinal;
                Intrinsics.checkNotNullParameter(allSongsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Log.d("allSongsAdapter", "Convert to Mp3 TAPPED ***");
                // Only logs the tap and closes the bottom sheet; nothing else is started here.
                dialog.dismiss();
                return;
            }
            case 4: {
                MusicPlayerActivity audioplayerActivity = (MusicPlayerActivity) targetFinal;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) itemClickListenerFinal;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(audioplayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                // Speed-dialog reset for the audio player: the speed is applied, the slider is
                // moved to 1.0, and the third highlight flag is the only one set.
                MusicPlayerActivity.applySpeed(audioplayerActivity, 0.0f, true, true, 1);
                audioplayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 1.0f);
                MusicPlayerActivity.highlightSpeedButton(audioplayerActivity, videoSpeedDialogBinding, false, false, true, false, false, false, false, false, 502);
                return;
            }
            case 5: {
                FavouriteFragment favouriteFragment = (FavouriteFragment) targetFinal;
                FavouriteFragmentBinding2 fragmentFavouriteListBinding2 = (FavouriteFragmentBinding2) itemClickListenerFinal;
                androidx.lifecycle.MutableLiveData<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                Intrinsics.checkNotNullParameter(favouriteFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentFavouriteListBinding2, "$this_with");
                favouriteFragment.setSearchVisible(false);
                // The backing list is emptied before the view model fetches again, so whatever the
                // fetch callback adds starts from an empty list.
                favouriteFragment.favourites.clear();
                favouriteFragment.getViewModel().fetchFavourites(new StoreMusicListAction(favouriteFragment));
                // The size is read as soon as fetchFavourites returns; if the list is empty at
                // that point, the list visibility and favouriteCount are left as they were.
                if (favouriteFragment.favourites.size() != 0) {
                    favouriteFragment.updateListVisibility(true);
                    favouriteCount.setValue(favouriteFragment.favourites.size());
                }
                // As loadFavourites, the adapter is given the refreshed list.
                favouriteFragment.getFavouriteAdapter().submitList(favouriteFragment.favourites);
                return;
            }
            case 6: {
                AudioFavouriteFragment audioFavFragment = (AudioFavouriteFragment) targetFinal;
                AlertDialog alertDialog = (AlertDialog) itemClickListenerFinal;
                androidx.lifecycle.MutableLiveData<Integer> countLiveData = AudioFavouriteFragment.favouriteCountLive;
                Intrinsics.checkNotNullParameter(audioFavFragment, "this$0");
                List<FavouriteAudioEntity> currentList = audioFavFragment.getFavouriteAudioAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                ArrayList<FavouriteAudioEntity> updatedList2;
                // A Gson round trip builds a new ArrayList holding new entity objects, so the
                // selection scan and the deletion work on a copy kept apart from the adapter's
                // current list; if it fails, the fallback copies only the list and shares the same
                // entities.
                try {
                    Gson gson2 = new Gson();
                    String json2 = gson2.toJson(currentList);
                    Type type2 = new SongListTypeTokenAlt().getType();
                    Object fromJson2 = gson2.fromJson(json2, type2);
                    Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
                    updatedList2 = (ArrayList<FavouriteAudioEntity>) fromJson2;
                } catch (Exception unused2) {
                    updatedList2 = new ArrayList<FavouriteAudioEntity>(currentList);
                }
                ArrayList<String> arrayList2 = new ArrayList<>();
                ArrayList<FavouriteAudioEntity> favouriteDeletionList = new ArrayList<>();
                // An empty copy only logs, but the coroutine below is still launched, with empty
                // id and entity lists.
                boolean isNotEmpty = updatedList2.size() != 0;
                if (isNotEmpty) {
                    // Each selected entry is collected twice, as its audioId and as the entity
                    // itself; for example, entries A (selected), B and C (selected) give
                    // [A.audioId, C.audioId] and [A, C].
                    for (FavouriteAudioEntity favouriteSong : updatedList2) {
                        if (favouriteSong.isSelected) {
                            arrayList2.add(favouriteSong.audioId);
                            favouriteDeletionList.add(favouriteSong);
                        }
                    }
                } else {
                    Log.d("AudioFavFragmentLOG", "*** Favourites Can't be deleted ***");
                }
                // The deletion runs in the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed; it receives the full copy plus both selection lists.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioFavFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFavoriteAudioCoroutine(audioFavFragment, updatedList2, arrayList2, favouriteDeletionList));
                androidx.appcompat.app.AppCompatActivity hostActivity = (androidx.appcompat.app.AppCompatActivity) audioFavFragment.requireActivity();
                Intrinsics.checkNotNull(alertDialog);
                // The dialog is dismissed as soon as launch returns, without waiting for the
                // deletion to finish.
                CommonUtils.dismissSafely(hostActivity, alertDialog);
                return;
            }
            default: {
                ExoPlayerFragment exoPlayerFragment2 = (ExoPlayerFragment) targetFinal;
                VideoSpeedDialogBinding dialogVideoSpeedBinding = (VideoSpeedDialogBinding) itemClickListenerFinal;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(exoPlayerFragment2, "this$0");
                Intrinsics.checkNotNullParameter(dialogVideoSpeedBinding, "$videoSpeedDialogBinding");
                // Video player counterpart of branch 4: the third of the eight highlight flags is
                // the only one set, the speed changes to 1.0 and the slider follows.
                exoPlayerFragment2.highlightSpeedButton(
                        dialogVideoSpeedBinding,
                        false, false, true,
                        false, false, false,
                        false, false
                );
                exoPlayerFragment2.changeSpeed(1.0f, false, true);
                exoPlayerFragment2.updateSpeedSlider(dialogVideoSpeedBinding, 1.0f);
                return;
            }
        }
    }
}
