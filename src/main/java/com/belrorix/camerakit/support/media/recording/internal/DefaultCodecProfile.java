/*
 * Each invoke builds a new map through MapBuilders in which key 1 maps to 1 and keys 2, 4096 and
 * 8192 each map to 2.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ArrayMapBuilder;
import kotlin.jvm.internal.Lambda;
import unnamed.MapBuilders;
import unnamed.Thunk;

public final class DefaultCodecProfile extends Lambda implements Thunk {
	public static final DefaultCodecProfile INSTANCE = new DefaultCodecProfile();

	@Override
	public final Object invoke() {
		ArrayMapBuilder builder = MapBuilders.builder();
		builder.put(1, 1);
		builder.put(2, 2);
		builder.put(4096, 2);
		builder.put(8192, 2);
		return builder.build(true);
	}

	public DefaultCodecProfile() {
		super(0);
	}
}
