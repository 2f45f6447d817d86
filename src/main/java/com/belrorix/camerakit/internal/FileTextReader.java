/*
 * Reads a whole file into a String with the given charset, copying through an 8192-char buffer
 * into a StringWriter until read returns a negative count. An empty file gives an empty string,
 * because the first read already ends the loop.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public abstract class FileTextReader {
    public static String readText(File file, Charset charset) throws IOException {
        en2.d(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = inputStreamReader.read(buffer); read >= 0; read = inputStreamReader.read(buffer)) {
                stringWriter.write(buffer, 0, read);
            }
            text = stringWriter.toString();
            en2.c(text, "toString(...)");
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                rz.a(inputStreamReader, th);
            }
        }
        inputStreamReader.close();
        return text;
    }
}
