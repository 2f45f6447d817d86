/*
 * Adapts a delegate's apply to invoke for PresetProcessor values. Both input and result are cast,
 * so a wrong type fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class PresetProcessorAdapter implements ResultCallback3 {

    public final ResultCallback3 delegate;

    public PresetProcessorAdapter(ResultCallback3 function1) {
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {

        PresetProcessor presetProcessor = (PresetProcessor) obj;

        Preconditions.d(presetProcessor, "presetProcessor");

        return (PresetProcessor) this.delegate.apply(presetProcessor);
    }
}
