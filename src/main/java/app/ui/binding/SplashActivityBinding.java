package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_splash that the splash screen updates: the loading text, the dots and
 * the download progress bars, the splash image and the percentage.
 */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressFirebase;

  @NonNull
  public final ShapeableImageView splashShapeAbleImg;

  @NonNull
  public final MaterialTextView tvPercentage;

  /** The same view as tvPercentage, under the name SplashAnimationListener reads. */
  public final MaterialTextView percentText;

  /**
   * progressBar and progressFirebase are both ProgressBar and are told apart only by position, so
   * a caller that swaps them still compiles.
   */
  public SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView loadingText,
      @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressFirebase,
      @NonNull ShapeableImageView splashShapeAbleImg,
      @NonNull MaterialTextView tvPercentage) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.progressFirebase = progressFirebase;
    this.splashShapeAbleImg = splashShapeAbleImg;
    this.tvPercentage = tvPercentage;
    // percentText holds the same object as tvPercentage, so text set through either name shows in
    // one view.
    this.percentText = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
