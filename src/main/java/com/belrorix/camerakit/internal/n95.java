package com.belrorix.camerakit.internal;

/**
 * The value fm3.a maps. The first commit names the type but holds no class or member of it.
 */
public interface n95 {
}
