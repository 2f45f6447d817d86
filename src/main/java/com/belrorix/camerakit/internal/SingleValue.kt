/*
 * Wraps one value with its declared class as a ResultFactory that yields the value only for that
 * class; equality and hashing use both fields.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass
import kotlin.reflect.cast

internal class SingleValue<T : Injectable>(
    private val value: T,
    private val kclass: KClass<out T>,
) : ResultFactory {

    /**
     * Matches by KClass equality, so a request for a subtype or supertype gets null.
     */
    override fun <R : Any> create(requested: KClass<R>): R? =
        if (kclass == requested) requested.cast(value) else null

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is SingleValue<*> -> false
            value != other.value -> false
            kclass != other.kclass -> false
            else -> true
        }

    override fun hashCode() =
        31 * value.hashCode() + kclass.hashCode()

    override fun toString() =
        "Single(value=$value, kclass=$kclass)"
}
