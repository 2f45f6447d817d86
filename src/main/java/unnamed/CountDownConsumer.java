/*
 * An Action that holds a CountDownLatch and passes it to AsyncRecordingAudioComponent.countDown
 * each time run is called. It keeps no other state.
 */
package unnamed;

import com.belrorix.camerakit.support.media.recording.internal.Action;
import com.belrorix.camerakit.support.media.recording.internal.AsyncRecordingAudioComponent;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the latch down when run.
 */
public final class CountDownConsumer implements Action {
    public final CountDownLatch latch;

    public CountDownConsumer(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        AsyncRecordingAudioComponent.countDown(latch);
    }
}
