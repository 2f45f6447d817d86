/*
 * Maps a configuration key-value map to a Completable carrying a Boolean flag. The value is looked
 * up by the explicit key or, when that key is null, by the property's name, then checked as a
 * Boolean and emitted. A missing value goes through the fallback, which emits nothing or emits the
 * property's default value.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass
import unnamed.ThrowingDispatcher

class ColorFilterHolder(
    val key: String?,
    val property: ConfigKey,
    val fallback: KeyFallback
) : ValueMapper<Map<String, Any>, Completable> {

    override fun apply(keyValues: Map<String, Any>): Completable {
        var value: Any? = keyValues[key ?: property.name]
        if (value != null) {
            try {
                // Casts the raw configuration value to the expected Boolean type
                val type: KClass<*> = Boolean::class
                // Because the type is fixed to Boolean::class, only the first branch runs, so a
                // stored String such as "true" fails the cast and goes to ThrowingDispatcher
                // instead of being parsed.
                value = when (type) {
                    Boolean::class -> value as Boolean
                    Int::class -> value as Int
                    Long::class -> value as Long
                    Float::class -> value as Float
                    Double::class -> value as Double
                    String::class -> value as String
                    ByteArray::class -> value as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${Boolean::class}]")
                }
            } catch (e: ClassCastException) {
                ThrowingDispatcher.throwUnexpectedType(StringBuilder("Unexpected type for value [").append(value), Boolean::class, e)
            }
        }
        val flag = value as Boolean?
        if (flag == null) {
            return when (fallback) {
                LazyKeyFallback -> EmptyEmitter.INSTANCE
                FlagKeys -> Completable.just(property.valueType().value as Boolean)
            }
        }
        Logger3.instance.debug("CofConfigurationRepository", "Found value [$flag] for [$property]")
        return Completable.just(flag)
    }
}
