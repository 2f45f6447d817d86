/*
 * Holds one shared EmptyValue instance, created when the class loads.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyHolder3 {
        public static final EmptyValue INSTANCE =
            new EmptyValue();
    }
