package com.belrorix.camerakit.internal;

/**
 * Opens a resource the lens engine reads (a lens archive, an asset): dispose closes it once no one
 * holds it, restore opens it again when it is held anew.
 */
public interface CoreResourceOpener {
    void restore();

    void dispose();
}
