/*
 * Holds one class-named Logger and one static ThreadLocal, both shared across all uses.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Logger;

public final class TraceContext extends ContextStorage {
	public static final Logger LOGGER = Logger.getLogger(TraceContext.class.getName());

	public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
