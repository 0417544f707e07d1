/*
 * Wraps one row of the songs dialog. bind finds the artwork, name and duration views under a given
 * root by id, in that order, and builds the binding from them. If one is not found, it throws a
 * NullPointerException naming the first id that failed. The root itself is cast to
 * ConstraintLayout, so a root of any other type fails with a ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Row of the songs dialog: artwork, song name and duration.
 */
public final class ListitemAudiosDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDuration;

  public ListitemAudiosDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumbnail,
      @NonNull TextView tvName,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvName = tvName;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAudiosDialogueBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // The labelled block lets each failed lookup jump past the constructor straight to the error
    // path, with id still holding the id that failed. For example, if tvName is missing, id is
    // R.id.tvName and the message names it.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ListitemAudiosDialogueBinding((ConstraintLayout) rootView, ivThumbnail, tvName, tvDuration);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
