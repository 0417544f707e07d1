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
 * the screens read under another name.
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
    this.root = rootView;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.cancelSearch = cancelSearch;
    this.viewToggle = viewToggle;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
