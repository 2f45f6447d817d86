/*
 * Reads and writes java.util.Locale as a JSON string in Locale.toString() form. read splits the
 * string on underscores and uses the first one to three tokens as language, country and variant.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import java.util.StringTokenizer;

public final class LocaleTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader2 jsonReader) {
    String obj;
    // A JSON null is consumed and read as a null Locale.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    String nextString = jsonReader.nextString();
    // StringTokenizer skips empty tokens, so "en__X" yields the tokens en and X and is read as
    // language en, country X.
    StringTokenizer stringTokenizer = new StringTokenizer(nextString, "_");
    if (stringTokenizer.hasMoreElements()) {
      obj = stringTokenizer.nextToken();
    } else {
      obj = null;
    }
    String obj2 = obj;
    if (stringTokenizer.hasMoreElements()) {
      obj = stringTokenizer.nextToken();
    } else {
      obj = null;
    }
    String obj3 = obj;
    if (stringTokenizer.hasMoreElements()) {
      obj = stringTokenizer.nextToken();
    } else {
      obj = null;
    }
    String obj4 = obj;
    // Example: "en" gives new Locale("en"), "en_US" adds country US, and "ja_JP_JP" also adds
    // variant JP; any tokens after the third are ignored.
    if (obj3 == null && obj4 == null) {
      return new Locale(obj2);
    } else if (obj4 == null) {
      return new Locale(obj2, obj3);
    } else {
      return new Locale(obj2, obj3, obj4);
    }
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object obj) {
    String obj2 = null;
    Locale locale = (Locale) obj;
    // A null locale is passed to jsonWriter.value as null.
    if (locale != null) {
      obj2 = locale.toString();
    }
    jsonWriter.value(obj2);
  }
}
