package app.media;

import android.content.Context;

import collect.ImmutableList;
import di.Provider;
import upstream.BandwidthMeter;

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
        Context context = this.context;
        ImmutableList defaultEstimates = BandwidthMeter.defaultEstimates;
        BandwidthMeter meter;
        synchronized (BandwidthMeter.class) {
            if (BandwidthMeter.instance == null) {
                BandwidthMeter.Builder builder = new BandwidthMeter.Builder(context);
                BandwidthMeter.instance = new BandwidthMeter(builder.context, builder.initialEstimates, builder.maxWeight, builder.clock, builder.resetOnNetworkChange);
            }
            meter = BandwidthMeter.instance;
        }
        return meter;
    }
}
