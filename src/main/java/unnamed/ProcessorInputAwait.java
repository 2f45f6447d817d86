/*
 * Supplies the subscribe-time work of a created stream, chosen by the kind fixed at construction.
 * Kind 0 treats target as a media processor and blocks in awaitInput, handing it the emitter
 * through which the input reaches the subscriber; any other kind fails with IllegalStateException.
 */
package unnamed;

import com.belrorix.camerakit.internal.DefaultLensMediaProcessor;
import com.belrorix.camerakit.internal.Producer;
import com.belrorix.camerakit.internal.CreatedStreamEmitter;
import com.belrorix.camerakit.internal.StreamOnSubscribe;

/**
 * The work of a created stream, picked by kind; kind 0 waits for a media processor's input and
 * emits it.
 */
public final class ProcessorInputAwait implements StreamOnSubscribe {
    public final Object target;
    public final int kind;

    public ProcessorInputAwait(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a(CreatedStreamEmitter emitter) {
        switch (kind) {
            case 0:
                try {
                    DefaultLensMediaProcessor.awaitInput((DefaultLensMediaProcessor) target, emitter);
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag the exception cleared, then ends the stream with
                    // the interruption as its error.
                    Thread.currentThread().interrupt();
                    ((Producer) emitter).onError(interrupted);
                }
                return;
            default:
                throw new IllegalStateException("Unknown stream work " + kind);
        }
    }
}
