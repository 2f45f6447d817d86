package com.belrorix.camerakit.internal;

/** One named value of an ObjectDescriptionBuilder, linked to the next: name a, value b, next c. */
public final class am3 {
    public String a;
    public Object b;
    public am3 c;
}
