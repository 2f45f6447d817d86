package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * Builds a provider chain at construction time and uses it to expose a DefaultTextInputPresenter.
 * The source and lens components feed the ao1-wrapped lens provider c. That provider, the rv
 * provider a and an ao1-wrapped panel provider feed d, which supplies the presenter.
 */
public final class oc0 implements fb {
    public final fl2 a;
    public final mc0 b;
    public final Provider c;
    public final Provider d;

    public oc0(jx0 defaultLensesComponent, rv3 rvProvider, AbstractStream sourceProvider) {
        this.a = fl2.a(rvProvider);
        mc0 providerHolder = new mc0(defaultLensesComponent);
        this.b = providerHolder;
        fl2 sourceProvider2 = fl2.a(sourceProvider);
        ao1 lensProvider = new ao1(new m55(providerHolder, sourceProvider2));
        this.c = lensProvider;
        l55 panelProvider = new l55(new nc0(defaultLensesComponent));
        this.d = new ao1(new k55(this.a, lensProvider, new ao1(panelProvider)));
    }

    /**
     * Subscribes to the presenter's stream from db.a with the n72 handlers and returns the handle,
     * which can later stop it.
     */
    @Override
    public final StreamDisposable a() {
        DefaultTextInputPresenter textInputPresenter = (DefaultTextInputPresenter) this.d.get();
        textInputPresenter.getClass();
        return db.a(textInputPresenter).a(n72.d, n72.e, n72.c);
    }

    /**
     * Returns the same presenter stream without subscribing to it.
     */
    @Override
    public final AbstractStream b() {
        DefaultTextInputPresenter textInputPresenter = (DefaultTextInputPresenter) this.d.get();
        textInputPresenter.getClass();
        return db.a(textInputPresenter);
    }
}
