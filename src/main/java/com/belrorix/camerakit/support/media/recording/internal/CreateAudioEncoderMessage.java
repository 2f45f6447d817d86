/*
 * Shared, stateless supplier of the fixed log text "create audio encoder", returned on each
 * invoke.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class CreateAudioEncoderMessage extends Lambda implements Thunk {
	public static final CreateAudioEncoderMessage INSTANCE = new CreateAudioEncoderMessage();

	@Override
	public final Object invoke() {
		return "create audio encoder";
	}

	public CreateAudioEncoderMessage() {
		super(0);
	}
}
