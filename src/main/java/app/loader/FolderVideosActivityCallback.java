package app.loader;

import callback.StartCallback;

public final class FolderVideosActivityCallback implements StartCallback {
    public final FolderVideosActivityBase activity;

    public FolderVideosActivityCallback(FolderVideosActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        activity.inject();
    }
}
