/*
 * Function reference that calls countDownRecordingTask on its receiver and returns Unit. The
 * receiver must be a RecordingSession, or the cast fails.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.Thunk;
import kotlin.Unit;

public final class CountDownRecordingReference extends FunctionReferenceImpl implements Thunk {
	public CountDownRecordingReference(Object session) {
		super(0, session, RecordingSession.class, "countDownRecordingTask", "countDownRecordingTask()V", 0);
	}

	@Override
	public final Object invoke() {
		((RecordingSession) receiver).countDownRecordingTask();
		return Unit.INSTANCE;
	}
}
