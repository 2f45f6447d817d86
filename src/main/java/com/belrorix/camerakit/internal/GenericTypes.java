package com.belrorix.camerakit.internal;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;
import java.util.Map;

/** Resolves type variables of a class's generic supertypes. */
public final class GenericTypes {
    private GenericTypes() {
    }

    /** toResolve with the type variables of context filled in (visited is not needed here). */
    public static Type resolve(Type context, Class contextRawType, Type toResolve, Map visited) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }

    /** The generic form of supertype as rawType declares it, e.g. Collection<E> for ArrayList<E>. */
    public static Type getGenericSupertype(Type context, Class rawType, Class supertype) {
        if (supertype == rawType) {
            return context;
        }
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == supertype) {
                    return rawType.getGenericInterfaces()[i];
                } else if (supertype.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class rawSupertype = rawType.getSuperclass();
                if (rawSupertype == supertype) {
                    return rawType.getGenericSuperclass();
                } else if (supertype.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, supertype);
                }
                rawType = rawSupertype;
            }
        }
        return supertype;
    }
}
