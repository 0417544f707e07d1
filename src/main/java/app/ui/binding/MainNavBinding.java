package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

/**
 * Main screen with bottom navigation and a ViewPager2 under a ConstraintLayout. This class only
 * stores them, so keeping the two in sync is up to callers.
 */
public final class MainNavBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final BottomNavigationView bottomNav;

  @NonNull public final ViewPager2 pager;

  /** bottomNav, under the name the videos page's click listener reads. */
  @NonNull public final BottomNavigationView bottomNavigation;

  public MainNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.pager = pager;
    this.bottomNavigation = bottomNav;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
