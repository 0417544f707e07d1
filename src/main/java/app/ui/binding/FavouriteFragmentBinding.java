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
 * Views of fragment_favourite2: the header with search, the tabs and the pager of the
 * favourite pages, and the native ad container. Field names follow the ids, save those
 * the screens read under another name: SearchVideoFragment reads search as searchButton (opens
 * search), searchBar as unfavouriteButton (hidden until selection) and subscription as
 * feedbackButton (the premium button, hidden while selecting).
 */
public final class FavouriteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final ImageView themeButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final ImageView unfavouriteButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView feedbackButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Fields are stored in parameter order with no lookups and no checks. Nine parameters are
   * ImageViews, so the second names in the class note (searchButton, unfavouriteButton,
   * feedbackButton) hold only if the caller passes the search, searchBar and subscription views
   * into those slots. A swap compiles and rewires the header.
   */
  public FavouriteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView searchClearButton,
      @NonNull ImageView themeButton,
      @NonNull ViewPager2 viewPager,
      @NonNull TextView titleText,
      @NonNull LinearLayout nativeContainer,
      @NonNull ImageView searchButton,
      @NonNull ImageView searchBackButton,
      @NonNull ImageView unfavouriteButton,
      @NonNull LinearLayout searchLayout,
      @NonNull EditText searchInput,
      @NonNull ImageView settingsButton,
      @NonNull ImageView feedbackButton,
      @NonNull TabLayout tabLayout,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.searchClearButton = searchClearButton;
    this.themeButton = themeButton;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.nativeContainer = nativeContainer;
    this.searchButton = searchButton;
    this.searchBackButton = searchBackButton;
    this.unfavouriteButton = unfavouriteButton;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.settingsButton = settingsButton;
    this.feedbackButton = feedbackButton;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
