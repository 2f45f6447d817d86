package com.belrorix.camerakit.internal;

/**
 * Called for each observer of a stream made by {@link QueryResult#create} with the emitter that
 * feeds it (short name: a).
 */
public interface LensGroupSource {
    void a(LensGroupEmitter emitter);
}
