/*
 * Output stream that discards every byte written to it and keeps no state.
 */
package com.belrorix.camerakit.internal;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int b) {
    }
}
