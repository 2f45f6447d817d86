package com.belrorix.camerakit.internal;

public interface Lifecycle extends ProviderComponent {
}
