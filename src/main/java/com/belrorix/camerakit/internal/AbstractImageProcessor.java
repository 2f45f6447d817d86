/*
 * Adapts a wrapped stream to the ImageProcessor interface. Each connect or observe call derives a
 * new stream from the held processor stream using a per-call function, subscribes to it, and
 * returns a Closeable built from the result. For input and output connections, the subscription is
 * wrapped in a ConnectionWrapper, and that same wrapper is both handed to the shared disposables
 * container and wrapped in the returned Closeable. The one-argument connect overloads delegate to
 * the two-argument forms with an empty option set.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class AbstractImageProcessor implements ImageProcessor {

    /**
     * Source stream from which every connection and the capabilities observation are derived
     * through j(...).
     */
    public final AbstractStream processor;
    public final CompositeDisposable disposables;

    public AbstractImageProcessor(AbstractStream imageProcessor, CompositeDisposable disposables) {
        en2.d(imageProcessor, "imageProcessor");
        this.processor = imageProcessor;
        this.disposables = disposables;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        en2.d(input, "input");
        en2.d(options, "options");
        // The cast assumes the subscribe call returns a StreamSubscription; any other type throws
        // ClassCastException here, before anything reaches the disposables container.
        StreamSubscription observer = (StreamSubscription) this.processor.j(new ConnectInputFunction2(input, options))
                .a(RequestPriority.IGNORE_VALUE, RequestPriority.REPORT_ERROR, RequestPriority.NO_ACTION);
        ConnectionName connectionName = new ConnectionName("");
        ConnectionWrapper wrapper = new ConnectionWrapper(observer, connectionName);
        this.disposables.a(wrapper);
        return DisposableCloseables.of(wrapper);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        en2.d(output, "output");
        en2.d(options, "options");
        StreamSubscription observer = (StreamSubscription) this.processor.j(new ImageProcessorConnector(output, options))
                .a(RequestPriority.IGNORE_VALUE, RequestPriority.REPORT_ERROR, RequestPriority.NO_ACTION);
        ConnectionName connectionName = new ConnectionName("");
        ConnectionWrapper wrapper = new ConnectionWrapper(observer, connectionName);
        this.disposables.a(wrapper);
        return DisposableCloseables.of(wrapper);
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        en2.d(onCapabilitiesRequested, "onCapabilitiesRequested");
        // Unlike the connect methods, this passes the disposables container straight into the
        // subscribe call instead of building a ConnectionWrapper.
        AbstractStream capabilities = this.processor.j(new CapabilitiesFunction(onCapabilitiesRequested));
        return DisposableCloseables.of(capabilities.a(RequestPriority.IGNORE_VALUE, this.disposables));
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        en2.d(input, "input");
        // Kotlin's EmptySet makes this call identical to connecting with an empty options set;
        // connectOutput below follows the same pattern.
        return connectInput(input, EmptySet.INSTANCE);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        en2.d(output, "output");
        return connectOutput(output, EmptySet.INSTANCE);
    }
}
