/*
 * Declares a static shared instance field; the constructor stores no state on the object.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public final class ListenerRegistry2 {
    public static ListenerRegistry2 instance;

    public ListenerRegistry2() {
        new HashSet<>();
    }
}
