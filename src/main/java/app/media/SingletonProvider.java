package app.media;

import android.content.Context;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    public final Context context;

    public SingletonProvider(Context context) {
        this.context = context;
    }

    /**
     * Creates the process-wide meter once under the class lock. Only the first caller's context is
     * used; later calls return that instance.
     */
    @Override
    public final Object get() {
        // The library keeps the process-wide meter under its class lock.
        return DefaultBandwidthMeter.getSingletonInstance(this.context);
    }
}
