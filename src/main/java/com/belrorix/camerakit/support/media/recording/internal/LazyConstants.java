package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.PackOps;
import unnamed.SharedLazyInit;
import unnamed.ValueSupplier;

public abstract class LazyConstants {
	/**
	 * One supplier is shared by every caller, and its value comes from SharedLazyInit.
	 */
	public static final ValueSupplier sharedLazy = PackOps.lazy(new SharedLazyInit(13));
}
