/*
 * Lazy log message whose invoke builds the stored name followed by " is disposed", for example
 * "encoder is disposed".
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.CrashReporter;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class DisposedMessage extends Lambda implements Thunk {
	public final String name;

	@Override
	public final Object invoke() {
		return CrashReporter.appendTo(new StringBuilder(), name, " is disposed");
	}

	public DisposedMessage(String s) {
		super(0);
		name = s;
	}
}
