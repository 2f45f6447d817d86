package unnamed;

import com.belrorix.camerakit.support.media.recording.internal.Action;
import com.belrorix.camerakit.support.media.recording.internal.AsyncRecordingAudioComponent;

/**
 * Logs a stage of an audio component: kind 0 when the stage ended, any other kind when it was
 * disposed.
 */
public final class ScheduledCancellableBoundRunnable implements Action {
    public final AsyncRecordingAudioComponent component;
    public final String label;
    public final int kind;

    public ScheduledCancellableBoundRunnable(AsyncRecordingAudioComponent component, String label, int kind) {
        this.component = component;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            AsyncRecordingAudioComponent.logStage(component, label);
        } else {
            AsyncRecordingAudioComponent.logStageDisposed(component, label);
        }
    }
}
