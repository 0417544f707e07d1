/*
 * Declares what a player's load logic must provide: notices for track selection, prepare, stop and
 * release, decisions on whether to keep loading or start playback, and its Allocator.
 */
package app.media;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

public interface LoadController {

    boolean isReady();

    boolean shouldStartPlayback(float speed, long bufferedDurationUs);

    long getBufferDurationUs();

    void onTracksSelected(Renderer[] renderers, ExoTrackSelection[] selections);

    void onPrepared();

    void onReleased();

    boolean shouldContinueLoading(long positionUs, float speed, boolean rebuffering, long targetOffsetUs);

    Allocator getAllocator();

    void onStopped();
}
