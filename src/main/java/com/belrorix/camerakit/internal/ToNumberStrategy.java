package com.belrorix.camerakit.internal;

/** How a JSON number is read when its Java type is not known. */
public interface ToNumberStrategy {
    Number readNumber(JsonReader2 in);
}
