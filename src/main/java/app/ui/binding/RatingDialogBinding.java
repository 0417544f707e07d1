/*
 * Holds the rating dialog's views so the dialog code can wire the close icon and submit button and
 * read the rating bar, a ScaleRatingBar from an outside library. The constructor only stores the
 * references and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Views of rating_dialog: the close icon, the rating emoticon, the submit button, the rating
 * bar and the rating level text.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView rateEmotIcon;

  @NonNull
  public final TextView ratesUsBtn;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratinglvltext;

  /**
   * There is no bind method here. The caller finds each view itself and passes it in, and nothing
   * is checked beyond the parameter types.
   */
  public RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel,
      @NonNull ImageView rateEmotIcon,
      @NonNull TextView ratesUsBtn,
      @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView ratinglvltext) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rateEmotIcon = rateEmotIcon;
    this.ratesUsBtn = ratesUsBtn;
    this.ratingBar = ratingBar;
    this.ratinglvltext = ratinglvltext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
