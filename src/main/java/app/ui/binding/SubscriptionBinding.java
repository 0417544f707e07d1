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
 * button, the close and details icons and the terms. Field names follow the ids.
 */
public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView googleSubscriptionMsg;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ConstraintLayout monthlyLayout;

  @NonNull
  public final ConstraintLayout quarterlyLayout;

  @NonNull
  public final TextView termServices;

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
      @NonNull TextView btnSubscribe,
      @NonNull TextView googleSubscriptionMsg,
      @NonNull HorizontalScrollView hsv,
      @NonNull ImageView ivClear,
      @NonNull ImageView ivDetails,
      @NonNull ConstraintLayout monthlyLayout,
      @NonNull ConstraintLayout quarterlyLayout,
      @NonNull TextView termServices,
      @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvQuarterlyPrice,
      @NonNull TextView tvWeeklyPrice,
      @NonNull TextView tvYearlyPrice,
      @NonNull ConstraintLayout weeklyLayout,
      @NonNull ConstraintLayout yearlyLayout) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.googleSubscriptionMsg = googleSubscriptionMsg;
    this.hsv = hsv;
    this.ivClear = ivClear;
    this.ivDetails = ivDetails;
    this.monthlyLayout = monthlyLayout;
    this.quarterlyLayout = quarterlyLayout;
    this.termServices = termServices;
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
