package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.AudioRecordSource;

/** A frame consumer chosen by kind; 25 is the microphone's consumer while nothing subscribes. */
public final class FrameConsumer implements Consumer {
    public final int kind;

    public FrameConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        AudioRecordSource.onFrame((AudioProcessor.Input.Frame) value);
    }
}
