/*
 * Lazy log text for output buffers that carry special flags. It combines the buffer info's flags,
 * size and presentation time with the encoder's firstFrameTimestampUs, both read when invoke runs
 * rather than at construction.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class OutputBufferLogMessage extends Lambda implements Thunk {
	public final AsyncEncoder recordingState;
	public final MediaCodec.BufferInfo bufferInfo;

	@Override
	public final Object invoke() {
		return "Special flags onOutputBufferAvailable. flags:" + bufferInfo.flags + " size:" + bufferInfo.size + " pts:" + bufferInfo.presentationTimeUs + "us firstFrameTimestampUs:" + recordingState.firstFrameTimestampUs;
	}

	public OutputBufferLogMessage(MediaCodec.BufferInfo info, AsyncEncoder encoder) {
		super(0);
		bufferInfo = info;
		recordingState = encoder;
	}
}
