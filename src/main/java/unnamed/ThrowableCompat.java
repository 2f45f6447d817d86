/*
 * Looks up Throwable's public addSuppressed(Throwable) method reflectively, once, when the class
 * loads. addSuppressedMethod stays null if no such method is found, so callers must check it
 * before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        Method found = null;
        int i = 0;
        int length = methods.length;
        while (true) {
            if (i >= length) {
                break;
            }
            Method method = methods[i];
            if (ObjectUtils.areEqual(method.getName(), "addSuppressed")) {
                Class[] types = method.getParameterTypes();
                types.getClass();
                // Only a method with exactly one parameter of type Throwable qualifies; the first
                // match ends the search.
                if (types.length == 1 && ObjectUtils.areEqual(types[0], Throwable.class)) {
                    found = method;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = found;
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2 && !ObjectUtils.areEqual(methods[i2].getName(), "getSuppressed"); i2++) {
        }
    }
}
