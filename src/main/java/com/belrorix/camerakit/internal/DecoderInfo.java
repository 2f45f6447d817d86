package com.belrorix.camerakit.internal;

/**
 * A media codec as a decoder list holds it: a is the codec's name.
 */
public class DecoderInfo {
    public final String a;

    public DecoderInfo(String name) {
        this.a = name;
    }
}
