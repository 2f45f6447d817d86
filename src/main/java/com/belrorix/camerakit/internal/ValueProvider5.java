package com.belrorix.camerakit.internal;

import kotlin.Function;

/**
 * Function taking no arguments and returning one value.
 */
public interface ValueProvider5 extends Function {
	/** The value; callers also ask for it as invoke(), a() or create(). */
	Object getValue2();

	default Object invoke() {
		return getValue2();
	}

	default Object a() {
		return getValue2();
	}

	default Object create() {
		return getValue2();
	}
}
