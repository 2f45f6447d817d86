/*
 * Supplies a session described by a TypeDescriptor.
 */
package com.belrorix.camerakit.internal;

public interface SessionProvider2 {
    TypeDescriptor getSession();
}
