/*
 * Attaches a suppressed throwable to a cause through a reflected method when wn2.a is below 19,
 * and through Throwable.addSuppressed otherwise.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressor extends PlatformImplementations {

    public final void a(Throwable cause, Throwable suppressed) {
        try {
            en2.d(cause, "cause");
            Integer sdk = wn2.a;
            // A null wn2.a takes the direct path; below 19 with no AddSuppressedMethod.a, nothing
            // is attached.
            if (sdk != null && sdk.intValue() < 19) {
                Method m = AddSuppressedMethod.a;
                if (m != null) {
                    m.invoke(cause, suppressed);
                }
            } else {
                cause.addSuppressed(suppressed);
            }
        } catch (Throwable thrown) {
            // Any failure, such as an InvocationTargetException from invoke, leaves unchanged.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
