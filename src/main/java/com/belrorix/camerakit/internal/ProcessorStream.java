package com.belrorix.camerakit.internal;

/**
 * A processor of the lens core's stream: connect() joins it to the lens core until the returned
 * disposable is disposed; observe() is the stream of what it puts out (none by default).
 */
public interface ProcessorStream extends FlowSource {
    @Override
    default AbstractStream observe() {
        return ProcessorStreamDefaults.observe(this);
    }

    StreamDisposable connect();
}
