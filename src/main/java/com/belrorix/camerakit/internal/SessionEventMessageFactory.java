package com.belrorix.camerakit.internal;

public final class SessionEventMessageFactory extends AbstractMessageWriter {
   public SessionEventMessageFactory() {
      super(CameraKitSessionEvent.getDefaultInstance());
   }
}
