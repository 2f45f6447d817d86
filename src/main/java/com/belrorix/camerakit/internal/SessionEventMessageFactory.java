/*
 * Component bound to the default CameraKitSessionEvent message instance through its superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class SessionEventMessageFactory extends BaseLensComponent {
   public SessionEventMessageFactory() {
      super(CameraKitSessionEvent.getDefaultInstance());
   }
}
