/*
 * Static wrappers over Gson's internal type utilities, so this package canonicalizes, compares and
 * prints reflected types the same way Gson does.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

/** Canonical forms of reflected types, as the served Gson computes them. */
public final class Types {
    private Types() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
