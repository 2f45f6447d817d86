/*
 * Component bound to the default LensInteractionEvent message instance through its superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class LensInteractionMessageFactory extends BaseLensComponent {
   public LensInteractionMessageFactory() {
      super(LensInteractionEvent.getDefaultInstance());
   }
}
