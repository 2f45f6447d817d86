package com.belrorix.camerakit.internal;

/** Three values of which the second and third are flags. */
public final class FlagTriple {
    public final Object first;
    public final boolean second;
    public final boolean third;

    public FlagTriple(Object first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
