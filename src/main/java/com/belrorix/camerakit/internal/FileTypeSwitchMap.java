/*
 * Builds a table from FileType ordinals to case numbers: 1 for REGULAR, 2 for DIRECTORY and 3 for
 * UNAVAILABLE. A constant missing at run time raises NoSuchFieldError, which is caught, and its
 * slot stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class FileTypeSwitchMap {
   public static final int[] $SwitchMap$com$snap$camerakit$internal$FileType;

   static {
      int[] ordinals = new int[FileType.values().length];
      try {
         ordinals[FileType.REGULAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FileType.DIRECTORY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FileType.UNAVAILABLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$snap$camerakit$internal$FileType = ordinals;
   }
}
