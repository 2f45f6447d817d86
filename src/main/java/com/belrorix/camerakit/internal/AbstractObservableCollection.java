/*
 * Abstract base combining the raw Collection contract with LensMarker, adding no members.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;

public abstract class AbstractObservableCollection implements Collection, LensMarker {

}
