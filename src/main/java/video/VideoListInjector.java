package video;

import app.playlist.VideoSubFragment;

/**
 * Implemented by the fragment component; BaseMediaFragment casts generatedComponent() to it.
 */
public interface VideoListInjector {
    /**
     * Fills the fragment's injected fields. Call it before they are used.
     */
    void injectVideoSubFragment(VideoSubFragment fragment);
}
