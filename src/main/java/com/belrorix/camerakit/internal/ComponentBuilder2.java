/*
 * Collects three modules and, on build, checks that each was set before constructing a
 * ComponentImpl from them in that order; a module left null fails its check before construction.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder2 extends ComponentBuilderBase {
    public DefaultLensesComponent contextModule;
    public Completable sessionModule;
    public TokenModule tokenModule;

    @Override
    public final Object build() {
        NullChecks.checkInjected(AppContext.class, this.contextModule);
        NullChecks.checkInjected(Completable.class, this.sessionModule);
        NullChecks.checkInjected(Completable.class, this.tokenModule);
        return new ComponentImpl(this.contextModule, this.sessionModule, this.tokenModule);
    }
}
