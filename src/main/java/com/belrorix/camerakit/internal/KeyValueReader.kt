/*
 * Serves typed reads of configuration values from a ParameterStore, with one getter per type, and
 * each getter follows the same steps in the same order. A getter first runs
 * ConfigKeyChecks.requireReadable on the key, then compares the key's declared valueType().type
 * against the class for its own result type. On a mismatch it logs through the error logger and
 * returns a default (false, 0, 0L, 0.0f or null) without touching the store. On a match it takes
 * the entry from store.getOrCreate and casts its currentValue() to the result type.
 */
package com.belrorix.camerakit.internal

import unnamed.ErrorLogger as Logger

/**
 * Reads typed values from a [ParameterStore], checking first that each key was declared with the requested type.
 */
internal class KeyValueReader(@JvmField val store: ParameterStore) : ValueReader {

    /**
     * Returns the key's current value as a Boolean, or false after logging when the key was
     * declared with another type. requestedType is fixed to the boxed Boolean class, so the
     * Boolean branch of the when is the one taken.
     */
    override fun getBoolean(key: ConfigKey): Boolean {
        // Runs before the type check, so it applies to every key whatever its declared type.
        ConfigKeyChecks.requireReadable(key)
        // The mismatch message is built on every call, even when the types agree and it is never
        // logged.
        val mismatch = TypeMismatchMessage(Boolean::class.javaObjectType, key)
        // requestedType is a Class<*>, so the when compares class objects by equality, and each
        // branch lists both the boxed and the primitive form.
        val requestedType: Class<*> = Boolean::class.javaObjectType
        when (requestedType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> {
                // The declared type must be exactly the primitive boolean class, so a key declared
                // with the boxed java.lang.Boolean class fails here too. Example: a key declared
                // as primitive int gives int != boolean, so the error is logged and false is
                // returned.
                if (key.valueType().type != Boolean::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return false
                }
            }
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> {
                if (key.valueType().type != Int::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return false
                }
            }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> {
                if (key.valueType().type != Long::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return false
                }
            }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                if (key.valueType().type != Float::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return false
                }
            }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                if (key.valueType().type != Double::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return false
                }
            }
            String::class.java -> {
                if (key.valueType().type != String::class.java) {
                    Logger.error(mismatch.message())
                    return false
                }
            }
            ByteArray::class.java, Array<Byte>::class.java -> {
                if (key.valueType().type != ByteArray::class.java) {
                    Logger.error(mismatch.message())
                    return false
                }
            }
            else -> error("Unsupported input type: [${Boolean::class.javaObjectType}]")
        }
        // Reached only after the type check passed. The cast is to a non-null Boolean, so a null
        // current value throws here rather than yielding false.
        return store.getOrCreate(key).currentValue() as Boolean
    }

    /**
     * Follows the same steps as getBoolean, with the boxed Float class as the requested type and
     * 0.0f as the mismatch default.
     */
    override fun getFloat(key: ConfigKey): Float {
        ConfigKeyChecks.requireReadable(key)
        val mismatch = TypeMismatchMessage(Float::class.javaObjectType, key)
        val requestedType: Class<*> = Float::class.javaObjectType
        when (requestedType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> {
                if (key.valueType().type != Boolean::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0.0f
                }
            }
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> {
                if (key.valueType().type != Int::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0.0f
                }
            }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> {
                if (key.valueType().type != Long::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0.0f
                }
            }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                // Example: a key declared as primitive double is not float, so the read logs and
                // returns 0.0f instead of narrowing the double.
                if (key.valueType().type != Float::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0.0f
                }
            }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                if (key.valueType().type != Double::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0.0f
                }
            }
            String::class.java -> {
                if (key.valueType().type != String::class.java) {
                    Logger.error(mismatch.message())
                    return 0.0f
                }
            }
            ByteArray::class.java, Array<Byte>::class.java -> {
                if (key.valueType().type != ByteArray::class.java) {
                    Logger.error(mismatch.message())
                    return 0.0f
                }
            }
            else -> error("Unsupported input type: [${Float::class.javaObjectType}]")
        }
        // Casting to non-null Float means a null current value throws rather than returning 0.0f.
        return store.getOrCreate(key).currentValue() as Float
    }

    /**
     * Reads a String value, and the nullable return carries the mismatch case, where the error is
     * logged and null is returned.
     */
    override fun getString(ap: ConfigParam): String? {
        ConfigKeyChecks.requireReadable(ap)
        val mismatch = TypeMismatchMessage(String::class.java, ap)
        val requestedType: Class<*> = String::class.java
        when (requestedType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> {
                if (ap.valueType().type != Boolean::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> {
                if (ap.valueType().type != Int::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> {
                if (ap.valueType().type != Long::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                if (ap.valueType().type != Float::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                if (ap.valueType().type != Double::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            String::class.java -> {
                // String has no primitive form, so the declared type is matched against String's
                // own class.
                if (ap.valueType().type != String::class.java) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            ByteArray::class.java, Array<Byte>::class.java -> {
                if (ap.valueType().type != ByteArray::class.java) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            else -> error("Unsupported input type: [${String::class.java}]")
        }
        // The cast targets non-null String, so a null current value throws here, and null reaches
        // callers only from the mismatch path.
        return store.getOrCreate(ap).currentValue() as String
    }

    /**
     * Reads a byte-array value, returning null after logging when the key was declared with
     * another type.
     */
    override fun getBytes(ap: ConfigParam): ByteArray? {
        ConfigKeyChecks.requireReadable(ap)
        val mismatch = TypeMismatchMessage(ByteArray::class.java, ap)
        val requestedType: Class<*> = ByteArray::class.java
        when (requestedType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> {
                if (ap.valueType().type != Boolean::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> {
                if (ap.valueType().type != Int::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> {
                if (ap.valueType().type != Long::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                if (ap.valueType().type != Float::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                if (ap.valueType().type != Double::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            String::class.java -> {
                if (ap.valueType().type != String::class.java) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            // This branch accepts both the primitive byte array class and Array<Byte> as requested
            // types, but the declared type must be the primitive ByteArray class. With
            // requestedType fixed to ByteArray, this is the branch taken.
            ByteArray::class.java, Array<Byte>::class.java -> {
                if (ap.valueType().type != ByteArray::class.java) {
                    Logger.error(mismatch.message())
                    return null
                }
            }
            else -> error("Unsupported input type: [${ByteArray::class.java}]")
        }
        // As with getString, a null current value makes the non-null cast throw.
        return store.getOrCreate(ap).currentValue() as ByteArray
    }

    /**
     * Reads an Int value with 0 as the mismatch default, so a logged mismatch and a stored zero
     * look the same to the caller.
     */
    override fun getInt(ap: ConfigParam): Int {
        ConfigKeyChecks.requireReadable(ap)
        val mismatch = TypeMismatchMessage(Int::class.javaObjectType, ap)
        val requestedType: Class<*> = Int::class.javaObjectType
        when (requestedType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> {
                if (ap.valueType().type != Boolean::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0
                }
            }
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> {
                // Example: a key declared as primitive long gives long != int, so the value is not
                // narrowed; the error is logged and 0 is returned.
                if (ap.valueType().type != Int::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0
                }
            }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> {
                if (ap.valueType().type != Long::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0
                }
            }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                if (ap.valueType().type != Float::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0
                }
            }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                if (ap.valueType().type != Double::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0
                }
            }
            String::class.java -> {
                if (ap.valueType().type != String::class.java) {
                    Logger.error(mismatch.message())
                    return 0
                }
            }
            ByteArray::class.java, Array<Byte>::class.java -> {
                if (ap.valueType().type != ByteArray::class.java) {
                    Logger.error(mismatch.message())
                    return 0
                }
            }
            else -> error("Unsupported input type: [${Int::class.javaObjectType}]")
        }
        // The cast to Int unboxes the stored object, and a null current value throws.
        return store.getOrCreate(ap).currentValue() as Int
    }

    /**
     * Reads a Long value with 0L as the mismatch default, and as with the other getters, a logged
     * mismatch cannot be told apart from a stored zero.
     */
    override fun getLong(ap: ConfigParam): Long {
        ConfigKeyChecks.requireReadable(ap)
        val mismatch = TypeMismatchMessage(Long::class.javaObjectType, ap)
        val requestedType: Class<*> = Long::class.javaObjectType
        when (requestedType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> {
                if (ap.valueType().type != Boolean::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0L
                }
            }
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> {
                if (ap.valueType().type != Int::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0L
                }
            }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> {
                // Example: a key declared as primitive int does not widen to long, since int !=
                // long, so the read logs and returns 0L.
                if (ap.valueType().type != Long::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0L
                }
            }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                if (ap.valueType().type != Float::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0L
                }
            }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                if (ap.valueType().type != Double::class.javaPrimitiveType) {
                    Logger.error(mismatch.message())
                    return 0L
                }
            }
            String::class.java -> {
                if (ap.valueType().type != String::class.java) {
                    Logger.error(mismatch.message())
                    return 0L
                }
            }
            ByteArray::class.java, Array<Byte>::class.java -> {
                if (ap.valueType().type != ByteArray::class.java) {
                    Logger.error(mismatch.message())
                    return 0L
                }
            }
            else -> error("Unsupported input type: [${Long::class.javaObjectType}]")
        }
        // Reached only when the declared type is primitive long, and a null current value makes
        // the unboxing cast throw.
        return store.getOrCreate(ap).currentValue() as Long
    }
}
