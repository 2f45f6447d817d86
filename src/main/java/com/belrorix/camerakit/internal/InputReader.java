/*
 * Reads up to length bytes into buffer starting at offset; may throw IOException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface InputReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
