/*
 * Lazily builds the log text "Exception in " plus its label; for example, the label "encoder"
 * gives "Exception in encoder".
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class ExceptionInMessage extends Lambda implements Thunk {

    public final String label;

    @Override
    public final Object invoke() {
        return "Exception in " + label;
    }

    public ExceptionInMessage(String str) {
        super(0);
        this.label = str;
    }
}
