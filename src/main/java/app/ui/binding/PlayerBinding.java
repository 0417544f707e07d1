/*
 * Holds a double-tap player view and a FrameLayout container under a ConstraintLayout root. There
 * is no inflate or bind, so whoever inflates the layout must find both views and pass them to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrinor.media.player.dtpv.DoubleTapPlayerView;

import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final DoubleTapPlayerView playerView;

  @NonNull public final FrameLayout playerContainer;

  public PlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleTapPlayerView playerView, @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
