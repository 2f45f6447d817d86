/*
 * Lazy log message: invoke builds the key's string followed by " already exists", so the text is
 * assembled only when invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class DuplicateEntryMessage extends Lambda implements Thunk {

    public final LogKind key;

    public DuplicateEntryMessage(LogKind logKind) {
        super(0);
        this.key = logKind;
    }

    @Override
    public final Object invoke() {
        return this.key + " already exists";
    }
}
