package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/** A provider; {@link #of} wraps an instance that already exists. */
public interface InstanceProvider<T> extends Provider<T> {

    static <T> InstanceProvider<T> of(T instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return () -> instance;
    }
}
