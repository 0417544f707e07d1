package app.media;

import android.os.Handler;

public interface RendererFactory {
    /**
     * Implementations get one listener per output kind plus the handler.
     */
    Renderer[] createRenderers(Handler handler, ExoPlayerEngine.ComponentListener videoListener, ExoPlayerEngine.ComponentListener audioListener, ExoPlayerEngine.ComponentListener textListener, ExoPlayerEngine.ComponentListener metadataListener);
}
