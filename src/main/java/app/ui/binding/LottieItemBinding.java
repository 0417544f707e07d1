package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * List item with a title, thumbnail, texts, icons, an overlay and a Lottie animation view under a
 * ConstraintLayout.
 */
public final class LottieItemBinding implements ViewBinding {

  // Selects the layout variant; only one exists, so it is always 0
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView titleText;

  /**
   * Several fields are typed as View even though the constructor takes narrower types. Callers
   * must cast to reach, for example, ShapeableImageView methods.
   */
  @NonNull public final ShapeableImageView thumbnail;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView detailText;

  @NonNull public final ImageView actionIcon;

  @NonNull public final TextView badgeText;

  @NonNull public final ImageView badgeIcon;

  @NonNull public final View overlay;

  @NonNull public final LottieAnimationView animationView;

  public LottieItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ShapeableImageView thumbnail, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull ImageView actionIcon, @NonNull TextView badgeText,
      @NonNull ImageView badgeIcon, @NonNull View overlay,
      @NonNull LottieAnimationView animationView) {
    // variant is fixed at 0 here, so getRoot always takes the default branch.
    this.variant = 0;
    this.rootView = rootView;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionIcon = actionIcon;
    this.badgeText = badgeText;
    this.badgeIcon = badgeIcon;
    this.overlay = overlay;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every value of variant returns rootView.
    switch (variant) {
      default:
        return rootView;
    }
  }
}
