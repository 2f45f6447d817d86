/*
 * Holds a canonical generic Type, either taken from an anonymous subclass's type argument or
 * passed in directly. It also keeps the raw class and the hash of that Type.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.Errors;

public class TypeToken<T> {

    public final int hash;
    public final Class rawType;
    public final Type type;

    @Override
    public final boolean equals(Object obj) {
        // Equality goes through Types.typesEqual on the canonical types, so two tokens built in
        // different ways for the same type compare equal.
        if ((obj instanceof TypeToken) && Types.typesEqual(this.type, ((TypeToken) obj).type)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return Types.typeToString(this.type);
    }

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // Creating a TypeToken directly, without a subclass that supplies a type argument, leaves
        // a plain Class as the superclass and fails with "Missing type parameter.".
        if (genericSuperclass instanceof Class) {
            Errors.fail("Missing type parameter.");
            throw null;
        }
        // For new TypeToken<List<String>>() {}, this yields List<String> as the type and List as
        // rawType.
        Type canonicalize = Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.type = canonicalize;
        this.rawType = Types.getRawType(canonicalize);
        this.hash = canonicalize.hashCode();
    }

    public TypeToken(Type type2) {
        // Calling getClass on the argument throws on null before canonicalizing.
        type2.getClass();
        Type canonicalize = Types.canonicalize(type2);
        this.type = canonicalize;
        this.rawType = Types.getRawType(canonicalize);
        this.hash = canonicalize.hashCode();
    }
}
