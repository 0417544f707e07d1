/*
 * Holds the views of one language-list row so callers reach the flag, name and selected mark
 * without lookups. The constructor only stores the references it is given, and getRoot hands back
 * the row's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row of the language list. LanguageListAdapter passes the root twice: as the root and as
 * languageItemLayout, the view that takes the click.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final ConstraintLayout languageItemLayout;

  @NonNull
  public final TextView languageNameTextView;

  @NonNull
  public final ImageView selectedImageView;

  /**
   * There is no bind or inflate method here, so whoever builds a row must find these views itself
   * and pass each one in. Nothing is checked beyond the parameter types.
   */
  public LanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImageView,
      @NonNull ConstraintLayout languageItemLayout,
      @NonNull TextView languageNameTextView,
      @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.languageItemLayout = languageItemLayout;
    this.languageNameTextView = languageNameTextView;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
