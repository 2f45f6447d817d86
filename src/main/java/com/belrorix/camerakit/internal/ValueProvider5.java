package com.belrorix.camerakit.internal;

/**
 * Function taking no arguments and returning one value.
 */
public interface ValueProvider5 extends t52 {
	/** The value; callers also ask for it as invoke(), a() or create(). */
	@Override
	Object getValue2();

	default Object invoke() {
		return getValue2();
	}

	@Override
	default Object a() {
		return getValue2();
	}

	default Object create() {
		return getValue2();
	}
}
