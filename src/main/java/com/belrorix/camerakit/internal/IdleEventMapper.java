/*
 * Casts its input to ProcessorIdleStatus, throwing ClassCastException for other types, and returns
 * the Idle processor event singleton.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class IdleEventMapper implements ValueMapper {
    public static final IdleEventMapper INSTANCE = new IdleEventMapper();

    @Override
    public final Object apply_2(Object obj) {
        en2.d((ProcessorIdleStatus) obj, "");
        return LensesComponent.Processor.Event.Idle.INSTANCE;
    }
}
