/*
 * Reads one Float from a key/value map under key, or under the property's name when key is null,
 * and wraps it with AbstractStream.of. A value of another type is passed to
 * ThrowingDispatcher.throwUnexpectedType, and a missing or null entry yields EmptyEmitter.INSTANCE
 * or the property's default stream, depending on fallback.
 */
package com.belrorix.camerakit.internal

import unnamed.ThrowingDispatcher

class FloatConfigMapper(
    private val key: String?,
    private val property: ConfigKey,
    private val fallback: KeyFallback
) : ValueMapper<Map<*, *>, Any?> {
    override fun apply(keyValues: Map<*, *>): Any? {
        val name = key ?: property.name
        val found = keyValues[name]
        val value = try {
            found as Float?
        } catch (e: ClassCastException) {
            ThrowingDispatcher.throwUnexpectedType(
                StringBuilder("Unexpected type for value [").append(found), Float::class, e
            )
            // Reached only if throwUnexpectedType returns instead of throwing.
            return null
        }
        return when (value) {
            null -> when (fallback) {
                LazyKeyFallback -> EmptyEmitter.INSTANCE
                FlagKeys -> AbstractStream.of(property.valueType().value as Float)
            }
            else -> value.also {
                Logger3.instance.debug("CofConfigurationRepository", "Found value [$it] for [${property}]")
            }.run(
                AbstractStream::of
            )
        }
    }
}
