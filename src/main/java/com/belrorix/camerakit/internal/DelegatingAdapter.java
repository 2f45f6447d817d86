/*
 * Type adapter that hands reads and writes to a delegate assigned after construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;

public final class DelegatingAdapter extends TypeAdapter {

  public TypeAdapter delegate;

  @Override
  public final Object read(JsonReader2 jsonReader2) {
    TypeAdapter typeAdapter = this.delegate;
    // If the delegate has not been assigned yet, the call ends in
    // MediaSdkAdapter.throwIllegalState instead of being forwarded.
    if (typeAdapter != null) {
      return typeAdapter.read(jsonReader2);
    }
    MediaSdkAdapter.throwIllegalState();
    return null;
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object obj) {
    TypeAdapter typeAdapter = this.delegate;
    if (typeAdapter != null) {
      typeAdapter.write(jsonWriter, obj);
      return;
    }
    MediaSdkAdapter.throwIllegalState();
  }
}
