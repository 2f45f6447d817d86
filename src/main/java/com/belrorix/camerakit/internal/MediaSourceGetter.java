/*
 * Property getter that reads a media source from a LensDescriptorProvider receiver, shared through
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class MediaSourceGetter extends PropertyGetter {
   public static final MediaSourceGetter instance = new MediaSourceGetter();

   @Override
   public final MediaSource2 get(Object receiver) {
      return ((LensDescriptorProvider) receiver).getDescriptor();
   }
}
