package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls library functions whose JVM names carry Kotlin's mangled suffix (functions that take
 * value classes such as Color, Dp or TextUnit, e.g. {@code Text--4IGK_g}): Java source can't name
 * them, so they are looked up once by name and argument count and then invoked.
 */
public final class MangledCalls {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private MangledCalls() {
    }

    /** Invokes the static method {@code name} of {@code owner} that fits the arguments. */
    public static Object call(Class<?> owner, String name, Object... args) {
        Method method = METHODS.computeIfAbsent(owner.getName() + '#' + name + '#' + signature(args),
                key -> find(owner, name, args));
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The boxed form of a value-class value, e.g. a TextAlign from its int. */
    public static Object box(Class<?> valueClass, Object value) {
        return call(valueClass, "box-impl", value);
    }

    private static String signature(Object[] args) {
        StringBuilder builder = new StringBuilder().append(args.length);
        for (Object arg : args) {
            builder.append(',').append(arg == null ? "null" : arg.getClass().getName());
        }
        return builder.toString();
    }

    private static Method find(Class<?> owner, String name, Object[] args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && fits(method.getParameterTypes(), args)) {
                return method;
            }
        }
        throw new IllegalArgumentException("no method " + name + " in " + owner.getName() + " for " + signature(args));
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg == null) {
                if (type.isPrimitive()) {
                    return false;
                }
            } else if (!wrapper(type).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrapper(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return Byte.class;
    }
}
