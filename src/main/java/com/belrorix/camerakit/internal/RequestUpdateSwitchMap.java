/*
 * Maps each LegalProcessor.Input.RequestUpdate constant, by its ordinal, to a switch case number:
 * NEVER to 1, ALWAYS to 2, WHEN_DISMISSED_OR_MISSING to 3. Constants that are not listed keep 0.
 * Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that entry
 * at 0.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;

public abstract class RequestUpdateSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$LegalProcessor$Input$RequestUpdate;

    static {
        int[] map = new int[LegalProcessor.Input.RequestUpdate.values().length];
        try {
            map[LegalProcessor.Input.RequestUpdate.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LegalProcessor.Input.RequestUpdate.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LegalProcessor.Input.RequestUpdate.WHEN_DISMISSED_OR_MISSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$LegalProcessor$Input$RequestUpdate = map;
    }
}
