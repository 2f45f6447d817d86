/*
 * Recording failure that keeps its own message and cause fields, returned by getMessage and
 * getCause. In the int constructors, bit 1 drops the message, bit 2 drops the cause and bit 4 sets
 * the kind to UNKNOWN. The three-argument constructor null-checks kind.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class RecorderException extends BaseException {
	public final String message;
	public final Throwable cause;

	public final Throwable getCause() {
		return cause;
	}

	public final String getMessage() {
		return message;
	}

	public RecorderException(String s, Throwable throwable, ErrorKind kind) {
		super(s, throwable);
		kind.getClass();
		this.message = s;
		this.cause = throwable;
	}

	public RecorderException(String s, Throwable throwable, int defaults) {
		// Example: defaults 6 keeps the message, drops the cause and uses UNKNOWN, while 4 keeps
		// both. Without bit 4 the kind is null, which the three-argument constructor rejects.
		this(((defaults & 1) != 0 ? null : s), ((defaults & 2) != 0 ? null : throwable), ((defaults & 4) != 0 ? ErrorKind.UNKNOWN : null));
	}

	/**
	 * The same defaults with an explicit kind, which the defaults may replace.
	 */
	public RecorderException(String s, Throwable throwable, ErrorKind kind, int defaults) {
		this(((defaults & 1) != 0 ? null : s), ((defaults & 2) != 0 ? null : throwable), ((defaults & 4) != 0 ? ErrorKind.UNKNOWN : kind));
	}

	public RecorderException(String s) {
		this(s, null, 6);
	}

	public RecorderException(Throwable throwable) {
		this(throwable.getMessage(), throwable, 4);
	}
}
