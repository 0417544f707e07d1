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
 * Views of audio_fragment: the header with search, the tabs and the pager of the audio
 * pages, and the native ad container. Field names follow the ids, save those
 * the screens read under another name. AudioFragment's names, by what their clicks do: titleBar
 * is upperheader, viewPager audioViewPager, searchBar the search bar layout (searchBarLayout),
 * sortButton the header's search icon (id searchBar; its click opens search), searchButton
 * sortingAudioBtn (its click opens the sort sheet), clearButton cancelSearch, cancelButton
 * searchBackArrow (leaves search), menuButton dayNightMode, backButton subscription and
 * sortOkButton settings.
 */
public final class AudioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView audioCountText;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView sortOkButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Fields are filed in parameter order. Eight parameters are ImageViews and three are
   * LinearLayouts, so the names listed in the class note hold only if the caller passes each view
   * in its slot. A swap compiles and gives one icon another's click.
   */
  public AudioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView clearButton,
      @NonNull ImageView menuButton,
      @NonNull LinearLayout nativeContainer,
      @NonNull TextView audioCountText,
      @NonNull ImageView cancelButton,
      @NonNull ImageView sortButton,
      @NonNull LinearLayout searchBar,
      @NonNull EditText searchEditText,
      @NonNull ImageView sortOkButton,
      @NonNull ImageView searchButton,
      @NonNull ImageView backButton,
      @NonNull TabLayout tabLayout,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.clearButton = clearButton;
    this.menuButton = menuButton;
    this.nativeContainer = nativeContainer;
    this.audioCountText = audioCountText;
    this.cancelButton = cancelButton;
    this.sortButton = sortButton;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
    this.sortOkButton = sortOkButton;
    this.searchButton = searchButton;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * Returns the outer ConstraintLayout passed in; it is never looked up.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
