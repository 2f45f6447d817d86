/*
 * Creates an instance of the type the given Kotlin class reference names.
 */
package com.belrorix.camerakit.internal;

import kotlin.reflect.KClass;

public interface ResultFactory {
    <R> R create(KClass<R> classRef);
}
