package com.belrorix.camerakit.internal;

/** The first value a {@link SlotBuffer} keeps apart from its slots. */
public final class FirstValue {
}
