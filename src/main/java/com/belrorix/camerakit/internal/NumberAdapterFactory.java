/*
 * Adapter factory that returns the held adapter only when the raw type is exactly Number, and null
 * for any other type, Integer included.
 */
package com.belrorix.camerakit.internal;

public final class NumberAdapterFactory implements TypeAdapterFactory {

  public final LazyNumberTypeAdapter factory;

  public NumberAdapterFactory(LazyNumberTypeAdapter factory) {
    this.factory = factory;
  }

  @Override
  public TypeAdapter create(Gson gson, TypeToken token) {
    return token.rawType == Number.class ? factory : null;
  }
}
