/*
 * Wraps one sleep-timer option row. bind finds the clickable row layout, its mark and its label by
 * id under the given root and builds the binding, or throws a NullPointerException naming the
 * first id not found. rootLayout is found inside the root, since the lookup never matches the root
 * itself. It is therefore a separate view from the one getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Row of the sleep timer options: the clickable row, its selected/unselected mark and its
 * label.
 */
public final class SleepTimerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rbTimer;

  @NonNull
  public final TextView tvTimerHeading;

  public SleepTimerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView rbTimer,
      @NonNull TextView tvTimerHeading) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rbTimer = rbTimer;
    this.tvTimerHeading = tvTimerHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepTimerItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // Lookups run in the order rootLayout, rbTimer, tvTimerHeading. id is set before each one, so
    // a break leaves it at the first missing view, and that id is named in the message below.
    missingId: {
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rbTimer;
      ImageView rbTimer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rbTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerHeading;
      TextView tvTimerHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded. A
      // root of another type throws a ClassCastException.
      return new SleepTimerItemBinding((ConstraintLayout) rootView, rootLayout, rbTimer, tvTimerHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
