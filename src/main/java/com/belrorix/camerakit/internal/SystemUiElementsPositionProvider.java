package com.belrorix.camerakit.internal;

/**
 * Tells a lens core where the host's system UI elements sit on the screen, so lenses can keep
 * clear of them. The lens core holds the one it is given.
 */
public interface SystemUiElementsPositionProvider {
}
