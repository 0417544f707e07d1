/*
 * Inflates the native timer layout, which has a RelativeLayout root, and binds its timer text
 * view. inflate requires both toolBtn and tv_timer, checks them in that order, and throws naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class NativeTimerBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final AppCompatTextView timerText;

  public NativeTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView timerText) {
    this.rootView = rootView;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.native_timer, null, false);
    int id;
    missingId: {
      // toolBtn is checked as a required ConstraintLayout even though only the timer text is kept,
      // so a layout without it makes inflate throw.
      id = R.id.toolBtn;
      ConstraintLayout toolBtn = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (toolBtn == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView timerText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (timerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the rootView field type, or this cast throws.
      return new NativeTimerBinding((RelativeLayout) root, timerText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
