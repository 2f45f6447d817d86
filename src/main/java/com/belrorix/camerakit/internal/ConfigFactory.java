/*
 * Builds a LensConfigBuilder preloaded with default settings around a given camera config, and
 * hands out a shared empty set. createDefaultConfig only assigns builder fields, and callers
 * change them on the returned builder.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public abstract class ConfigFactory {
	public static LensConfigBuilder createDefaultConfig(CameraConfig cameraSettings) {
		LensConfigBuilder builder = new LensConfigBuilder();
		builder.cameraSettings = cameraSettings;
		builder.renderSettings = RenderSettingsDefault.INSTANCE;
		builder.captureSettings = CaptureState.DISABLED;
		builder.mediaSettings = NoopConsumer.NOOP;
		builder.lensSettings = LensSettingsDefault.INSTANCE;
		builder.lensGroups = new unnamed.IndexedLambda(9);
		builder.audioSettings = AudioSettingsDefault.INSTANCE;
		builder.uploadSettings = UploadSettingsDefault.INSTANCE;
		builder.networkSettings = NoOpTouchListener.instance;
		builder.analyticsEnabled = Boolean.TRUE;
		builder.debugEnabled = Boolean.TRUE;
		builder.displaySettings = TrackingConfiguration.DEFAULT;
		// One Boolean.FALSE feeds cache, flash, torch, night mode, zoom and haptics, so all six
		// start off while analytics and debug start on.
		Boolean bool = Boolean.FALSE;
		builder.cacheEnabled = bool;
		// The same EmptyEmitter instance serves as both the output provider and the preview
		// provider.
		EmptyEmitter instance = EmptyEmitter.INSTANCE;
		builder.outputProvider = instance;
		builder.flashEnabled = bool;
		builder.torchEnabled = bool;
		builder.nightModeEnabled = bool;
		builder.zoomEnabled = bool;
		builder.previewProvider = instance;
		builder.overlayProvider = Completable.just(Integer.valueOf(0));
		builder.hapticsEnabled = bool;
		builder.consumer = null;
		return builder;
	}

	public static final Set emptySet() {
		return EmptySetHolder.INSTANCE;
	}
}
