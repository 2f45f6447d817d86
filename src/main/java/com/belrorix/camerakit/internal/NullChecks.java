/*
 * Funnels null checks into Preconditions, NullThrower and MediaSdkAdapter under many method names.
 * Most methods forward to Preconditions.checkNotNullParameter or checkNotNullExpressionValue and
 * return that call's result. The rest pass a fixed message or a class name to NullThrower or
 * MediaSdkAdapter when the value is null.
 */
package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;
import unnamed.NullThrower;

public abstract class NullChecks
{
    /**
     * Does nothing for a non-null object. Otherwise it passes the canonical name, which
     * Class.getCanonicalName gives as null for local and anonymous classes.
     */
    public static void checkInjected(final Class clazz, final Object o) {
        if (o != null) {
            return;
        }
        MediaSdkAdapter.throwNotSet(clazz.getCanonicalName());
    }
    
    public static Object checkProvidesResult(final Object o) {
        if (o != null) {
            return o;
        }
        // The return null below is reached only if NullThrower.fail returns normally.
        NullThrower.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
    
    public static Object checkComponentResult(final Object o) {
        if (o != null) {
            return o;
        }
        NullThrower.fail("Cannot return null from a non-@Nullable component method");
        return null;
    }

    public static boolean areEqual(final Object first, final Object second) {
        return Preconditions.areEqual(first, second);
    }

    public static <T> T checkNotNull(final T value) {
        return Preconditions.checkNotNull(value);
    }

    /**
     * This method and the five below it all make the same Preconditions.checkNotNullParameter
     * call, so they differ only in name.
     */
    public static <T> T checkNotNull(final T value, final String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkParameter(final T value, final String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkParameterNotNull(final T value, final String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNullParameter(final T value, final String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkArgNotNull(final T value, final String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkArgumentNotNull(final T value, final String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    /**
     * Hands Preconditions a literal null, so its null-parameter handling runs for the given name.
     */
    public static void throwNullParameter(final String name) {
        Preconditions.checkNotNullParameter(null, name);
    }

    /**
     * This method and the five below it all forward to Preconditions.checkNotNullExpressionValue
     * with the same two arguments.
     */
    public static <T> T checkValue(final T value, final String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkValueNotNull(final T value, final String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkExpression(final T value, final String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkExpressionValue(final T value, final String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkExpressionNotNull(final T value, final String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNullExpressionValue(final T value, final String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Behaves exactly like checkProvidesResult, including the message it reports.
     */
    public static Object checkNotNullFromProvides(final Object o) {
        return checkProvidesResult(o);
    }

    /**
     * Passes the message straight to NullThrower.fail without checking any value.
     */
    public static void fail(final String message) {
        NullThrower.fail(message);
    }
}
