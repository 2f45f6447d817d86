package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

/**
 * A consumer of audio input frames picked by kind, with the input and the sink it feeds. Kind 5:
 * hands each frame to the lens core processor (AudioInputMapper.processFrame).
 */
public final class FrameCallback implements Consumer {
    public final int kind;
    public final Object input;
    public final Object sink;

    public FrameCallback(int kind, Object input, Object sink) {
        this.kind = kind;
        this.input = input;
        this.sink = sink;
    }

    @Override
    public void accept(Object frame) {
        switch (kind) {
            case 5:
                com.belrorix.camerakit.internal.AudioInputMapper.processFrame((AudioProcessor.Input) input,
                        (com.belrorix.camerakit.internal.LensCoreAudioProcessor) sink, (AudioProcessor.Input.Frame) frame);
                break;
            default:
                throw new UnsupportedOperationException("FrameCallback kind " + kind);
        }
    }
}
