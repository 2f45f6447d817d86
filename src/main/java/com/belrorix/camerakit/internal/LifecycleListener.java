package com.belrorix.camerakit.internal;

public interface LifecycleListener extends ProviderComponent, Disposable {
   boolean onEvent(ApiClient client);

   @Override
   void dispose();
}
