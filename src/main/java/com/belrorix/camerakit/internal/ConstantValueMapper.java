/*
 * Mapper that passes any input to en2.d and then returns the CompletedSource given at
 * construction, whatever the input was.
 */
package com.belrorix.camerakit.internal;

public final class ConstantValueMapper implements f62 {
    public final CompletedSource value;

    public ConstantValueMapper(CompletedSource tokenModule) {
        this.value = tokenModule;
    }

    @Override
    public final Object apply_2(Object it) {
        en2.d(it, "it");
        return this.value;
    }
}
