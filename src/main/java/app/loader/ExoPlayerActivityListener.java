/*
 * Callback contract for code that receives an ExoPlayerActivity2 through attachExoPlayer.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.ExoPlayerActivity2;

public interface ExoPlayerActivityListener {
    void attachExoPlayer(ExoPlayerActivity2 player);
}
