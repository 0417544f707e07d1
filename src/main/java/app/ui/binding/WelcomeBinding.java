/*
 * Holds final references to the root and three views of the welcome layout; the constructor stores
 * them and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_welcome: the video and audio cards and the native ad container.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView audioButton;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final MaterialCardView videoButton;

  /**
   * audioButton and videoButton are both MaterialCardView, so passing them swapped compiles but
   * gives each card the other's role.
   */
  public WelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView audioButton,
      @NonNull LinearLayout nativeContainer,
      @NonNull MaterialCardView videoButton) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.nativeContainer = nativeContainer;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
