package com.belrorix.camerakit.internal;

/**
 * Works for a cb controller: a() combines the controller's lens state, UI state and session state
 * streams and subscribes pa to the result, while b() returns db.a(this).
 */
public final class oa implements fb {
    public final cb a;

    public oa(cb controller) {
        this.a = controller;
    }

    @Override
    public final StreamDisposable a() {
        cb controller = this.a;
        AbstractStream lensStates = controller.b.j(new ya(controller));
        cb controller2 = this.a;
        AbstractStream uiStates = controller2.b.j(new bb(controller2));
        cb controller3 = this.a;
        // When controller3.c is false, session state is a single rp1.a item; otherwise it is built
        // from the fg3 and gg3 items of the stream held in a.d.
        AbstractStream sessionStates = controller3.c
                ? ((AbstractStream) controller3.a.d.getValue()).b(fg3.class).a(((AbstractStream) this.a.a.d.getValue()).b(gg3.class), vy3.a).g(qa.a)
                .d().a(rp1.a, ra.a).g().i() : AbstractStream.d(rp1.a);
        return wy3.b(lensStates.a((SubscribableSource) uiStates), sessionStates).a(new pa(this.a), n72.e, n72.c);
    }

    @Override
    public final AbstractStream b() {
        return db.a(this);
    }
}
