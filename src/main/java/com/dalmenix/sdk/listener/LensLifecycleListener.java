package com.dalmenix.sdk.listener;

import com.dalmenix.sdk.domain.LensInfo;

/**
 * Receives lens lifecycle events; each callback gets the LensInfo of the affected lens.
 */
public interface LensLifecycleListener {

  /**
   * Called when the resources of the lens are loaded.
   */
  void onLensResourcesLoaded(LensInfo lensInfo);

  /**
   * Called when the first frame of the lens is ready.
   */
  void onLensFirstFrameReady(LensInfo lensInfo);

  /**
   * Called when the lens is turned off.
   */
  void onLensTurnOff(LensInfo lensInfo);

  /**
   * Called when the lens is turned on.
   */
  void onLensTurnOn(LensInfo lensInfo);

}
