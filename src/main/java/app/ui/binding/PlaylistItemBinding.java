/*
 * Wraps one playlist row. inflate builds the row from its layout and hands it to bind. bind finds
 * the seven child views by id in a fixed order and returns the binding, or throws naming the first
 * id that is missing. The row has two icon-and-name pairs, folderImg with videoFolderName and
 * folderImg2 with videoFolderName2. All seven views must exist in the layout for bind to succeed.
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
 * Row of a playlist: its icon, name and video count with the menu button, or the
 * favourites-only icon and name, and the selection check box.
 */
public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView folderImg;

  @NonNull
  public final TextView videoFolderName;

  @NonNull
  public final TextView numberOfItems;

  @NonNull
  public final ImageView folderImg2;

  @NonNull
  public final TextView videoFolderName2;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView menuBar;

  public PlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView folderImg,
      @NonNull TextView videoFolderName,
      @NonNull TextView numberOfItems,
      @NonNull ImageView folderImg2,
      @NonNull TextView videoFolderName2,
      @NonNull ImageView checkBox,
      @NonNull ImageView menuBar) {
    this.rootView = rootView;
    this.folderImg = folderImg;
    this.videoFolderName = videoFolderName;
    this.numberOfItems = numberOfItems;
    this.folderImg2 = folderImg2;
    this.videoFolderName2 = videoFolderName2;
    this.checkBox = checkBox;
    this.menuBar = menuBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToParent false; parent, when given, still supplies
    // the root's layout params. Attaching is done by hand below, so the value returned here is the
    // row itself rather than the parent it joins.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly. With
    // false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id at the view that was not
    // found. For example, a layout lacking menuBar passes the first six lookups and reports
    // R.id.menuBar.
    missingId: {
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

      id = R.id.numberOfItems;
      TextView numberOfItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfItems == null) {
        break missingId;
      }

      id = R.id.folderImg2;
      ImageView folderImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (folderImg2 == null) {
        break missingId;
      }

      id = R.id.videoFolderName2;
      TextView videoFolderName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoFolderName2 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.menuBar;
      ImageView menuBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The root is cast to ConstraintLayout
      // here, so a root of any other type throws a ClassCastException.
      return new PlaylistItemBinding((ConstraintLayout) rootView, folderImg, videoFolderName, numberOfItems, folderImg2, videoFolderName2, checkBox, menuBar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
