/*
 * A stateless singleton that satisfies Session.Processor while connecting nothing. Every connect
 * and observe call ignores its argument and returns the one shared CloseableAdapters.NOOP handle,
 * so callers can close what they get back the same way as with a real processor. The only method
 * with a visible effect is waitFor, which answers on the calling thread.
 */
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

/**
 * The processor of the no-op session: it takes no input, gives no output and asks for no
 * capability. A legal prompt it is asked to wait for is answered Missing, as no legal input can
 * show it.
 */
public final class NoopProcessor implements Session.Processor {
    /**
     * The private constructor below leaves this field as the only way to get a NoopProcessor.
     */
    public static final NoopProcessor INSTANCE = new NoopProcessor();

    private NoopProcessor() {
    }

    @Override
    public Closeable connectInput(ImageProcessor.Input input) {
        return CloseableAdapters.NOOP;
    }

    @Override
    public Closeable connectOutput(ImageProcessor.Output output) {
        return CloseableAdapters.NOOP;
    }

    /**
     * The consumer is never called, so an observer of required capabilities receives no update at
     * all.
     */
    @Override
    public Closeable observeRequiredCapabilities(Consumer consumer) {
        return CloseableAdapters.NOOP;
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        return CloseableAdapters.NOOP;
    }

    @Override
    public Closeable connectInput(UserProcessor.Input input) {
        return CloseableAdapters.NOOP;
    }

    @Override
    public Closeable connectInput(LocationProcessor.Input input) {
        return CloseableAdapters.NOOP;
    }

    @Override
    public Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        return CloseableAdapters.NOOP;
    }

    @Override
    public Closeable connectInput(MediaProcessor.Input input) {
        return CloseableAdapters.NOOP;
    }

    /**
     * The legal input is not kept, so nothing it could request ever reaches this processor.
     */
    @Override
    public Closeable connectInput(LegalProcessor.Input input) {
        return CloseableAdapters.NOOP;
    }

    @Override
    public Closeable observe(Consumer consumer) {
        return CloseableAdapters.NOOP;
    }

    /**
     * The requestUpdate is ignored, and the consumer gets Missing synchronously, before waitFor
     * returns, so a caller must not expect the callback to arrive later on another thread.
     */
    @Override
    public void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer consumer) {
        consumer.accept(LegalProcessor.Input.Result.Missing.INSTANCE);
    }
}
