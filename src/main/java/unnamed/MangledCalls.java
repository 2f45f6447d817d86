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
    private static final ConcurrentHashMap<String, java.lang.reflect.Constructor<?>> CONSTRUCTORS =
            new ConcurrentHashMap<>();

    private MangledCalls() {
    }

    /**
     * Invokes the method {@code name} of {@code owner} that fits the arguments: a static one, or
     * an instance one whose receiver is the first argument (e.g. ButtonDefaults.INSTANCE).
     */
    public static Object call(Class<?> owner, String name, Object... args) {
        Method method = METHODS.computeIfAbsent(owner.getName() + '#' + name + '#' + signature(args),
                key -> find(owner, name, args));
        try {
            if (java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                return method.invoke(null, args);
            }
            return method.invoke(args[0], java.util.Arrays.copyOfRange(args, 1, args.length));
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

    /**
     * Creates an instance through the constructor that takes the arguments plus Kotlin's trailing
     * DefaultConstructorMarker (constructors with value-class parameters, hidden from Java).
     */
    public static Object construct(Class<?> type, Object... args) {
        Object[] withMarker = java.util.Arrays.copyOf(args, args.length + 1);
        java.lang.reflect.Constructor<?> constructor = CONSTRUCTORS.computeIfAbsent(
                type.getName() + '#' + signature(args), key -> findConstructor(type, withMarker));
        try {
            return constructor.newInstance(withMarker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Constructor<?> findConstructor(Class<?> type, Object[] withMarker) {
        for (java.lang.reflect.Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == withMarker.length && fits(types, withMarker)) {
                constructor.setAccessible(true);
                return constructor;
            }
        }
        throw new IllegalArgumentException("no constructor of " + type.getName() + " for "
                + signature(java.util.Arrays.copyOf(withMarker, withMarker.length - 1)));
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
            if (!method.getName().equals(name)) {
                continue;
            }
            if (java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                if (fits(method.getParameterTypes(), args)) {
                    return method;
                }
            } else if (args.length > 0 && owner.isInstance(args[0])
                    && fits(method.getParameterTypes(), java.util.Arrays.copyOfRange(args, 1, args.length))) {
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
