/*
 * Filters the owning session's pendingTasks in two passes: the first keeps only PendingTask items,
 * the second only those flagged active. For each active task it reads the session's state value,
 * cast to StateHolder, along with the task name and the RECORDING phase. Returns Unit.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class FilterAndNotifyAction extends Lambda implements Thunk {
	public final RecordingSession owner;

	@Override
	public final Object invoke() {
		ArrayList tasks = new ArrayList();
		for (Object item : owner.pendingTasks) {
			if (item instanceof PendingTask) {
				tasks.add(item);
			}
		}
		ArrayList activeTasks = new ArrayList();
		for (Object task : tasks) {
			if (((PendingTask) task).active) {
				activeTasks.add(task);
			}
		}
		for (Object task : activeTasks) {
			StateHolder state = (StateHolder) owner.state.getValue();
			String name = ((PendingTask) task).name;
			RecordingPhase phase = RecordingPhase.RECORDING;
			state.getClass();
		}
		return Unit.INSTANCE;
	}

	public FilterAndNotifyAction(RecordingSession session) {
		super(0);
		owner = session;
	}
}
