/*
 * Stateless marker subclass, shared through the single INSTANCE field.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEmptyInstance extends BaseMarker {
    public static final DefaultEmptyInstance INSTANCE = new DefaultEmptyInstance();
}
