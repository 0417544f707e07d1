package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Stores a single RelativeLayout root passed in by the caller and returns it from getRoot; no
 * child views are looked up.
 */
public final class RelativeRootBindingC implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  public RelativeRootBindingC(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
