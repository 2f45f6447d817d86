package com.belrorix.camerakit.internal

/**
 * What a configuration read gives for a key the store holds no value for (the config mappers and
 * [TypedDecoder] choose by it).
 */
sealed class KeyFallback

/** No value: the read completes empty. */
object LazyKeyFallback : KeyFallback()

/** The key's declared default value (its [ParamValue.value]). */
object FlagKeys : KeyFallback()
