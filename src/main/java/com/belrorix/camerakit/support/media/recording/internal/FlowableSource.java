package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The work behind a created source: it signals each subscriber through the emitter it is handed.
 */
public interface FlowableSource {
    void subscribe(ResultObserver emitter) throws Exception;
}
