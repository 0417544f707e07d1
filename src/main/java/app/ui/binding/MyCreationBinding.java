/*
 * Collects the views of the converted-audio screen in one object, so its fragment and helpers
 * reach each header, list, permission and player-bar control by field. Every view is handed in
 * except a group of header, permission and empty-state controls, which the constructor finds
 * itself by id under the root. Many fields are second names for the same view, so a change made
 * through one name shows through the other. There is no bind or inflate method here, so the caller
 * must find every passed-in view.
 */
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
 * follow the ids, save those the screens read under another name. MyCreationFragment and its
 * jobs read second fields on the same views (creatorRoot is the root, musicSearchableToolbar the
 * header, searchBar the search bar layout, elapsedTimeText audioTime, playPauseButton
 * playPauseBtn, coverImage songImage, songTitle audioTitle, searchCreator search,
 * overFlowOptionCreator settings, exitCreator searchBackArrow), and the header, permission and
 * empty-state controls that only it uses, looked up in the root by id.
 */
public final class MyCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View creatorRoot;

  @NonNull
  public final LinearLayout musicSearchableToolbar;

  @NonNull
  public final TextView elapsedTimeText;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ImageView searchCreator;

  @NonNull
  public final ImageView overFlowOptionCreator;

  @NonNull
  public final ImageView exitCreator;

  @NonNull
  public final View backArrowCreator;

  @NonNull
  public final View playBtn;

  @NonNull
  public final View sortingBtn;

  @NonNull
  public final View clearSearchBtn;

  @NonNull
  public final View touchBlocker;

  @NonNull
  public final View headingNoperm;

  @NonNull
  public final TextView noSongTextCreator;

  @NonNull
  public final View permissionSpacer;

  @NonNull
  public final View allowPermissionManual;

  @NonNull
  public final View allowSetting;

  @NonNull
  public final View openSettingsBtn;

  @NonNull
  public final View reapickfoldrBtn;

  @NonNull
  public final View repickFolderBtn;

  @NonNull
  public final View reepickfoldrBtnBtn;

  @NonNull
  public final View retryPermission;

  @NonNull
  public final View retryBtn;

  /** The header's search icon (id searchBar); the field searchBar is the search bar itself. */
  @NonNull
  public final ImageView searchBarIcon;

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
  public final LinearLayout searchBar;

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

  /**
   * Arguments are stored in order with no checks. Many share a type, ImageView above all, so
   * passing two in swapped order would compile and wire, say, skipNextBtn to the previous-track
   * icon. The parameter named searchBar is an ImageView, not the search bar layout.
   */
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
    // Each assignment below reads only a constructor argument and never another field. Their order
    // therefore does not matter, and the aliases can be set before the plain fields.
    this.rootView = rootView;
    // creatorRoot is the same object as rootView but typed as a plain View, so code reading it
    // sees only View methods, not the ConstraintLayout ones.
    this.creatorRoot = rootView;
    this.musicSearchableToolbar = upperheader;
    // audioTime is reachable both as elapsedTimeText and, below, as audioTime. Updating the
    // elapsed time through either field changes the same TextView.
    this.elapsedTimeText = audioTime;
    // playPauseButton and playPauseBtn are one ImageView. A view keeps a single OnClickListener,
    // so a listener set through one name replaces any listener set through the other.
    this.playPauseButton = playPauseBtn;
    this.coverImage = songImage;
    this.songTitle = audioTitle;
    this.searchCreator = search;
    this.overFlowOptionCreator = settings;
    this.exitCreator = searchBackArrow;
    // These views are not constructor arguments; each is found with View.findViewById. That call
    // checks the root and then its whole subtree, and returns the first match, or null when no
    // view has the id. A layout without one of these ids therefore leaves that field null. For
    // noSongTextCreator, the generic return is cast to TextView, so a view of another type under
    // that id throws a ClassCastException here.
    this.backArrowCreator = rootView.findViewById(com.lanrinor.media.player.R.id.backArrowCreator);
    this.playBtn = rootView.findViewById(com.lanrinor.media.player.R.id.playBtn);
    this.sortingBtn = rootView.findViewById(com.lanrinor.media.player.R.id.sortingBtn);
    this.clearSearchBtn = rootView.findViewById(com.lanrinor.media.player.R.id.clearSearchBtn);
    this.touchBlocker = rootView.findViewById(com.lanrinor.media.player.R.id.touchBlocker);
    this.headingNoperm = rootView.findViewById(com.lanrinor.media.player.R.id.headingNoperm);
    this.noSongTextCreator = rootView.findViewById(com.lanrinor.media.player.R.id.noSongTextCreator);
    this.permissionSpacer = rootView.findViewById(com.lanrinor.media.player.R.id.permissionSpacer);
    this.allowPermissionManual = rootView.findViewById(com.lanrinor.media.player.R.id.allowPermissionManual);
    this.allowSetting = rootView.findViewById(com.lanrinor.media.player.R.id.allowSetting);
    this.openSettingsBtn = rootView.findViewById(com.lanrinor.media.player.R.id.openSettingsBtn);
    this.reapickfoldrBtn = rootView.findViewById(com.lanrinor.media.player.R.id.reapickfoldrBtn);
    this.repickFolderBtn = rootView.findViewById(com.lanrinor.media.player.R.id.repickFolderBtn);
    this.reepickfoldrBtnBtn = rootView.findViewById(com.lanrinor.media.player.R.id.reepickfoldrBtnBtn);
    this.retryPermission = rootView.findViewById(com.lanrinor.media.player.R.id.retryPermission);
    this.retryBtn = rootView.findViewById(com.lanrinor.media.player.R.id.retryBtn);
    this.searchBarIcon = searchBar;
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
    // The field searchBar is declared a LinearLayout, so it cannot hold the ImageView argument of
    // that name. It takes searchBarLayout instead, which makes searchBar and searchBarLayout one
    // object, while the ImageView is kept as searchBarIcon.
    this.searchBar = searchBarLayout;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.settings = settings;
    this.skipNextBtn = skipNextBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.songImage = songImage;
    this.subscription = subscription;
    this.upperheader = upperheader;
  }

  /**
   * getRoot gives back the same ConstraintLayout that creatorRoot holds, which is also the root
   * searched by the id lookups above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
