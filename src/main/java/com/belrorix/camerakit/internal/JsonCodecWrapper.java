/*
 * Wraps a Gson instance so that JSON decoding and encoding return null instead of throwing for bad
 * input. fromJson decodes the stream as UTF-8 into the given Type. Both methods catch only
 * JsonParseException, NumberFormatException and StackOverflowError, so any other exception reaches
 * the caller.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class JsonCodecWrapper
{
    public final Gson engine;
    
    public JsonCodecWrapper(final Gson engine) {
        super();
        this.engine = engine;
    }
    
    public final Object fromJson(final InputStream inputStream, final Type type) {
        RuntimeChecks.checkParameter((Object)inputStream, "json");
        RuntimeChecks.checkParameter((Object)type, "typeOfT");
        Object result = null;
        try {
            // A StackOverflowError is also caught, so deeply nested input gives null rather than
            // ending the thread.
            result = this.engine.fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), type);
        }
        catch (JsonParseException | NumberFormatException | StackOverflowError t) {
            // malformed input yields null
        }
        return result;
    }
    
    public final String toJson(final Object o) {
        String result = null;
        try {
            // When one of the listed throwables is caught, result stays null and null is returned.
            result = this.engine.toJson(o);
        }
        catch (JsonParseException | NumberFormatException | StackOverflowError t) {
            // unserializable input yields null
        }
        return result;
    }
}
