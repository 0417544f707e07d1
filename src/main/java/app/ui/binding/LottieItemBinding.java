/*
 * Builds the binding for a row with a title, a thumbnail, subtitle and detail texts, an action
 * icon, a badge text and icon, an overlay view and a Lottie animation. inflate creates the row and
 * optionally attaches it, then hands the row to bind, which finds each of the nine child views in
 * a fixed order. If any lookup returns null, bind throws a NullPointerException naming that id, so
 * a returned binding always has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

public final class LottieItemBinding implements ViewBinding {

  // Selects the layout variant; only one exists, so it is always 0
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView titleText;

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
    switch (variant) {
      default:
        return rootView;
    }
  }

  /** Inflates lottie_item (a favourite song's row) and binds its views. */
  @NonNull
  public static LottieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row and not the parent, which lets bind
    // search the row and cast it.
    View root = inflater.inflate(R.layout.lottie_item, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable mark, because
    // addView is called on it; the row is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a row that already exists, such as one inflated elsewhere; rootView must be a
   * ConstraintLayout holding all nine ids.
   */
  @NonNull
  public static LottieItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // Each lookup sets id first, so a break leaves it pointing at the missing view. For example,
    // with titleText, thumbnail and subtitleText present but detailText absent, the throw names
    // detailText and the later ids are never checked.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }
      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      // The arguments must follow the constructor's parameter order exactly: titleText,
      // subtitleText, detailText and badgeText are all TextViews, so a swap would compile and
      // mislabel the fields.
      return new LottieItemBinding((ConstraintLayout) rootView, titleText, thumbnail, subtitleText,
          detailText, actionIcon, badgeText, badgeIcon, overlay, animationView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
