/*
 * Declares nothing beyond ProviderComponent; it only adds a distinct type.
 */
package com.belrorix.camerakit.internal;

public interface LensCoreContract extends ProviderComponent {
}
