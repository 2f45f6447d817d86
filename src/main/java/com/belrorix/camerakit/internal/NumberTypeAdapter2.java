/*
 * JSON adapter for numbers: a null reads as null, a malformed number becomes DateParseFailure, and
 * write expects a Number.
 */
package com.belrorix.camerakit.internal;

public final class NumberTypeAdapter2 extends TypeAdapter {

  @Override
  public final Object read(JsonReader2 in) {
    if (in.peek() != JsonToken.NULL) {
      try {
        return
            in.nextNumber();
      } catch (NumberFormatException e) {
        throw new DateParseFailure(e);
      }
    }
    in.nextNull();
    return null;
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    out.value((Number) value);
  }
}
