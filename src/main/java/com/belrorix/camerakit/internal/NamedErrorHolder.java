/*
 * Network exception that carries only a message and passes null, false and 1 to the parent
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class NamedErrorHolder extends NetworkException {

    public NamedErrorHolder(String str) {
        super(str, null, false, 1);
    }

}
