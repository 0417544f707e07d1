package app.playback;

import stream.DataStream;

/**
 * Source of playback naming that can also be observed as a stream and reset.
 */
public interface PlaybackSource {
  String getName();

  DataStream<String> getNameFlow();

  void reset();
}
