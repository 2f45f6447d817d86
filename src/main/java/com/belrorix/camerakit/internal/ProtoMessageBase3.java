/*
 * Renders the message as lenient JSON text for `toString`. An `IOException` while writing is
 * passed to the logger, and `toString` then returns null instead of throwing.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.Logger2;

public abstract class ProtoMessageBase3 {

    @Override
    public final String toString() {
        try {
            StringWriter writer = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(writer);
            jsonWriter.lenient = true;
            JsonStreams.write(jsonWriter, this);
            return writer.toString();
        } catch (IOException e) {
            Logger2.handleException(e);
            return null;
        }
    }
}
