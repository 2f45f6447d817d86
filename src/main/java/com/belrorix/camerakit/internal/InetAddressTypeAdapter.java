/*
 * Converts InetAddress to and from JSON strings: reading resolves the string with
 * InetAddress.getByName, writing emits getHostAddress, and JSON null maps to Java null both ways.
 */
package com.belrorix.camerakit.internal;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** An internet address written as its host address. */
public final class InetAddressTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return InetAddress.getByName(in.nextString());
        } catch (UnknownHostException e) {
            // A name that cannot be resolved comes out as a DateParseFailure wrapping the
            // UnknownHostException.
            throw new DateParseFailure(e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.value(value == null ? null : ((InetAddress) value).getHostAddress());
    }
}
