/*
 * Holds the sort sheet's five options, each a radio button with a label, plus confirm and cancel.
 * The constructor stores the twelve views it is given and then points each extra field at one of
 * them, so every radio and both order labels answer to several names. Setting the checked state
 * through any name changes the one RadioButton behind it.
 */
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

  // The same views under the names the sort sheet's click listeners read: the three sort
  // fields' radios, the two order labels and the two order radios.
  @NonNull
  public final RadioButton shortToLongRadio;

  @NonNull
  public final RadioButton sortByNameRadio;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton longToShortRadio;

  @NonNull
  public final RadioButton sortBySizeRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton defaultRadio;

  @NonNull
  public final RadioButton sortByDateRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final TextView shortToLongLabel;

  @NonNull
  public final TextView ascendingLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView longToShortLabel;

  @NonNull
  public final TextView descendingLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final RadioButton aToZButton;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton zToAButton;

  @NonNull
  public final RadioButton option2;


  /**
   * Radio and label arguments alternate by type, so a RadioButton cannot be swapped with a
   * TextView. Two radios or two labels can be swapped, though, and the code would still compile.
   */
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
    // shortToLongRadio, sortByNameRadio and firstRadio are all nameSortOp. Code that checks
    // firstRadio and then clears sortByNameRadio leaves the name option unchecked, so treat the
    // three as one button.
    this.shortToLongRadio = nameSortOp;
    this.sortByNameRadio = nameSortOp;
    this.firstRadio = nameSortOp;
    // longToShortRadio is the size radio, not a Z-A radio. The descending order is ztoASortOp,
    // reached as zToAButton and option2.
    this.longToShortRadio = sizeSortOp;
    this.sortBySizeRadio = sizeSortOp;
    this.secondRadio = sizeSortOp;
    // defaultRadio and sortByDateRadio are the duration radio; this binding has no separate
    // default or date view.
    this.defaultRadio = durationSortOp;
    this.sortByDateRadio = durationSortOp;
    this.thirdRadio = durationSortOp;
    // The A-Z text answers to shortToLongLabel, ascendingLabel and firstLabel. The Z-A text
    // answers to longToShortLabel, descendingLabel and secondLabel.
    this.shortToLongLabel = atoZSorting;
    this.ascendingLabel = atoZSorting;
    this.firstLabel = atoZSorting;
    this.longToShortLabel = ztoASorting;
    this.descendingLabel = ztoASorting;
    this.secondLabel = ztoASorting;
    // The two order radios, each under two more names.
    this.aToZButton = atoZSortOp;
    this.option1 = atoZSortOp;
    this.zToAButton = ztoASortOp;
    this.option2 = ztoASortOp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
