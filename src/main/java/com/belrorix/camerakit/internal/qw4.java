package com.belrorix.camerakit.internal;

/** Called for each subscriber of a created flowable with the emitter that feeds it (short name: a). */
public interface qw4 {
    void a(sv4 emitter);
}
