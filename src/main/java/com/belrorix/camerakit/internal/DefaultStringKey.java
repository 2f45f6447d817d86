/*
 * Holds one shared map-entry metadata with string key and value types, both defaulting to empty.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultStringKey {
  public static final MapEntryMetadata EMPTY_STRING_KEY = new MapEntryMetadata(
      WireFieldType.STRING,
      "",
      WireFieldType.STRING,
      "");
}
