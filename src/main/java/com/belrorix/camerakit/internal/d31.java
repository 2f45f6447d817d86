package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * The media picker subscription CompositeDelegate's case 2 names. The first commit holds no body for it and nothing makes a CompositeDelegate of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class d31 {
    private d31() {
    }

    public static void a(LensesComponent.MediaPicker.View view, CreatedStreamEmitter emitter) {
        throw new UnsupportedOperationException("d31.a: the first commit holds no body for it");
    }
}
