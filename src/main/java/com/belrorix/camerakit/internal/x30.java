package com.belrorix.camerakit.internal;

/**
 * A {@link CompositeDisposable} under its short name; its users hold it as a CompositeDisposable,
 * which also carries the short member names a(d), b(d), c(d).
 */
public class x30 extends CompositeDisposable {
}
