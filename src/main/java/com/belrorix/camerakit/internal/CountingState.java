package com.belrorix.camerakit.internal;

public final class CountingState {
    public o54 target;
    public int none;
    public boolean hasNone;
    public int other;
    public boolean hasOther;
    public int total;
    public boolean anyPositive;

    public CountingState(o54 target) {
        this.target = target;
    }

    // Accumulates the count and remembers whether any positive amount was added
    public final void add(int i) {
        this.anyPositive |= i > 0;
        this.total += i;
    }
}
