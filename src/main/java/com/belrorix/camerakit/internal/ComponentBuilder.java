/*
 * Holds three mutable factory fields and builds a new LensesComponentImpl from them on every build
 * call.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder implements ObjectBuilder {

    public Completable firstFactory;
    public Completable secondFactory;
    public DefaultLensesComponent thirdFactory;

    @Override public final Object build() {
        // Argument order differs from field order: thirdFactory is passed first.
        return new LensesComponentImpl(thirdFactory, firstFactory, secondFactory);
    }
}
