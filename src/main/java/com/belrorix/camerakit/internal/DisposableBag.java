package com.belrorix.camerakit.internal;

/**
 * A group of disposables disposed together ({@link DisposableGroup}), under the name the session's
 * scopes give it.
 */
public class DisposableBag extends DisposableGroup {
}
