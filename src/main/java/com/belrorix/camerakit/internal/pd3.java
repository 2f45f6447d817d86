package com.belrorix.camerakit.internal;

/**
 * A media codec as a decoder list holds it: a is the codec's name.
 */
public class pd3 {
    public final String a;

    public pd3(String name) {
        this.a = name;
    }
}
