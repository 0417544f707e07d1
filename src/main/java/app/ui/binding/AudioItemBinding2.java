/*
 * Holds the root and the three child views of one audio_item row, so the views are found once and
 * then read as fields. inflate builds the row and passes it to bind. bind finds each view by id in
 * a fixed order and returns a complete binding, or fails at the first view that is absent.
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
 * Row of a converted audio file in My Creation: artwork, title and album.
 */
public final class AudioItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView album;

  public AudioItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artwork,
      @NonNull TextView title,
      @NonNull TextView album) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.title = title;
    this.album = album;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the row itself rather than the parent, and parent
    // still supplies the layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBinding2 bind(@NonNull View rootView) {
    // The id of the view being looked up; reported when that view is missing.
    int id;
    // Each null check breaks out of this block with id still holding that view's id, so a row
    // without title reports title, not artwork.
    missingId: {
      id = R.id.artwork;
      ImageView artwork = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.album;
      TextView album = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      return new AudioItemBinding2((ConstraintLayout) rootView, artwork, title, album);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
