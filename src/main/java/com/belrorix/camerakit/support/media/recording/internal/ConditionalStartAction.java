/*
 * Starts the session's encoder only when the 4 bit is set in the config's option mask, so mask 6
 * starts it and mask 3 does not. A missing config fails through throwUninitialized.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.ObjectUtils;
import unnamed.Thunk;
import kotlin.Unit;

public final class ConditionalStartAction extends Lambda implements Thunk {
	public final RecordingSession recorder;

	@Override
	public final Object invoke() {
		RecordingConfig config = recorder.config;
		if (config != null) {
			if ((config.options.mask & 4) > 0) {
				recorder.startEncoder();
			}
			return Unit.INSTANCE;
		}
		ObjectUtils.throwUninitialized("config");
		throw null;
	}

	public ConditionalStartAction(RecordingSession session) {
		super(0);
		recorder = session;
	}
}
