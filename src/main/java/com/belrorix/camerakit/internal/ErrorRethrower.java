/*
 * Stateless singleton consumer that rethrows any Throwable it receives, checked exceptions
 * included, without wrapping it.
 */
package com.belrorix.camerakit.internal;

public final class ErrorRethrower implements b70 {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        en2.d(th, "error");
        // sneakyThrow never returns; because of its unchecked cast, a checked throwable can escape
        // without being declared, and the throw keyword only satisfies the compiler.
        throw sneakyThrow(th);
    }

    // Rethrows the throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
