package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Provider;

/**
 * The processor of a built session: every processor type at once. Image inputs are read frame by
 * frame as they signal new frames, and each frame passes to every connected output unchanged (the
 * lens engine here is a stand-in that renders frames as they come). The other inputs are kept
 * while connected, for the session's parts that read them; legal prompts are the session's legal
 * processor's.
 */
public final class SessionProcessor implements Session.Processor, Closeable {

    /** A connected image input with the options it was connected with. */
    public static final class InputConnection {
        public final ImageProcessor.Input input;
        public final Set options;
        /** The input's frame subscription, closed when the processor closes. */
        volatile Closeable subscription;

        InputConnection(ImageProcessor.Input input, Set options) {
            this.input = input;
            this.options = options;
        }
    }

    /** A connected image output with its options. */
    public static final class OutputConnection {
        public final ImageProcessor.Output output;
        public final Set options;

        OutputConnection(ImageProcessor.Output output, Set options) {
            this.output = output;
            this.options = options;
        }
    }

    public final CopyOnWriteArrayList<InputConnection> inputs = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<OutputConnection> outputs = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> otherInputs = new CopyOnWriteArrayList<>();
    /** The session's legal processor, made when first asked for. */
    public final Provider legalProcessor;
    /** Frames read from the inputs so far. */
    public final AtomicLong framesProcessed = new AtomicLong();
    /** Frames written to outputs so far. */
    public final AtomicLong framesWritten = new AtomicLong();
    private final AtomicBoolean closed = new AtomicBoolean();

    public SessionProcessor(Provider legalProcessor) {
        this.legalProcessor = legalProcessor;
    }

    @Override
    public Closeable connectInput(ImageProcessor.Input input) {
        return connectInput(input, Collections.emptySet());
    }

    @Override
    public Closeable connectInput(ImageProcessor.Input input, Set<? extends ImageProcessor.Input.Option> options) {
        Preconditions.checkNotNullParameter(input, "input");
        Preconditions.checkNotNullParameter(options, "options");
        if (closed.get()) {
            return CloseableAdapters.NOOP;
        }
        final InputConnection connection = new InputConnection(input, options);
        // Each frame the input signals is read and handed on.
        final Closeable subscription = input.subscribeTo(updated -> process(updated));
        connection.subscription = subscription;
        inputs.add(connection);
        final AtomicBoolean disconnected = new AtomicBoolean();
        return () -> {
            if (disconnected.compareAndSet(false, true)) {
                inputs.remove(connection);
                subscription.close();
            }
        };
    }

    /** Reads the input's current frame and writes one frame to each connected output. */
    public void process(ImageProcessor.Input input) {
        if (closed.get()) {
            return;
        }
        ImageProcessor.Input.Frame frame = input.readFrame();
        framesProcessed.incrementAndGet();
        try {
            for (OutputConnection connection : outputs) {
                ImageProcessor.Output.Frame written = connection.output.writeFrame();
                if (written != null) {
                    framesWritten.incrementAndGet();
                    written.recycle();
                }
            }
        } finally {
            if (frame != null) {
                frame.recycle();
            }
        }
    }

    @Override
    public Closeable connectOutput(ImageProcessor.Output output) {
        return connectOutput(output, Collections.emptySet());
    }

    @Override
    public Closeable connectOutput(ImageProcessor.Output output, Set<? extends ImageProcessor.Output.Option> options) {
        Preconditions.checkNotNullParameter(output, "output");
        Preconditions.checkNotNullParameter(options, "options");
        final OutputConnection connection = new OutputConnection(output, options);
        outputs.add(connection);
        return () -> outputs.remove(connection);
    }

    /** Frames pass through unchanged, so no capability (such as surface tracking) is needed. */
    @Override
    public Closeable observeRequiredCapabilities(Consumer consumer) {
        Preconditions.checkNotNullParameter(consumer, "consumer");
        consumer.accept(Collections.emptySet());
        return CloseableAdapters.NOOP;
    }

    private Closeable keep(Object input) {
        Preconditions.checkNotNullParameter(input, "input");
        otherInputs.add(input);
        final AtomicBoolean disconnected = new AtomicBoolean();
        return () -> {
            if (disconnected.compareAndSet(false, true)) {
                otherInputs.remove(input);
            }
        };
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        return keep(input);
    }

    @Override
    public Closeable connectInput(UserProcessor.Input input) {
        return keep(input);
    }

    @Override
    public Closeable connectInput(LocationProcessor.Input input) {
        return keep(input);
    }

    @Override
    public Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        return keep(input);
    }

    @Override
    public Closeable connectInput(MediaProcessor.Input input) {
        return keep(input);
    }

    @Override
    public Closeable connectInput(LegalProcessor.Input input) {
        return ((LegalProcessor) legalProcessor.get()).connectInput(input);
    }

    @Override
    public Closeable observe(Consumer consumer) {
        return ((LegalProcessor) legalProcessor.get()).observe(consumer);
    }

    @Override
    public void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer consumer) {
        ((LegalProcessor) legalProcessor.get()).waitFor(requestUpdate, consumer);
    }

    /** The image inputs connected now. */
    public List<ImageProcessor.Input> connectedInputs() {
        List<ImageProcessor.Input> result = new ArrayList<>();
        for (InputConnection connection : inputs) {
            result.add(connection.input);
        }
        return result;
    }

    @Override
    public void close() throws IOException {
        if (closed.compareAndSet(false, true)) {
            for (InputConnection connection : inputs) {
                if (connection.subscription != null) {
                    connection.subscription.close();
                }
            }
            inputs.clear();
            outputs.clear();
            otherInputs.clear();
        }
    }
}
