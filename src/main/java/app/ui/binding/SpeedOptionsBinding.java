package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of audio_sorting_menu (the sort bottom sheet, despite the name): the name, size,
 * duration, A-Z and Z-A options with their radio buttons, and confirm and cancel.
 */
public final class SpeedOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton atoZSortOp;

  @NonNull
  public final TextView atoZSorting;

  @NonNull
  public final TextView cancelSorting;

  @NonNull
  public final TextView confirmSorting;

  @NonNull
  public final RadioButton durationSortOp;

  @NonNull
  public final TextView durationSorting;

  @NonNull
  public final RadioButton nameSortOp;

  @NonNull
  public final TextView nameSorting;

  @NonNull
  public final RadioButton sizeSortOp;

  @NonNull
  public final TextView sizeSorting;

  @NonNull
  public final RadioButton ztoASortOp;

  @NonNull
  public final TextView ztoASorting;

  public SpeedOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton atoZSortOp,
      @NonNull TextView atoZSorting,
      @NonNull TextView cancelSorting,
      @NonNull TextView confirmSorting,
      @NonNull RadioButton durationSortOp,
      @NonNull TextView durationSorting,
      @NonNull RadioButton nameSortOp,
      @NonNull TextView nameSorting,
      @NonNull RadioButton sizeSortOp,
      @NonNull TextView sizeSorting,
      @NonNull RadioButton ztoASortOp,
      @NonNull TextView ztoASorting) {
    this.rootView = rootView;
    this.atoZSortOp = atoZSortOp;
    this.atoZSorting = atoZSorting;
    this.cancelSorting = cancelSorting;
    this.confirmSorting = confirmSorting;
    this.durationSortOp = durationSortOp;
    this.durationSorting = durationSorting;
    this.nameSortOp = nameSortOp;
    this.nameSorting = nameSorting;
    this.sizeSortOp = sizeSortOp;
    this.sizeSorting = sizeSorting;
    this.ztoASortOp = ztoASortOp;
    this.ztoASorting = ztoASorting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
