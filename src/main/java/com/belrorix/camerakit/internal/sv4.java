package com.belrorix.camerakit.internal;

/** The emitter of a created flowable ({@link qw4}). The first commit names the type but calls no member of it. */
public interface sv4 {
}
