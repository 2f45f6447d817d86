package com.belrorix.camerakit.internal;

/** Makes the adapter for the types it handles; null for any other type. */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
