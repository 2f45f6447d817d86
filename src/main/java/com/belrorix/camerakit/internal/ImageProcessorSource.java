package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageProcessorSource implements Source<ImageProcessor> {

  public final Context context;
  public final File directory;
  public final int bufferSize;
  public final boolean enabled;
  public final float threshold;
  public final float ratio;
  public final Set effects;

  public ImageProcessorSource(Context context, File directory, int bufferSize, boolean enabled,
      float threshold, float ratio, Set effects) {
    this.context = context;
    this.directory = directory;
    this.bufferSize = bufferSize;
    this.enabled = enabled;
    this.threshold = threshold;
    this.ratio = ratio;
    this.effects = effects;
  }

  public Closeable attachImageProcessor(final ImageProcessor processor) {
    Preconditions.checkNotNull(processor, "processor");
    final AtomicReference reference = new AtomicReference();
    unnamed.ProcessorInitTask processorInitTask =
        new unnamed.ProcessorInitTask(reference, processor, this, 13);
    // Run on the current looper, falling back to the main one.
    Looper looper = Looper.myLooper();
    if (looper == null) {
      looper = Looper.getMainLooper();
    }
    if (looper != null) {
      new Handler(looper).post(processorInitTask);
    } else {
      processorInitTask.run();
    }
    return new unnamed.FileChannelReadOptions(reference, 3);
  }

  @Override
  public Closeable attach(final ImageProcessor processor) {
    return attachImageProcessor((ImageProcessor) processor);
  }

  public static void initProcessor(AtomicReference reference, ImageProcessor processor,
      ImageProcessorSource source) {
    Context context = source.context;
    File directory = source.directory;
    int bufferSize = source.bufferSize;
    boolean enabled = source.enabled;
    float threshold = source.threshold;
    float ratio = source.ratio;
    Set effects = source.effects;
    Preconditions.checkNotNull(processor, "<this>");
    VideoFileInput input = new VideoFileInput(processor, context, directory, bufferSize, enabled,
        threshold, ratio, effects);
    // A close on a looper thread that came first left its mark: the session is closed at once.
    if (!reference.compareAndSet(null, input)) {
      kotlin.io.CloseableKt.closeFinally(input, null);
    }
  }

  public static void closeWhenReady(AtomicReference reference) throws IOException {
    // Waits until the processor session has been set, then closes it. On a looper thread the
    // init task posted there cannot run while this waits, so a no-op mark is left instead and
    // the init task closes the session when it runs.
    Closeable closeable;
    do {
      if (Looper.myLooper() != null && reference.compareAndSet(null, (Closeable) () -> { })) {
        return;
      }
      closeable = (Closeable) reference.getAndSet(null);
    } while (closeable == null);
    closeable.close();
  }
}
