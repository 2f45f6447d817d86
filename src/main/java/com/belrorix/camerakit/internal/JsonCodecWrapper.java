package com.belrorix.camerakit.internal;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class JsonCodecWrapper
{
    public final JsonEngine engine;
    
    public JsonCodecWrapper(final JsonEngine engine) {
        super();
        this.engine = engine;
    }
    
    /**
     * Returns null instead of throwing when the JSON is malformed, holds a bad number, or nests
     * deeply enough to overflow the stack.
     */
    public final Object fromJson(final InputStream inputStream, final Type type) {
        RuntimeChecks.checkParameter((Object)inputStream, "json");
        RuntimeChecks.checkParameter((Object)type, "typeOfT");
        Object result = null;
        try {
            result = this.engine.parse(new InputStreamReader(inputStream, TextEncodings.DEFAULT), type);
        }
        catch (JsonFormatException | NumberFormatException | StackOverflowError t) {
            // malformed input yields null
        }
        return result;
    }
    
    /**
     * Serialization follows the same policy: any of those three failures yields null, so callers
     * must handle a null string.
     */
    public final String toJson(final Object o) {
        String result = null;
        try {
            result = this.engine.serialize(o);
        }
        catch (JsonFormatException | NumberFormatException | StackOverflowError t) {
            // unserializable input yields null
        }
        return result;
    }
}
