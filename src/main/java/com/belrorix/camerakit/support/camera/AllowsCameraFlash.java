package com.belrorix.camerakit.support.camera;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public interface AllowsCameraFlash {

  /**
   * The private constructor means only classes nested in AllowsCameraFlash can extend this.
   */
  abstract class FlashConfiguration {

    public static final class Disabled extends FlashConfiguration {

      /**
       * Disabled holds no state, so this one shared instance stands for every disabled
       * configuration.
       */
      public static final Disabled INSTANCE = new Disabled();

      private Disabled() {
      }
    }

    public static final class Enabled extends FlashConfiguration {

      /**
       * @param delayDuration the flash delay duration
       * @param delayDurationTimeUnit the {@link TimeUnit} for {@link #delayDuration}
       */
      public Enabled(long delayDuration, TimeUnit delayDurationTimeUnit) {
        // Stored without checks; a negative delay or null unit is kept as given.
        this.delayDuration = delayDuration;
        this.delayDurationTimeUnit = delayDurationTimeUnit;
      }

      /**
       * @return the flash delay duration
       */

      public final long getDelayDuration() {
        return this.delayDuration;
      }


      /**
       * @return the {@link TimeUnit} for {@link #getDelayDuration}
       */

      public final TimeUnit getDelayDurationTimeUnit() {
        return this.delayDurationTimeUnit;
      }

      private final long delayDuration;
      private final TimeUnit delayDurationTimeUnit;
    }

    private FlashConfiguration() {
    }
  }

  /**
   * Enables the camera flash. Closing the returned {@link java.io.Closeable} disables it again.
   */
  
  Closeable enableCameraFlash();

  void useFlashConfiguration(FlashConfiguration flashConfiguration);
}
