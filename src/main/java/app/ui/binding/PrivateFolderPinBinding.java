package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_private_folder_pin: the pin and confirm-pin fields, the security
 * question and the forgotten-password link. Field names follow the ids.
 */
public final class PrivateFolderPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText birthPlaceEntry;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final EditText confirmPin1;

  @NonNull
  public final EditText confirmPin2;

  @NonNull
  public final EditText confirmPin3;

  @NonNull
  public final EditText confirmPin4;

  @NonNull
  public final TextView confirmPinText;

  @NonNull
  public final EditText enterPin1;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView yourBirthPlace;

  public PrivateFolderPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText birthPlaceEntry,
      @NonNull View bottomLineAtHeader,
      @NonNull EditText confirmPin1,
      @NonNull EditText confirmPin2,
      @NonNull EditText confirmPin3,
      @NonNull EditText confirmPin4,
      @NonNull TextView confirmPinText,
      @NonNull EditText enterPin1,
      @NonNull TextView forgotPassword,
      @NonNull TextView securityText,
      @NonNull TextView yourBirthPlace) {
    this.rootView = rootView;
    this.birthPlaceEntry = birthPlaceEntry;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.confirmPin1 = confirmPin1;
    this.confirmPin2 = confirmPin2;
    this.confirmPin3 = confirmPin3;
    this.confirmPin4 = confirmPin4;
    this.confirmPinText = confirmPinText;
    this.enterPin1 = enterPin1;
    this.forgotPassword = forgotPassword;
    this.securityText = securityText;
    this.yourBirthPlace = yourBirthPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
