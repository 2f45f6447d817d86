/*
 * Maps an ImageProcessor to an observable built from an action. When run, the action connects the
 * configured output and set to that processor and turns the returned connection into a
 * ResourceHandle. The mapper's apply entry point only casts its argument and calls connect.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;


public final class ImageProcessorConnector implements ValueMapper {

    public final ImageProcessor.Output output;

    public final Set outputs;

    public ImageProcessorConnector(ImageProcessor.Output output, Set set) {
        this.output = output;
        this.outputs = set;
    }

    public final SafeObservable connect(ImageProcessor processor) {
        Checks.parameterNotNull(processor, "processor");
        // Copying the fields into locals lets the lambda capture these values rather than the
        // enclosing instance.
        ImageProcessor.Output output = this.output;
        Set outputs = this.outputs;
        t52 connectAction = () -> connectOutput(processor, output, outputs);
        Checks.parameterNotNull(connectAction, "<this>");
        return SafeObservables.from(connectAction);
    }

    @Override
    public final Object apply(Object obj) {
        return connect((ImageProcessor) obj);
    }

    public static final ResourceHandle connectOutput(ImageProcessor processor, ImageProcessor.Output output, Set set) {
        // Whatever processor.connectOutput returns is adapted through CloseableAdapters, so
        // callers get a handle instead of the raw connection.
        return CloseableAdapters.toHandle(processor.connectOutput(output, set));
    }
}
