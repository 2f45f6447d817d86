/*
 * Reads one Long from a key/value map under key, or under the property's name when key is null,
 * and wraps it with AbstractStream.of. Unlike the Int mapper it widens nothing: an Int stored
 * under the key, such as 5, fails the cast and is passed to
 * ThrowingDispatcher.throwUnexpectedType. A missing or null entry yields EmptyEmitter.INSTANCE or
 * the property's default, depending on fallback.
 */
package com.belrorix.camerakit.internal

import unnamed.ThrowingDispatcher

class LongConfigMapper(
    private val key: String?,
    private val property: ConfigKey,
    private val fallback: KeyFallback
) : ValueMapper<Map<*, *>, Any?> {
    override fun apply(keyValues: Map<*, *>): Any? {
        val name = key ?: property.name
        val found = keyValues[name]
        val value = try {
            found as Long?
        } catch (e: ClassCastException) {
            ThrowingDispatcher.throwUnexpectedType(
                StringBuilder("Unexpected type for value [").append(found), Long::class, e
            )
            // Reached only if throwUnexpectedType returns instead of throwing.
            return null
        }
        return when (value) {
            null -> when (fallback) {
                LazyKeyFallback -> EmptyEmitter.INSTANCE
                FlagKeys -> AbstractStream.of(property.valueType().value as Long)
            }
            else -> value.also {
                Logger3.instance.debug("CofConfigurationRepository", "Found value [$it] for [${property}]")
            }.run(
                AbstractStream::of
            )
        }
    }
}
