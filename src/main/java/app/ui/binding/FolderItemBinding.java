/*
 * Binds one folder_item row of the hidden-folders list to its five child views. inflate creates
 * the row from the layout and hands it to bind. bind finds the views by id under the root and
 * returns the binding, or throws naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrinor.media.player.R;

/**
 * Row of the hidden-folders screen: folder icon, name and video count, and the
 * shown/hidden eye that toggles it.
 */
public final class FolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the row root, distinct from rootView, and it is found
   * by id like the other views.
   */
  @NonNull
  public final ConstraintLayout hiddenFolderViewLayout;

  @NonNull
  public final ImageView folderImg;

  @NonNull
  public final TextView videoFolderName;

  @NonNull
  public final TextView numberOfVideos;

  /**
   * The image that shows whether the folder is visible; the binding only holds the view, and the
   * shown or hidden state lives with the caller.
   */
  @NonNull
  public final ImageView visibilityState;

  public FolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hiddenFolderViewLayout,
      @NonNull ImageView folderImg,
      @NonNull TextView videoFolderName,
      @NonNull TextView numberOfVideos,
      @NonNull ImageView visibilityState) {
    this.rootView = rootView;
    this.hiddenFolderViewLayout = hiddenFolderViewLayout;
    this.folderImg = folderImg;
    this.videoFolderName = videoFolderName;
    this.numberOfVideos = numberOfVideos;
    this.visibilityState = visibilityState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the row rather than parent, while parent only supplies
    // the layout params. Adding the row by hand afterwards means bind always receives the row.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // The lookups run in field order. For instance, a row lacking numberOfVideos passes the first
    // three checks and breaks out with id set to R.id.numberOfVideos, which the message then
    // names.
    missingId: {
      id = R.id.hiddenFolderViewLayout;
      ConstraintLayout hiddenFolderViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hiddenFolderViewLayout == null) {
        break missingId;
      }

      id = R.id.folderImg;
      ImageView folderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.videoFolderName;
      TextView videoFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoFolderName == null) {
        break missingId;
      }

      id = R.id.numberOfVideos;
      TextView numberOfVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfVideos == null) {
        break missingId;
      }

      id = R.id.visibilityState;
      ImageView visibilityState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a ConstraintLayout, even if
      // all five children were found.
      return new FolderItemBinding((ConstraintLayout) rootView, hiddenFolderViewLayout, folderImg, videoFolderName, numberOfVideos, visibilityState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
