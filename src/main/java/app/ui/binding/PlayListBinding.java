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
 * state. Field names follow the ids, save those the screens read under another name.
 */
public final class PlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowBtn;

  @NonNull
  public final View bottomLineAtHeader;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView noVideoImg;

  @NonNull
  public final RecyclerView recyclerView;

  public PlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowBtn,
      @NonNull View bottomLineAtHeader,
      @NonNull ImageView delete,
      @NonNull TextView emptyView,
      @NonNull TextView titleText,
      @NonNull ImageView noVideoImg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.bottomLineAtHeader = bottomLineAtHeader;
    this.delete = delete;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.noVideoImg = noVideoImg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
