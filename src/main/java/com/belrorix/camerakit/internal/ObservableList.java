package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

/**
 * Combines List with KMappedMarker and declares nothing of its own.
 */
public interface ObservableList extends List, KMappedMarker {

}
