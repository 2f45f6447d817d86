/*
 * Supplies an IntParser adapter only when the requested raw type is exactly java.sql.Time. It
 * returns null for all other types, including subclasses, because it compares with ==.
 */
package com.belrorix.camerakit.internal;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements TypeAdapterFactory {
  public TimeTypeAdapterFactory() {}

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("unchecked")
    TypeAdapter<T> result = type.rawType == Time.class ? (TypeAdapter<T>) new IntParser() : null;
    return result;
  }
}
