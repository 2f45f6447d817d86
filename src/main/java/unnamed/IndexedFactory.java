package unnamed;

import com.belrorix.camerakit.support.media.recording.internal.Logger2;

import kotlin.jvm.functions.Function0;

/**
 * Makes the lazily created shared objects of the recording schedulers, selected by kind: kind 6 is
 * the logger of the scheduler threads. The other kinds have no object of their own here.
 */
public final class IndexedFactory implements Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 6 ? new Logger2("SnapScheduling") : null;
    }
}
