package com.belrorix.camerakit.internal;

import android.view.WindowManager;

/**
 * {@link DisplayProvider} that provides the default display of a {@link WindowManager}.
 */
public final class WindowDisplaySource implements DisplayProvider {
  public final WindowManager windowManager;

  public WindowDisplaySource(WindowManager windowManager) {
    this.windowManager = windowManager;
  }

  @Override
  public final void release() {

  }

  @Override
  public final void provideDisplay(DisplayCallback callback) {
    // noinspection deprecation
    callback.onDisplay(windowManager.getDefaultDisplay());
  }
}
