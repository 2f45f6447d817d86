/*
 * Packs the inputs of AudioRecordSource.recordLoop into a Runnable, which passes them on unchanged
 * when run.
 */
package unnamed;

import android.media.AudioRecord;

import com.belrorix.camerakit.internal.AudioConfig;
import com.belrorix.camerakit.internal.AudioRecordSource;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/** A capture task chosen by kind; 11 runs the microphone's recording loop. */
public final class CaptureRunnable implements Runnable {
    /**
     * This same AtomicBoolean object is handed to the loop, so the holder of the reference shares
     * it.
     */
    public final AtomicBoolean stopped;
    public final AudioRecord record;
    public final AudioConfig config;
    /**
     * The ref itself is passed, not its element, so a value set into it later is still reached
     * through the same ref.
     */
    public final Ref.ObjectRef onFrame;
    public final int kind;

    public CaptureRunnable(AtomicBoolean stopped, AudioRecord record, AudioConfig config, Ref.ObjectRef onFrame, int kind) {
        this.stopped = stopped;
        this.record = record;
        this.config = config;
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Whatever the kind, run always enters the recording loop.
        AudioRecordSource.recordLoop(stopped, record, config, onFrame);
    }
}
