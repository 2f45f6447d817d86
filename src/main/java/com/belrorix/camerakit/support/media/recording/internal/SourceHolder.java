/*
 * Immutable holder for one SourceType value, set in the constructor.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class SourceHolder {
	public final SourceType source;

	public SourceHolder(SourceType source) {
		this.source = source;
	}
}
