package com.belrorix.camerakit.internal;

/** One entry of a {@link SlotBuffer}. */
public final class Slot {
}
