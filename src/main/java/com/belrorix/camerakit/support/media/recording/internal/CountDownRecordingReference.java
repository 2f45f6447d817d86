package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.BackStackRecordReference;
import unnamed.Thunk;
import kotlin.Unit;

/**
 * Bound reference to RecordingSession.countDownRecordingTask. The receiver must be a
 * RecordingSession, because invoke casts it.
 */
public final class CountDownRecordingReference extends BackStackRecordReference implements Thunk {
	public CountDownRecordingReference(Object session) {
		super(0, 0, RecordingSession.class, session, "countDownRecordingTask", "countDownRecordingTask()V");
	}

	@Override
	public final Object invoke() {
		((RecordingSession) receiver).countDownRecordingTask();
		return Unit.INSTANCE;
	}
}
