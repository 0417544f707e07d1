package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_play_list: the header, the list of a playlist's videos and its empty
 * state. Field names follow the ids, save those the screens read under another name
 * (feedbackButton is backArrowBtn, actionButton the delete icon, addButton noVideoImg).
 */
public final class PlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedbackButton;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional and several share a type: feedbackButton, actionButton and addButton
   * are ImageViews, and emptyView and titleText are TextViews. A swapped pair compiles but binds
   * the wrong view.
   */
  public PlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedbackButton,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView actionButton,
      @NonNull TextView emptyView,
      @NonNull TextView titleText,
      @NonNull ImageView addButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
