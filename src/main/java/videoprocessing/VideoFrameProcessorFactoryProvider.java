package videoprocessing;

import function.Supplier;

import graph.FrameProcessorFactory;

import java.lang.reflect.Method;
import java.util.Objects;

public final class VideoFrameProcessorFactoryProvider implements Supplier {
  @Override
  public final Object get() {
    try {
      // Built through reflection. A missing class, a null build result or a wrong result type is
      // rethrown as IllegalStateException.
      Class<?> factoryBuilder = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
      Object factoryBuilderInstance = factoryBuilder.getConstructor().newInstance();
      Method buildMethod = factoryBuilder.getMethod("build");
      Object factory = buildMethod.invoke(factoryBuilderInstance);
      Objects.requireNonNull(factory);
      return (FrameProcessorFactory) factory;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
