/*
 * Reads one Int from a key/value map under key, or under the property's name when key is null, and
 * wraps it with AbstractStream.of. It follows the same steps as the Float, Long and String mappers
 * except for one case: a Long that fits into the Int range is logged as a warning and narrowed. A
 * missing or null entry falls back to EmptyEmitter.INSTANCE or the property's default value,
 * depending on fallback.
 */
package com.belrorix.camerakit.internal

import unnamed.ThrowingDispatcher

class IntConfigMapper(
    private val key: String?,
    private val property: ConfigKey,
    private val fallback: KeyFallback
) : ValueMapper<Map<*, *>, Any?> {
    override fun apply(keyValues: Map<*, *>): Any? {
        val name = key ?: property.name
        val found = keyValues[name]
        val value = try {
            found as Int?
        } catch (e: ClassCastException) {
            // A Long that fits into the Int range is narrowed instead of rejected.
            if (found is Long && found in Int.MIN_VALUE..Int.MAX_VALUE) {
                Logger3.instance.warn(
                    "CofConfigurationRepository",
                    "Unexpected type for value [$found] of expected type [${Int::class}]"
                )

                // For example, 5L becomes 5, while 3000000000L is out of range and takes the
                // branch below.
                found.toInt()
            } else {
                ThrowingDispatcher.throwUnexpectedType(
                    StringBuilder("Unexpected type for value [").append(found), Int::class, e
                )
                // Reached only if throwUnexpectedType returns instead of throwing, and the caller
                // then gets null.
                return null
            }
        }
        return when (value) {
            null -> when (fallback) {
                LazyKeyFallback -> EmptyEmitter.INSTANCE
                FlagKeys -> AbstractStream.of(property.valueType().value as Int)
            }
            else -> value.also {
                Logger3.instance.debug("CofConfigurationRepository", "Found value [$it] for [${property}]")
            }.run(
                AbstractStream::of
            )
        }
    }
}
