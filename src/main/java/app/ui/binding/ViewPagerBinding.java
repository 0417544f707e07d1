/*
 * Pairs a ViewPager2 with its ConstraintLayout root, both passed in by the caller. The root is
 * kept in a field named root rather than rootView, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ViewPager2 viewPager;

  public ViewPagerBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
