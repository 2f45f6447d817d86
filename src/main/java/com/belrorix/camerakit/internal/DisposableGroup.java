package com.belrorix.camerakit.internal;

/**
 * A {@link CompositeDisposable} under the name its users give it.
 */
public class DisposableGroup extends CompositeDisposable {
}
