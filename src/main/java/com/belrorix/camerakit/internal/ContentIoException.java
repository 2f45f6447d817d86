/*
 * IOException type that carries only a message and no cause.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ContentIoException extends IOException {
	public ContentIoException(final String message) {
		super(message);
	}
}
