package com.belrorix.camerakit.internal;

import java.util.Comparator;

/** A priority among lenses: the order in which lenses are loaded, first the one that comes first. */
public interface SendHostBusyNoticeContinuation extends Comparator {
}
