package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * Restores a value saved in a bundle (the player's Bundleable.Creator).
 */
public interface BundleCreator {
    Signal fromBundle(Bundle bundle);
}
