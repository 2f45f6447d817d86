/*
 * A single shared ResultFactory that returns null for whatever class is requested.
 */
package com.belrorix.camerakit.internal;

import kotlin.reflect.KClass;

public final class NullConverter implements ResultFactory {
    public static final NullConverter INSTANCE = new NullConverter();

    @Override
    public final <R> R create(KClass<R> kClassRef) {
        return null;
    }
}
