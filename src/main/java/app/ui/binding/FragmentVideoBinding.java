package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of video_fragment: the header with search, sorting and view switch, the tabs and the
 * pager of the video pages, and the native ad container. Field names follow the ids, save those
 * the screens read under another name. VideoFragment reads some views under its own names:
 * second fields on the same views (logoImage is dayNightMode, toolbarActions is search,
 * backButton is searchBackArrow, actionButton is cancelSearch, moreButton is subscription), and
 * the playlist add button, looked up in the root by id.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The same view as rootView, under the name ClickActionHandler reads. */
  public final ConstraintLayout root;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final ImageView viewToggle;

  /*
   * The names the selection lambdas (SelectionLambda, ItemCountLambda) read: second fields on the
   * same views (itemCountText is numberOfPlaylists, normalToolbar is titleLayout, closeIcon is
   * dayNightMode, searchIcon is searchBar, sortIcon is sortButton), and the selection toolbar's
   * views, looked up in the root by id.
   */
  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final LinearLayout normalToolbar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout selectionToolbar;

  @NonNull
  public final TextView selectionCountText;

  @NonNull
  public final ImageView selectAllButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView dayNightMode;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView numberOfPlaylists;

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
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final ImageView subscription;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView toolbarActions;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView addPlaylistButton;

  /**
   * Fields are stored in parameter order. Eleven parameters are ImageViews and three are
   * LinearLayouts, so every second name below depends on the caller passing each view in its slot.
   * A swap compiles and gives a handler to the wrong icon.
   */
  public FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView cancelSearch,
      @NonNull ImageView viewToggle,
      @NonNull ImageView dayNightMode,
      @NonNull TextView titleText,
      @NonNull LinearLayout nativeContainer,
      @NonNull TextView numberOfPlaylists,
      @NonNull ImageView search,
      @NonNull ImageView searchBackArrow,
      @NonNull ImageView searchBar,
      @NonNull LinearLayout searchBarLayout,
      @NonNull EditText searchEditText,
      @NonNull ImageView settingsIcon,
      @NonNull ImageView sortButton,
      @NonNull ImageView subscription,
      @NonNull TabLayout tabLayout,
      @NonNull LinearLayout titleLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    // root and rootView are one object; either name reaches the same layout.
    this.root = rootView;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.cancelSearch = cancelSearch;
    this.viewToggle = viewToggle;
    // Second names are taken from the parameters, not from other fields, so the order of these
    // assignments against the plain ones below does not matter.
    this.itemCountText = numberOfPlaylists;
    this.normalToolbar = titleLayout;
    this.closeIcon = dayNightMode;
    this.searchIcon = searchBar;
    this.sortIcon = sortButton;
    // findViewById searches the root and every descendant and returns null when the id is absent.
    // These four fields, and addPlaylistButton, then hold null despite @NonNull, and fail only
    // where a screen reads them.
    this.selectionToolbar = rootView.findViewById(com.lanrinor.media.player.R.id.selectionToolbar);
    this.selectionCountText = rootView.findViewById(com.lanrinor.media.player.R.id.selectionCountText);
    this.selectAllButton = rootView.findViewById(com.lanrinor.media.player.R.id.selectAllButton);
    this.deleteButton = rootView.findViewById(com.lanrinor.media.player.R.id.deleteButton);
    this.dayNightMode = dayNightMode;
    this.titleText = titleText;
    this.nativeContainer = nativeContainer;
    this.numberOfPlaylists = numberOfPlaylists;
    this.search = search;
    this.searchBackArrow = searchBackArrow;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.settingsIcon = settingsIcon;
    this.sortButton = sortButton;
    this.subscription = subscription;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    // logoImage and closeIcon are both the dayNightMode view, and searchIcon is the searchBar
    // view. A View keeps one click listener, so when two screens set it under different names, the
    // last setter's handler wins.
    this.logoImage = dayNightMode;
    this.toolbarActions = search;
    this.backButton = searchBackArrow;
    this.actionButton = cancelSearch;
    this.moreButton = subscription;
    // Uses the same lookup as the selection toolbar above, with the same null result when the
    // layout has no such id.
    this.addPlaylistButton = rootView.findViewById(com.lanrinor.media.player.R.id.addPlaylistButton);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
