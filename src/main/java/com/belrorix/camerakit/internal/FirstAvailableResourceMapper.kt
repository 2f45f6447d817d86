/*
 * Casts every element to OptionalValue, then returns the first present one, or
 * AbsentOptional.INSTANCE when the array is empty or nothing is present.
 */
package com.belrorix.camerakit.internal

object FirstAvailableResourceMapper : ValueMapper<Array<Any?>, Any?> {
    override fun apply(optionalResponses: Array<Any?>): Any? = optionalResponses
        .map { resource -> resource as OptionalValue }
        .firstOrNull(OptionalValue::isPresent) ?: AbsentOptional.INSTANCE
}
