package video;

import app.playlist.VideoSubPlaylistFragment;

/**
 * Implemented by the fragment component; HiltVideoSubPlaylistFragment casts generatedComponent() to it.
 */
public interface VideoSheetInjector {
    /**
     * Fills the fragment's injected fields. Call it before they are used.
     */
    void injectVideoSubPlaylistFragment(VideoSubPlaylistFragment fragment);
}
