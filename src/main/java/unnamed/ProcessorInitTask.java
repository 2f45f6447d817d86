package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.ImageProcessorSource;

import java.util.concurrent.atomic.AtomicReference;

/** A task chosen by kind; 13 connects a video file source's input to the processor it was attached to. */
public final class ProcessorInitTask implements Runnable {
    public final AtomicReference reference;
    public final ImageProcessor processor;
    public final ImageProcessorSource source;
    public final int kind;

    public ProcessorInitTask(AtomicReference reference, ImageProcessor processor, ImageProcessorSource source, int kind) {
        this.reference = reference;
        this.processor = processor;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageProcessorSource.initProcessor(reference, processor, source);
    }
}
