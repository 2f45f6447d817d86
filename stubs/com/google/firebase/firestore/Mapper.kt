// Part of the small in-memory replacement for Cloud Firestore: turns the app's data classes into
// field maps and back (by their fields, numbers widened or narrowed to the field's type).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal object Mapper {
    /**
     * Every non-static, non-transient declared field is mapped under its own name, private fields
     * included. The SDK's class mapper uses public getters, setters and fields and drops a get or
     * is prefix, so a Kotlin property isActive is stored there as active.
     */
    private fun fields(cls: Class<*>): List<Field> {
        val out = ArrayList<Field>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                f.isAccessible = true
                out.add(f)
            }
            c = c.superclass
        }
        return out
    }

    fun toMap(bean: Any): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (f in fields(bean.javaClass)) out[f.name] = Store.normalize(f.get(bean))
        return out
    }

    fun <T> fromMap(data: Map<String, Any?>, cls: Class<T>): T {
        val ctor = cls.getDeclaredConstructor()
        ctor.isAccessible = true
        val bean = ctor.newInstance()
        for (f in fields(cls)) {
            if (!data.containsKey(f.name)) continue
            val value = data[f.name]
            val converted = convert(value, f.genericType) ?: if (f.type.isPrimitive) continue else null
            f.set(bean, converted)
        }
        return bean
    }

    @Suppress("UNCHECKED_CAST")
    fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw: Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            else -> return value
        }
        return when {
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> (value as? Number)?.toInt()
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> when (value) {
                is Number -> value.toLong()
                is Timestamp -> value.toDate().time
                else -> null
            }
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> (value as? Number)?.toDouble()
            raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> (value as? Number)?.toFloat()
            raw == Boolean::class.javaPrimitiveType || raw == Boolean::class.javaObjectType -> value as? Boolean
            // Any value becomes its text for a String field, whereas the SDK fails the conversion
            // of a non-string value.
            raw == String::class.java -> value.toString()
            raw.isEnum -> (raw.enumConstants as Array<Enum<*>>).firstOrNull { it.name == value.toString() }
            List::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) -> {
                val elem = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                val list = (value as? List<*>)?.map { convert(it, wildcardBound(elem)) } ?: return null
                if (Set::class.java.isAssignableFrom(raw)) list.toSet() else list
            }
            Map::class.java.isAssignableFrom(raw) -> {
                val valueType = (type as? ParameterizedType)?.actualTypeArguments?.get(1) ?: Any::class.java
                (value as? Map<*, *>)?.entries?.associate { (k, v) -> k.toString() to convert(v, wildcardBound(valueType)) }
            }
            raw == Any::class.java || raw.isInstance(value) -> value
            value is Map<*, *> -> fromMap(value as Map<String, Any?>, raw)
            else -> null
        }
    }

    private fun wildcardBound(t: Type): Type =
        if (t is java.lang.reflect.WildcardType) t.upperBounds.firstOrNull() ?: Any::class.java else t
}

/** Unknown document fields are skipped when a document is read into a class. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
