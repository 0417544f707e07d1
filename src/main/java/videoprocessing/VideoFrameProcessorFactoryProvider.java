/*
 * Supplies the default video frame processor factory. It looks up the builder class by name,
 * constructs it with the no-argument constructor and invokes build. A missing class, constructor
 * or method, or any failure inside build, is rethrown as an IllegalStateException carrying the
 * cause.
 */
package videoprocessing;

import androidx.media3.common.VideoFrameProcessor;

import com.google.common.base.Supplier;

import java.lang.reflect.Method;
import java.util.Objects;

public final class VideoFrameProcessorFactoryProvider implements Supplier {
  @Override
  public final Object get() {
    try {
      Class<?> factoryBuilder = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
      Object factoryBuilderInstance = factoryBuilder.getConstructor().newInstance();
      Method buildMethod = factoryBuilder.getMethod("build");
      Object factory = buildMethod.invoke(factoryBuilderInstance);
      Objects.requireNonNull(factory);
      return (VideoFrameProcessor.Factory) factory;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
