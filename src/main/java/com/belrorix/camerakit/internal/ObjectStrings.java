/*
 * Appends obj's class and then the character c to sb2, and returns the builder's whole text. A
 * null obj throws when getClass is called.
 */
package com.belrorix.camerakit.internal;

public abstract class ObjectStrings {
    public static String appendClassAndChar(Object obj, StringBuilder sb2, char c) {
        sb2.append(obj.getClass());
        sb2.append(c);
        return sb2.toString();
    }
}
