/*
 * JSON adapter for strings: a null stays null, booleans become "true" or "false", and anything
 * else is read with nextString.
 */
package com.belrorix.camerakit.internal;

public final class StringTypeAdapter extends TypeAdapter {

  @Override
  public final Object read(JsonReader2 in) {
    JsonToken peek = in.peek();
    if (peek == JsonToken.NULL) {
      in.nextNull();
      return null;
    } else if (peek == JsonToken.BOOLEAN) {
      return Boolean.toString(in.nextBoolean());
    } else {
      return in.nextString();
    }
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    out.value((String) value);
  }
}
