/*
 * Interface for getting and setting playback parameters and for reading a position in
 * microseconds.
 */
package app.media;

public interface MediaItemHolder {

  androidx.media3.common.PlaybackParameters getPlaybackParameters();

  void setPlaybackParameters(androidx.media3.common.PlaybackParameters playbackParameters);

  long getPositionUs();
}
