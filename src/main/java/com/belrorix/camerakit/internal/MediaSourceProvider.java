package com.belrorix.camerakit.internal;

/**
 * A maker of the media sources a player plays (the player's MediaSource.Factory); its users call
 * their implementation's own methods ({@link MediaSourceFactoryImpl#createMediaSource}).
 */
public interface MediaSourceProvider {
}
