/*
 * The input stream and a render stream are turned into two subscriptions, collected into one
 * composite, so disposing the value a returns ends both together.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTextInputPresenter implements fb {

    public final AbstractStream a;
    public final kc1 b;
    public final la4 c;

    public DefaultTextInputPresenter(AbstractStream inputStream, kc1 viewModel, la4 schedulers) {
        this.a = inputStream;
        this.b = viewModel;
        this.c = schedulers;
    }

    @Override
    public final StreamDisposable a() {
        k75.a.a("DefaultTextInputPresenter", "attach");
        final CompositeDisposable currentDisposable = new x30();
        ts3 renderSource = this.b.d.g(nb1.a).d();
        AbstractStream render = new lv3(renderSource).i();
        // inputs is built on render, and the second subscription combines inputs with render
        // again.
        AbstractStream inputs = this.a.b(render.a(mb1.a));
        AbstractStream states = inputs.a(((ma4) this.c).k).j(jb1.a).g(kb1.a).d();

        currentDisposable.a(states.a(this.b.c(), n72.e, n72.c));
        currentDisposable.a(
                wy3.a(inputs, render).a(((ma4) this.c).k).a(lb1.a, n72.e, n72.c)
        );
        return (currentDisposable);
    }

    @Override
    public final AbstractStream b() {
        return db.a(this);
    }
}
