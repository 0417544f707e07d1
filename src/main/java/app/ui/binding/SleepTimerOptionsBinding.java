/*
 * Inflates the sleep timer options dialog and binds its option list, the on/off switch and the
 * value text under a ConstraintLayout root. inflate checks four ids in this order: modalRv,
 * switchTimer, tvSleepTimerHead and tvSleepTimerValue. It throws naming the first one missing. The
 * value text is kept under two field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrinor.media.player.R;

import androidx.viewbinding.ViewBinding;

public final class SleepTimerOptionsBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView modalList;

  @NonNull public final SwitchCompat switchTimer;

  @NonNull public final TextView sleepTimerValue;

  /** The same view as sleepTimerValue, under the name SleepTimerCountDown reads. */
  @NonNull public final TextView timerText;

  public SleepTimerOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView modalList, @NonNull SwitchCompat switchTimer,
      @NonNull TextView sleepTimerValue) {
    this.rootView = rootView;
    this.modalList = modalList;
    this.switchTimer = switchTimer;
    this.sleepTimerValue = sleepTimerValue;
    // timerText is the very object held in sleepTimerValue, so text set through one is what the
    // other shows.
    this.timerText = sleepTimerValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepTimerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated unattached, so the caller must attach the returned root itself.
    View root = inflater.inflate(R.layout.dialog_sleeptimer_options, null, false);
    int id;
    missingId: {
      id = R.id.modalRv;
      RecyclerView modalList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (modalList == null) {
        break missingId;
      }

      id = R.id.switchTimer;
      SwitchCompat switchTimer = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (switchTimer == null) {
        break missingId;
      }

      // The heading must be present, as a MaterialTextView, for inflate to return, although only
      // the list, the switch and the value are stored.
      id = R.id.tvSleepTimerHead;
      MaterialTextView tvSleepTimerHead = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (tvSleepTimerHead == null) {
        break missingId;
      }

      id = R.id.tvSleepTimerValue;
      TextView sleepTimerValue = (TextView) ViewBindings.findChildViewById(root, id);
      if (sleepTimerValue == null) {
        break missingId;
      }

      return new SleepTimerOptionsBinding((ConstraintLayout) root, modalList, switchTimer,
          sleepTimerValue);
    }
    // Reached after a break, with id still set to the lookup that returned null; for example, a
    // missing switch names switchTimer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
