/*
 * Builds collection adapters for any type whose raw class is a Collection, and returns null for
 * other types. It finds the element type by resolving the token against its Collection supertype.
 * It then asks gson for that element's adapter and asks constructorConstructor for a factory that
 * creates new instances. Both are combined into a CollectionTypeAdapter.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;

import unnamed.ErrorLogger;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
  public final InstanceConstructorFactory constructorConstructor;

  public CollectionTypeAdapterFactory(InstanceConstructorFactory constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Type type = typeToken.type;

    Class<? super T> rawType = typeToken.rawType;
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    // A wildcard such as ? extends List<String> is narrowed to its first upper bound before the
    // element type is resolved.
    if (type instanceof WildcardType) {
      type = ((WildcardType) type).getUpperBounds()[0];
    }
    if (Collection.class.isAssignableFrom(rawType)) {
      Type collectionType = GenericTypes.resolve(
          type, rawType, GenericTypes.getGenericSupertype(type, rawType, Collection.class), new HashMap());
      if (collectionType instanceof WildcardType) {
        collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
      }
      Type elementType;
      // A parameterized collection gives its first type argument, so ArrayList<String> gives
      // String. A raw ArrayList falls back to Object, so its elements use the adapter for Object.
      if (collectionType instanceof ParameterizedType) {
        elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
      } else {
        elementType = Object.class;
      }
      TypeAdapter<?> elementTypeAdapter = gson.getAdapter(new TypeToken(elementType));
      // The constructor comes from the full token, not from the element type, so the adapter
      // creates the concrete collection that was requested.
      ValueSupplier constructor = constructorConstructor.createConstructor(typeToken);

      @SuppressWarnings({"unchecked", "rawtypes"})
      TypeAdapter<T> result =
          new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
      return result;
    }
    unnamed.UnsupportedOps.unsupported();
    return null;
  }
}
