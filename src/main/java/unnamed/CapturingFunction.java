package unnamed;

import com.belrorix.camerakit.AudioProcessor;

/**
 * A function of one value that holds a captured value; kind picks the body. Kind 23: the captured
 * event written through the leased writer (EventAggregator.writeEvent). Kind 24: the frames
 * of the captured audio input fed to the given lens core sink (AudioInputMapper.observeFrames).
 */
public final class CapturingFunction implements com.belrorix.camerakit.internal.ResultCallback3 {
    public final Object captured;
    public final int kind;

    public CapturingFunction(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                return com.belrorix.camerakit.internal.EventAggregator.writeEvent(captured, (com.belrorix.camerakit.internal.EventWriter) value);
            case 24:
                return com.belrorix.camerakit.internal.AudioInputMapper.observeFrames((AudioProcessor.Input) captured,
                        (com.belrorix.camerakit.internal.ResultCallback2) value);
            default:
                throw new UnsupportedOperationException("CapturingFunction kind " + kind);
        }
    }
}
