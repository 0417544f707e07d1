package video;

import app.playlist.VideoFavFragment;

/**
 * Implemented by the fragment component; HiltVideoFavFragment casts generatedComponent() to it.
 */
public interface VideoOptionsInjector {
    /**
     * Fills the fragment's injected fields. Call it before they are used.
     */
    void injectVideoFavFragment(VideoFavFragment fragment);
}
