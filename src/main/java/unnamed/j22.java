/*
 * Keeps a current delegate i built by factory h and a pending delegate k built by factory j, with
 * f marking that nothing is pending. Most calls go to the pending delegate if set, or else to the
 * current one, and j(factory) installs a pending delegate that i() promotes.
 */
package unnamed;

public final class j22 extends w33 {
    public static final pu o = new pu(1);
    public final tu1 g;
    public w33 k;
    public x33 j;
    public final h22 f = new h22(this);
    public w33 i = f;
    public x33 h;
    public ao0 l;
    public u33 m;
    public boolean n;

    public j22(tu1 helper) {
        this.k = f;
        this.g = helper;
    }

    @Override
    public final boolean b() {
        return h().b();
    }

    @Override
    public final void d(l05 resolvedAddresses) {
        h().d(resolvedAddresses);
    }

    @Override
    public final void e(t33 status) {
        h().e(status);
    }

    @Override
    public final void f() {
        h().f();
    }

    @Override
    public final void g() {
        k.g();
        i.g();
    }

    @Override
    public final String toString() {
        q41 toStringHelper = wg2.f0(this);
        toStringHelper.a(h(), "delegate");
        return toStringHelper.toString();
    }

    // The pending balancer while one is being switched in, otherwise the current one.
    public final w33 h() {
        w33 pending = k;
        h22 noop = f;
        return pending == noop ? i : pending;
    }

    /**
     * Order matters: state l and picker m are reported through g.T, the old current delegate is
     * shut down, and then the pending one is promoted and its slots are reset to f and null.
     */
    public final void i() {
        ao0 state = l;
        u33 picker = m;
        g.T(state, picker);
        i.g();
        i = k;
        h = j;
        k = f;
        j = null;
    }

    public final void j(x33 factory) {
        e44.o(factory, "newBalancerFactory");
        if (factory == j) {
            return;
        }
        k.g();
        k = f;
        j = null;
        l = ao0.CONNECTING;
        m = o;
        // Switching back to the current factory only drops the pending delegate, so the current
        // one keeps serving.
        if (factory == h) {
            return;
        }
        i22 childHelper = new i22(this);
        w33 balancer = factory.b(childHelper);
        childHelper.C = balancer;
        k = balancer;
        j = factory;
        // While n is true, promotion waits for a later call to i().
        if (n) {
            return;
        }
        i();
    }
}
