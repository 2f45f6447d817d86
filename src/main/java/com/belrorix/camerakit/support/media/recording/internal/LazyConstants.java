package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.PackOps;
import unnamed.IndexedFactory;
import kotlin.Lazy;

public abstract class LazyConstants {
	/**
	 * One supplier is shared by every caller, and its value comes from IndexedFactory.
	 */
	public static final Lazy sharedLazy = PackOps.lazy(new IndexedFactory(13));
}
