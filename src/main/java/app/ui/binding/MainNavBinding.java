/*
 * Inflates the main activity layout and binds its bottom navigation bar and ViewPager2 under a
 * ConstraintLayout root. The navigation bar is stored under two field names that refer to the same
 * view, so listeners set through either name act on one bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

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

  /** Inflates activity_main (unattached) and binds its pager and bottom navigation. */
  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated unattached, so the caller must attach the returned root, for example by setting it
    // as content.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // missingId starts at the first lookup's id and moves on only after bottomNav is found. The
    // throw therefore names bottomNavigation when the bar is absent, and viewPagerTwo when only
    // the pager is missing.
    int missingId = R.id.bottomNavigation;
    BottomNavigationView bottomNav = ViewBindings.findChildViewById(root, R.id.bottomNavigation);
    if (bottomNav != null) {
      missingId = R.id.viewPagerTwo;
      ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.viewPagerTwo);
      if (pager != null) {
        return new MainNavBinding((ConstraintLayout) root, bottomNav, pager);
      }
    }
    // Reached whenever either lookup returns null.
    String missingIdName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
