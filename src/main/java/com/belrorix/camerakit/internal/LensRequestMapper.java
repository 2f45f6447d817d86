/*
 * Maps a LensContext2 to a stream. The stream is built from a dr source over the core, combined
 * with a source derived from the core's changes, and passed through a ResultMapper configured by
 * enabled.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestMapper implements f62 {
    public final boolean enabled;

    public LensRequestMapper(boolean enabled) {
        this.enabled = enabled;
    }

    public final SubscribableSource createRequest(LensContext2 core) {
        en2.d(core, "lensCore");

        lw3 requestSource = core.changes().d()
                .a(tp1.a, zd1.a);

        rv3 unchecked = new sw3(requestSource)
                .d()
                .g()
                .i();

        return AbstractStream.a(new unnamed.dr(core, 5))
                .a((SubscribableSource) unchecked.j(uy3.a))
                .j(new ResultMapper(unchecked, enabled))
                .e(b95.a)
                .d();
    }

    @Override
    public final Object apply_2(Object param) {
        return createRequest((LensContext2) param);
    }

    /**
     * Returns the core's update stream directly, without the chain that createRequest builds.
     */
    public static final x85 lensCoreUpdates(LensContext2 ctx) {
        return ctx.updates();
    }
}
