package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * The lens carousel's state: the lenses on its right and left, and the selected lens (none when
 * idle, {@link IdleState}; one in {@link DefaultLensState}).
 */
public abstract class LensesState {
    public abstract List getLeftLenses();

    public abstract List getRightLenses();

    /** The selected lens, or null when none is selected. */
    public LensId getLensId() {
        return null;
    }
}
