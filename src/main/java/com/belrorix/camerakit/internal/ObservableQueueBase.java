package com.belrorix.camerakit.internal;

import java.util.Collection;

/**
 * A collection of unsigned values backed by a primitive array, like {@link AbstractObservableCollection};
 * it declares no members, concrete subclasses supply every Collection method.
 */
public abstract class ObservableQueueBase implements Collection, LensMarker {
}
