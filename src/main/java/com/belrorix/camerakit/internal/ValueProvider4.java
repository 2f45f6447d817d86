/*
 * Provider that returns the clock stored in its ConfigPair. It returns the same value on every
 * call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ValueProvider4 implements Provider {

    public final ConfigPair configPair;

    public ValueProvider4(ConfigPair configPair) {
        this.configPair = configPair;
    }

    @Override
    public final Object get() {
        return this.configPair.clock;
    }
}
