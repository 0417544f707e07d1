/*
 * Holds the views of a card-style screen: start and end images, a divider, a title, a subtitle and
 * a RecyclerView, all found beforehand. There is no inflate or bind factory, so callers build it
 * through the constructor, and getRoot returns the ConstraintLayout passed as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imageStart;

  @NonNull public final View divider;

  @NonNull public final TextView titleText;

  @NonNull public final RecyclerView list;

  @NonNull public final TextView subtitleText;

  @NonNull public final ImageView imageEnd;

  /**
   * Each argument is stored as given, with no lookup or check, so the caller must pass views taken
   * from one inflated hierarchy.
   */
  public CardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageStart,
      @NonNull View divider, @NonNull TextView titleText, @NonNull RecyclerView list,
      @NonNull TextView subtitleText, @NonNull ImageView imageEnd) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.divider = divider;
    this.titleText = titleText;
    this.list = list;
    this.subtitleText = subtitleText;
    this.imageEnd = imageEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
