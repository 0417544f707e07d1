package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_my_creation: the header with search, the list of converted audio, its
 * empty and permission states, and the player bar of the audio now playing. Field names
 * follow the ids, save those the screens read under another name.
 */
public final class MyCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ConstraintLayout audioView;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView mcRecycler;

  @NonNull
  public final ImageView dayNightMode;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView emptyAudioText;

  @NonNull
  public final ImageView noAudioImg;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final TextView permissionRequiredTxt;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final TextView scopePermission;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView searchBackArrow;

  @NonNull
  public final ImageView searchBar;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView skipNextBtn;

  @NonNull
  public final ImageView skipPreviousBtn;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final ImageView subscription;

  @NonNull
  public final LinearLayout upperheader;

  /** mcRecycler, under the name SearchFilterWatcher reads. */
  @NonNull
  public final RecyclerView recyclerView;

  public MyCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTime,
      @NonNull TextView audioTitle,
      @NonNull ConstraintLayout audioView,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView cancelSearch,
      @NonNull ImageView closeBtn,
      @NonNull RecyclerView mcRecycler,
      @NonNull ImageView dayNightMode,
      @NonNull TextView details,
      @NonNull TextView emptyAudioText,
      @NonNull ImageView noAudioImg,
      @NonNull TextView permissionBtn,
      @NonNull TextView permissionDesc,
      @NonNull ImageView permissionImg,
      @NonNull TextView permissionRequiredTxt,
      @NonNull ImageView playPauseBtn,
      @NonNull TextView scopePermission,
      @NonNull ImageView search,
      @NonNull ImageView searchBackArrow,
      @NonNull ImageView searchBar,
      @NonNull LinearLayout searchBarLayout,
      @NonNull EditText searchEditText,
      @NonNull ImageView settings,
      @NonNull ImageView skipNextBtn,
      @NonNull ImageView skipPreviousBtn,
      @NonNull ImageView songImage,
      @NonNull ImageView subscription,
      @NonNull LinearLayout upperheader) {
    this.rootView = rootView;
    this.audioTime = audioTime;
    this.audioTitle = audioTitle;
    this.audioView = audioView;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.cancelSearch = cancelSearch;
    this.closeBtn = closeBtn;
    this.mcRecycler = mcRecycler;
    this.recyclerView = mcRecycler;
    this.dayNightMode = dayNightMode;
    this.details = details;
    this.emptyAudioText = emptyAudioText;
    this.noAudioImg = noAudioImg;
    this.permissionBtn = permissionBtn;
    this.permissionDesc = permissionDesc;
    this.permissionImg = permissionImg;
    this.permissionRequiredTxt = permissionRequiredTxt;
    this.playPauseBtn = playPauseBtn;
    this.scopePermission = scopePermission;
    this.search = search;
    this.searchBackArrow = searchBackArrow;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.settings = settings;
    this.skipNextBtn = skipNextBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.songImage = songImage;
    this.subscription = subscription;
    this.upperheader = upperheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
