package com.belrorix.camerakit.internal;

/** Maps each lens core to what the processor puts out while that lens core is the latest. */
public final class ProcessorOutputMapper implements ValueMapper {
    public final ProcessorStream processor;

    public ProcessorOutputMapper(ProcessorStream processor) {
        this.processor = processor;
    }

    @Override
    public Object apply(Object lensCore) {
        return processor.observe();
    }
}
