/*
 * Holds a session, an index, a scheduler and two clocks captured at construction, and on each call
 * to a() passes them with the caller's dt0 argument to ct0.a, returning that result unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.ct0;
import com.belrorix.camerakit.internal.dt0;
import com.belrorix.camerakit.internal.la4;
import com.belrorix.camerakit.internal.lz;
import com.belrorix.camerakit.internal.mb;
import com.belrorix.camerakit.internal.mz;
import com.belrorix.camerakit.internal.nz;
import com.belrorix.camerakit.internal.v52;

public final class AudioSourceFactory implements v52 {
    public final mb session;
    public final Integer index;
    public final la4 scheduler;
    public final nz primaryClock;
    public final nz secondaryClock;

    /**
     * The clocks arrive as mz and lz but are stored as nz, so both types are assignable to nz.
     */
    public AudioSourceFactory(
            final mb session,
            final Integer index,
            final la4 scheduler,
            final mz primaryClock,
            final lz secondaryClock) {
        this.session = session;
        this.index = index;
        this.scheduler = scheduler;
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
    }

    @Override
    public final Object a(final Object p1) {
        final nz secondaryClock = this.secondaryClock;
        // An argument that is not a dt0 fails here with ClassCastException.
        final dt0 context = (dt0) p1;
        return ct0.a(session, index, scheduler, primaryClock, secondaryClock, context);
    }
}
