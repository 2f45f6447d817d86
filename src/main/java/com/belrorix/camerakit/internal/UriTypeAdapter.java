/*
 * JSON adapter for java.net.URI. Reading returns null for a JSON null or for the literal string
 * "null", and parses any other string, turning a URISyntaxException into a JsonReadException.
 * Writing emits the URI's ASCII form, or null for a null value.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() != JsonToken.NULL) {
            try {
                String nextString = jsonReader.nextString();
                if (!"null".equals(nextString)) {
                    return new URI(nextString);
                }
                return null;
            } catch (URISyntaxException e) {
                throw new JsonReadException((Throwable) e);
            }
        } else {
            jsonReader.nextNull();
            return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        URI uri = (URI) obj;
        jsonWriter.value(uri == null ? null : uri.toASCIIString());
    }
}
