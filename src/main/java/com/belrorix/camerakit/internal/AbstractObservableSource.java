package com.belrorix.camerakit.internal;

/**
 * A base of stream operators ({@link er3}).
 */
public abstract class AbstractObservableSource extends Completable {
}
