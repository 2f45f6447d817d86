/*
 * Shared singleton AbstractCompanion subclass with no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCompanion extends AbstractCompanion {

    public static final NoOpCompanion INSTANCE = new NoOpCompanion();

}
