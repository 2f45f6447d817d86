/*
 * Bundles the four handles of a running microphone capture so that a single close call hands them
 * all to AudioRecordSource.release, which does the teardown.
 */
package unnamed;

import android.media.AudioRecord;

import com.belrorix.camerakit.internal.AudioRecordSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/** Ends a microphone attachment: disconnects the input, stops the loop, releases the recorder. */
public final class RecordingCloseable implements Closeable {
    public final Closeable processorInput;
    public final Future future;
    public final AtomicBoolean stopped;
    public final AudioRecord record;

    public RecordingCloseable(Closeable processorInput, Future future, AtomicBoolean stopped, AudioRecord record) {
        this.processorInput = processorInput;
        this.future = future;
        this.stopped = stopped;
        this.record = record;
    }

    @Override
    public void close() throws IOException {
        // Each call forwards the same four handles unchanged; this class keeps no closed flag of
        // its own.
        AudioRecordSource.release(processorInput, future, stopped, record);
    }
}
