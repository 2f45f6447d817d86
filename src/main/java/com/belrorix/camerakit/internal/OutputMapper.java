package com.belrorix.camerakit.internal;

/** Maps each pair of camera actions to the stream the output function makes of it. */
public final class OutputMapper implements ValueMapper {
    public final ResultCallback3 output;

    public OutputMapper(ResultCallback3 output) {
        this.output = output;
    }

    @Override
    public Object apply(Object actions) {
        return output.invoke(actions);
    }
}
