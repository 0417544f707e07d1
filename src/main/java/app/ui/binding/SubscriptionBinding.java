/*
 * Holds one final reference per view of the subscription layout, plus its root, so screen code
 * reads views as fields instead of looking each one up by id. The constructor only copies its
 * fifteen arguments into the matching fields, with no lookup or check of its own, and getRoot
 * hands back the root layout it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_subscription: the four plan layouts with their prices, the subscribe
 * button, the close and details icons and the terms. Field names follow the ids, save those
 * the screens read under another name.
 */
public final class SubscriptionBinding implements ViewBinding {
  /**
   * Private, so other code reaches the root only through getRoot, typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Plan layouts and price texts come in matching monthly, quarterly, weekly and yearly sets, but
   * each field is an independent reference with nothing tying a layout to its price.
   */
  @NonNull
  public final ConstraintLayout monthlyLayout;

  @NonNull
  public final ConstraintLayout quarterlyLayout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvQuarterlyPrice;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final ConstraintLayout weeklyLayout;

  @NonNull
  public final ConstraintLayout yearlyLayout;

  public SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue,
      @NonNull TextView tvDescription,
      @NonNull HorizontalScrollView scrollView,
      @NonNull ImageView btnClose,
      @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout monthlyLayout,
      @NonNull ConstraintLayout quarterlyLayout,
      @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvQuarterlyPrice,
      @NonNull TextView tvWeeklyPrice,
      @NonNull TextView tvYearlyPrice,
      @NonNull ConstraintLayout weeklyLayout,
      @NonNull ConstraintLayout yearlyLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvDescription = tvDescription;
    this.scrollView = scrollView;
    this.btnClose = btnClose;
    this.ivArrow = ivArrow;
    this.monthlyLayout = monthlyLayout;
    this.quarterlyLayout = quarterlyLayout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvQuarterlyPrice = tvQuarterlyPrice;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvYearlyPrice = tvYearlyPrice;
    this.weeklyLayout = weeklyLayout;
    this.yearlyLayout = yearlyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
