/*
 * Action whose run passes the stored Thunk to AsyncRecordingAudioComponent.runAction, which
 * decides when and how the callback executes.
 */
package unnamed;

import com.belrorix.camerakit.support.media.recording.internal.Action;
import com.belrorix.camerakit.support.media.recording.internal.AsyncRecordingAudioComponent;

/**
 * Runs a start callback of an audio component.
 */
public final class StartCallbackConsumer implements Action {
    public final Thunk callback;
    public final int kind;

    public StartCallbackConsumer(Thunk callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        AsyncRecordingAudioComponent.runAction(callback);
    }
}
