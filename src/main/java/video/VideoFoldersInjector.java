package video;

import app.playlist.VideoSubFolderFragment;

/**
 * Implemented by the fragment component; BasePermissionFragment casts generatedComponent() to it.
 */
public interface VideoFoldersInjector {
    /**
     * Fills the fragment's injected fields. Call it before they are used.
     */
    void injectVideoSubFolderFragment(VideoSubFolderFragment fragment);
}
