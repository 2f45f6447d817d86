package unnamed;

import com.belrorix.camerakit.internal.LensSelectionStreams;

import kotlin.jvm.functions.Function0;

/** Makes a stream for its owner on first use; kind 0 makes a lens selection's stream. */
public final class StreamInitializer implements Function0 {
    public final Object owner;
    public final int kind;

    public StreamInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return LensSelectionStreams.createSelectionStream((LensSelectionStreams) owner);
        }
        throw new UnsupportedOperationException("No stream " + kind + " for " + owner);
    }
}
