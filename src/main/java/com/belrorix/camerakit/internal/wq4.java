package com.belrorix.camerakit.internal;

/**
 * A replaceable disposable slot ({@link ReplaceableDisposable}) under its short name.
 */
public final class wq4 extends ReplaceableDisposable {
}
