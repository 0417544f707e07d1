/*
 * Contract for receiving a MusicPlayerActivity through its single attachMusicPlayer method.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

public interface MusicPlayerActivityListener {
    void attachMusicPlayer(MusicPlayerActivity player);
}
