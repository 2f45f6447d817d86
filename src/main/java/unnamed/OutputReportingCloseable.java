/*
 * Holds what a reported output needs at close time and hands all of it to
 * ReportingImageProcessor.reportOutputClosed when closed. Every field is fixed at construction
 * except the lens id. That id sits in a shared Kotlin ObjectRef, so close reads the value last
 * stored there, not the one present when this object was built.
 */
package unnamed;

import com.belrorix.camerakit.internal.CameraFacing2;
import com.belrorix.camerakit.internal.Disposable;
import com.belrorix.camerakit.internal.MediaKind;
import com.belrorix.camerakit.internal.ReportingImageProcessor;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.internal.Ref;

/** Closes a reported output: stops following the lens, closes the connection and reports the capture. */
public final class OutputReportingCloseable implements Closeable {
    public final Disposable requestDisposable;
    public final Closeable closeable;
    public final ReportingImageProcessor processor;
    public final long startTime;
    public final CameraFacing2 cameraFacing;
    public final MediaKind mediaKind;
    /**
     * A mutable box shared with its creator: its element can be replaced after construction, and
     * close sees the replacement.
     */
    public final Ref.ObjectRef lensId;

    public OutputReportingCloseable(Disposable requestDisposable, Closeable closeable, ReportingImageProcessor processor, long startTime, CameraFacing2 cameraFacing, MediaKind mediaKind, Ref.ObjectRef lensId) {
        this.requestDisposable = requestDisposable;
        this.closeable = closeable;
        this.processor = processor;
        this.startTime = startTime;
        this.cameraFacing = cameraFacing;
        this.mediaKind = mediaKind;
        this.lensId = lensId;
    }

    @Override
    public void close() throws IOException {
        // No closed flag is kept, so each call to close reports again.
        ReportingImageProcessor.reportOutputClosed(requestDisposable, closeable, processor, startTime, cameraFacing, mediaKind, lensId);
    }
}
