package com.belrorix.camerakit.internal;

public final class oa implements fb {
    public final cb a;

    public oa(cb controller) {
        this.a = controller;
    }

    @Override
    public final cn1 a() {
        cb controller = this.a;
        er3 lensStates = controller.b.j(new ya(controller));
        cb controller2 = this.a;
        er3 uiStates = controller2.b.j(new bb(controller2));
        cb controller3 = this.a;
        er3 sessionStates = controller3.c
                ? ((er3) controller3.a.d.getValue()).b(fg3.class).a(((er3) this.a.a.d.getValue()).b(gg3.class), vy3.a).g(qa.a)
                .d().a(rp1.a, ra.a).g().i() : er3.d(rp1.a);
        return wy3.b(lensStates.a((SubscribableSource) uiStates), sessionStates).a(new pa(this.a), n72.e, n72.c);
    }

    @Override
    public final er3 b() {
        return db.a(this);
    }
}
