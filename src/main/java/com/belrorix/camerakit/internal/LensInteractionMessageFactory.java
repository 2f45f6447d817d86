package com.belrorix.camerakit.internal;

public final class LensInteractionMessageFactory extends AbstractMessageWriter {
   public LensInteractionMessageFactory() {
      super(LensInteractionEvent.getDefaultInstance());
   }
}
