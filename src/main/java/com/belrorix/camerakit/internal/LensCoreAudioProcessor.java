package com.belrorix.camerakit.internal;

/**
 * The lens core's side of audio: getProcessor is the processor that takes each audio frame for the
 * running lens. It is bound to a {@link LensAudioProcessor} (bindProcessor) and travels as the
 * sink of AudioInputMapper.observeFrames, whose callers take it as a {@link ResultCallback2}.
 */
public interface LensCoreAudioProcessor extends ResultCallback2 {
    FrameProcessor getProcessor();

    /** Takes one frame; the frame is only valid during the call (it goes back to its pool). */
    interface FrameProcessor {
        void process(AudioFrame frame);
    }
}
