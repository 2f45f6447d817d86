/*
 * Reads a whole InputStream into memory by copying it in 8192-byte chunks into a
 * ByteArrayOutputStream. copy also works between any two streams and closes neither of them.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // The initial capacity is at least 8192: an available() of 100 gives 8192 and one of 20000
        // gives 20000, and the buffer still grows as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copy(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        en2.c(byteArray, "toByteArray(...)");
        return byteArray;
    }

    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        en2.d(inputStream, "<this>");
        byte[] buffer = new byte[8192];
        // Stops only when read returns -1; a zero-byte read writes nothing and reads again.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
        }
    }
}
