/*
 * Stores each incoming Boolean in CoreImageProcessor.enabled and then copies that value into the
 * processor's hostState when one is present. With no hostState, only the processor flag changes.
 */
package com.belrorix.camerakit.internal;

public final class EnabledConsumer implements b70 {
    public final CoreImageProcessor processor;

    public EnabledConsumer(CoreImageProcessor coreImageProcessor) {
        this.processor = coreImageProcessor;
    }

    @Override
    public final void accept(Object obj) {
        Boolean enabled = (Boolean) obj;
        en2.d(enabled, "enabled");
        this.processor.enabled = enabled;
        CoreImageProcessor processor = this.processor;
        HandoffAudioPartyHostState hostState = processor.hostState;
        if (hostState != null) {
            hostState.enabled = processor.enabled;
        }
    }
}
