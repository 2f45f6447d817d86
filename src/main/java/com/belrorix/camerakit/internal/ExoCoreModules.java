/*
 * Records each module id once: under the class lock, registerModule appends a new id to str after
 * a comma and ignores repeats.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public abstract class ExoCoreModules {

    public static String str = "goog.exo.core";
    public static final HashSet registeredModules = new HashSet<String>();

    public static final void registerModule(String id) {
        synchronized (ExoCoreModules.class) {
            if (registeredModules.add(id)) {
                str += ", " + id;
            }
        }
    }
}
