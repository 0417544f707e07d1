/*
 * Prepares video processing graphs. VideoGraphManager keeps the application context, the listener
 * and a ReflectiveGraphFactory built around the given processor factory. VideoGraphSetup reduces a
 * format's color info to an input and an output choice. It then asks the factory for a graph whose
 * callbacks are posted to a fresh handler. ReflectiveGraphFactory loads the previewing
 * single-input graph factory by name and turns every failure into a VideoFrameProcessingException.
 */
package videoprocessing;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.List;

import graph.FrameProcessorFactory;
import graph.VideoGraphFactory;
import graph.VideoGraphListener;

import util.Util;

import collect.ArraySeq;
import collect.ImmutableSeq;

public final class VideoGraphManager {
    public final Context appContext;
    public final VideoGraphFactory factory;
    public final VideoSinkListener listener;
    public FrameProcessor frameProcessor;
    public List<Object> effects;

    public VideoGraphManager(Context appContext, SinkProvider.ProcessorFactory processorFactory, VideoSinkListener listener) {
        ReflectiveGraphFactory graphFactory = new ReflectiveGraphFactory(processorFactory);
        this.appContext = appContext;
        this.factory = graphFactory;
        this.listener = listener;
    }

    public static final class VideoGraphSetup implements VideoGraphListener {

        public VideoGraphSetup(Context context, VideoGraphFactory factory, VideoSinkListener listener, androidx.media3.common.i_2 format) {
            super();
            int bitCount = Integer.bitCount(16);
            // Integer.bitCount(16) is 1, so the length resolves to 16; the other arm would give
            // highestOneBit(15) << 1, which is 8 << 1, also 16.
            long[] times = new long[(bitCount != 1 ? Integer.highestOneBit(15) << 1 : 16)];
            if (Util.SDK_INT >= 29) {
                int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            }

            androidx.media3.common.z_2 defaultValue = androidx.media3.common.z_2.z;
            Handler handler = Util.createHandler(null);
            androidx.media3.common.e_2 inputColorInfo = format.S;
            if (inputColorInfo != null) {
                int transfer = inputColorInfo.x;
                // Only transfers 6 and 7 are kept; anything else falls back to the default.
                if (transfer != 7 && transfer != 6) {
                    inputColorInfo = androidx.media3.common.e_2.C;
                }
            } else {
                inputColorInfo = androidx.media3.common.e_2.C;
            }

            androidx.media3.common.e_2 outputColorInfo;
            // Transfer 7 maps to an output that copies every other field of the input but carries
            // transfer 6. Input with transfer 6, or the default color info, is used unchanged as
            // output.
            if (inputColorInfo.x == 7) {
                int w = inputColorInfo.v;
                int h = inputColorInfo.w;
                byte[] colorInfo = inputColorInfo.y;
                int colorSpace = inputColorInfo.z;
                outputColorInfo = new androidx.media3.common.e_2(w, h, 6, colorInfo, colorSpace, inputColorInfo.A);
            } else {
                outputColorInfo = inputColorInfo;
            }

            // Kind 0 makes the executor post each graph callback to the handler created above.
            TaskExecutor taskExecutor = new TaskExecutor(0, handler);
            ImmutableSeq.Itr extra = ImmutableSeq.EMPTY_ITERATOR;
            factory.create(context, inputColorInfo, outputColorInfo, this, taskExecutor, ArraySeq.EMPTY);
            throw null;

        }

    }

    public static final class ReflectiveGraphFactory implements VideoGraphFactory {
        public final FrameProcessorFactory factory;

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is erased, so the unchecked cast never fails; the same throwable is rethrown and
            // the method never returns normally.
            throw (T) thrown;
        }

        /**
         * Looks up the previewing graph factory class on every call, builds it around this factory
         * through its one-argument constructor, and delegates the creation to it.
         */
        @Override
        public final void create(Context context, androidx.media3.common.e_2 inputFormat, androidx.media3.common.e_2 outputFormat, VideoGraphListener graphListener, TaskExecutor taskExecutor, ArraySeq extra) {
            try {
                try {
                    ((VideoGraphFactory) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                            .getConstructor(FrameProcessorFactory.class).newInstance(this.factory))
                            .create(context, inputFormat, outputFormat, graphListener, taskExecutor, extra);
                } catch (Exception e) {
                    int vfpe = VideoFrameProcessingException.v;

                    // An existing VideoFrameProcessingException passes through unchanged; any
                    // other exception, including reflection failures, is wrapped in a new one.
                    throw e instanceof VideoFrameProcessingException ? (VideoFrameProcessingException) e : new VideoFrameProcessingException(e);
                }
            } catch (Throwable target) {
                // Lets the checked exception leave create although the method declares none. The
                // throw keyword is there only so the compiler sees that control stops here.
                throw rethrowUnchecked(target);
            }

        }

        public ReflectiveGraphFactory(SinkProvider.ProcessorFactory factory) {
            super();
            this.factory = factory;
        }
    }

}
