package com.belrorix.camerakit.internal;

/**
 * Enum of three release channels, with an entry list and a companion object.
 */
public enum ReleaseChannel {
  PUBLIC,
  PRIVATE,
  DEV,
  ;

  private static final ObservableList entries = new EnumEntriesList(values());

  public static final ReleaseChannelCompanion Companion = new ReleaseChannelCompanion();
}
