/*
 * Holds the views of the private-folder pin screen, so its code can read the pin, confirm-pin and
 * answer fields and the labels around them. The constructor stores each view as given and getRoot
 * returns the root. No view is looked up here, so the caller must find and pass them all.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_private_folder_pin: the pin and confirm-pin fields, the security
 * question and the forgotten-password link. Field names follow the ids, save those
 * the screens read under another name.
 */
public final class PrivateFolderPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText secondaryThree;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final EditText hintOne;

  @NonNull
  public final EditText hintTwo;

  @NonNull
  public final EditText hintThree;

  @NonNull
  public final EditText hintFour;

  /**
   * Typed as a TextView despite the name, so code can call TextView methods such as setText on it
   * but cannot add children.
   */
  @NonNull
  public final TextView pinSetLayout;

  @NonNull
  public final EditText pinInput;

  @NonNull
  public final TextView pinEntryLayout;

  @NonNull
  public final TextView secondaryOne;

  @NonNull
  public final TextView secondaryTwo;

  /**
   * Six arguments are EditTexts, four of them in a row (hintOne to hintFour), so a swap compiles
   * and the screen reads input from the wrong field. Arguments are stored without checks.
   */
  public PrivateFolderPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText secondaryThree,
      @NonNull View bottomLineAtHeader,
      @NonNull EditText hintOne,
      @NonNull EditText hintTwo,
      @NonNull EditText hintThree,
      @NonNull EditText hintFour,
      @NonNull TextView pinSetLayout,
      @NonNull EditText pinInput,
      @NonNull TextView pinEntryLayout,
      @NonNull TextView secondaryOne,
      @NonNull TextView secondaryTwo) {
    this.rootView = rootView;
    this.secondaryThree = secondaryThree;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.hintFour = hintFour;
    this.pinSetLayout = pinSetLayout;
    this.pinInput = pinInput;
    this.pinEntryLayout = pinEntryLayout;
    this.secondaryOne = secondaryOne;
    this.secondaryTwo = secondaryTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
