/*
 * Exposes a source name, both directly and as a Flow, plus reset.
 */
package app.playback;

import kotlinx.coroutines.flow.Flow;

public interface PlaybackSource {
  String getName();

  Flow<String> getNameFlow();

  void reset();
}
