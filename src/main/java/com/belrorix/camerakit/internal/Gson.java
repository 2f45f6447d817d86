package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the adapter for a type: the first of its factories that makes one. */
public final class Gson {
    public final List<TypeAdapterFactory> e;
    /** The factory that excludes fields and classes; a type's delegate search starts after it. */
    public final ExclusionTypeAdapterFactory d;
    private final Map<TypeToken<?>, TypeAdapter<?>> adapters = new ConcurrentHashMap<>();

    public Gson(ExclusionTypeAdapterFactory excluder, List<TypeAdapterFactory> factories) {
        this.d = excluder;
        this.e = new ArrayList<>(factories);
    }

    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        TypeAdapter<?> cached = adapters.get(type);
        if (cached != null) {
            return (TypeAdapter<T>) cached;
        }
        for (TypeAdapterFactory factory : e) {
            TypeAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                adapters.put(type, adapter);
                return adapter;
            }
        }
        throw new IllegalArgumentException("Gson cannot handle " + type);
    }
}
