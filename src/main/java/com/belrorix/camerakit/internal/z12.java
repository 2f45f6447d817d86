package com.belrorix.camerakit.internal;

/** Called with each event of the source it is attached to (short name: a). */
public interface z12 {
    void a(d02 event);
}
