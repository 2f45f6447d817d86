/*
 * Empty abstract base class declaring no members and extending only Object.
 */
package com.belrorix.camerakit.internal;

public abstract class ObservableBase3 {
}
