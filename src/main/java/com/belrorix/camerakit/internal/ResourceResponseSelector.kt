/*
 * Returns the given OptionalValue when present, otherwise AbsentOptional.INSTANCE; any other input
 * fails the cast.
 */
package com.belrorix.camerakit.internal

internal class ResourceResponseSelector(ad: ResourceResponseSource) : ValueMapper<Any?, Any?>{

    override fun apply(value: Any?): Any? {
        return listOf(value as OptionalValue).firstOrNull { p -> p.isPresent } ?: AbsentOptional.INSTANCE
    }
}
