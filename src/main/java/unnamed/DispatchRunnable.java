/*
 * Deferred call whose run method casts four untyped arguments to the types the selected case needs
 * and forwards them to one target. Cases 0 and 1 pass preload status to PreloadManagerCallbacks,
 * cases 2 to 4 call the capture callback held by a wrapper, case 6 schedules a transport event on
 * a backend, case 8 registers a listener on the main thread, and case 9 releases a preview
 * surface. Callers must pass the arguments in the order and of the types the chosen case casts to,
 * or run throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioRecord;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager.PreloadStatus;
import androidx.media3.exoplayer.source.preload.PreloadManagerCallbacks;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.belrorix.camerakit.internal.jc;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.jvm.internal.Ref;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run; any value other than 0 to 11, negatives included, takes the
     * default branch.
     */
    public final int $arity;
    /**
     * These four slots are untyped; their meaning and required type depend entirely on $arity.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int arity) {
        this.$arity = arity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int index = this.$arity;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        switch (index) {
            case 0:
                PreloadManagerCallbacks.i((BasePreloadManager) first, (MediaItem) second, (PreloadStatus) third, (PreloadException) fourth);
                return;
            case 1:
                PreloadManagerCallbacks.j((BasePreloadManager) first, (MediaSource) second, (PreloadStatus) third, (PreloadException) fourth);
                return;
            case 2:
                // Cases 2 to 4 pass the session and request unchanged and differ only in which
                // capture outcome they report to the wrapped callback.
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) first;
                ((CameraCaptureSession.CaptureCallback) wrapper.callback).onCaptureCompleted((CameraCaptureSession) second, (CaptureRequest) third, (TotalCaptureResult) fourth);
                return;
            case 3:
                CaptureCallbackWrapper wrapper2 = (CaptureCallbackWrapper) first;
                ((CameraCaptureSession.CaptureCallback) wrapper2.callback).onCaptureProgressed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureResult) fourth);
                return;
            case 4:
                CaptureCallbackWrapper wrapper3 = (CaptureCallbackWrapper) first;
                ((CameraCaptureSession.CaptureCallback) wrapper3.callback).onCaptureFailed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth);
                return;
            case 5:
                CameraXImageProcessorSource.f((CameraXImageProcessorSource) first, (Ref.ObjectRef) second, (Size) third, (Ref.ObjectRef) fourth);
                return;
            case 6:
                EventScheduler scheduler = (EventScheduler) first;
                TransportContext transportContext = (TransportContext) second;
                String str = transportContext.backendName;
                ScheduleCallback callback = (ScheduleCallback) third;
                PersistableEvent persistableEvent = (PersistableEvent) fourth;
                // getClass() is a null check: a null scheduler throws NullPointerException here,
                // outside the try, so the callback is not told.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the context's backendName; an unknown name
                    // reports IllegalArgumentException to the callback and schedules nothing.
                    TransportBackend backend = scheduler.backendRegistry.get(str);
                    if (backend == null) {
                        String str2 = "Transport backend '" + str + "' is not registered";
                        logger.warning(str2);
                        callback.onComplete(new IllegalArgumentException(str2));
                        return;
                    }
                    // A registered backend that is not a DecoratingBackend throws
                    // ClassCastException, which the catch below logs and reports to the callback.
                    PersistableEvent decorated = ((DecoratingBackend) backend).decorate(persistableEvent);
                    // The decorated event goes to workGuard as a PendingTask with selector 2, and
                    // the callback then gets null, meaning the task was handed off.
                    scheduler.workGuard.execute(new PendingTask(scheduler, transportContext, decorated, 2));
                    callback.onComplete(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                    return;
                }
            case 7:
                FirestoreClient.i((FirestoreClient) first, (Query) second, (List) third, (TaskCompletionSource) fourth);
                return;
            case 8:
                ListenerRegistrar registrar = (ListenerRegistrar) first;
                ResultListener listener = (ResultListener) second;
                Executor executor = (Executor) third;
                ListenerToken token = (ListenerToken) fourth;
                // Registration has to happen on the main thread
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    // Off the main thread, a copy with the same four arguments and selector 8 is
                    // posted to the main executor, so its run takes the else branch.
                    LaunchKt.mainExecutor().execute(new DispatchRunnable(registrar, listener, executor, token, 8));
                    return;
                } else {
                    // The second argument to register is always null on this path.
                    registrar.register(executor, null, token, listener);
                    return;
                }
            case 9:
                TextureViewPreview preview = (TextureViewPreview) first;
                Surface surface = (Surface) second;
                CompleterImpl completerImpl = (CompleterImpl) third;
                SurfaceRequestHolder request = (SurfaceRequestHolder) fourth;
                AnimationSpecKt.logDebug("TextureViewImpl", "Safe to release surface.");
                // The pending task is released and cleared before the surface itself is released.
                PendingTask task = preview.pendingTask;
                if (task != null) {
                    task.release();
                    preview.pendingTask = null;
                }
                surface.release();
                // Completer and surfaceRequest are cleared only if they still hold the values
                // captured here, so newer ones set meanwhile are kept.
                if (preview.completer == completerImpl) {
                    preview.completer = null;
                }
                if (preview.surfaceRequest == request) {
                    preview.surfaceRequest = null;
                    return;
                }
                return;
            case 10:
                UserMetadata.c((UserMetadata) first, (String) second, (Map) third, (List) fourth);
                return;
            case 11:
                com.belrorix.camerakit.internal.fl3.a((AtomicBoolean) first, (AudioRecord) second, (jc) third,
                        (com.belrorix.camerakit.internal.CameraSessionMetrics) fourth);
                return;
            default:
                // Only this branch passes its fourth argument without a cast.
                com.belrorix.camerakit.internal.EventAggregator.dispatch((Map) first, (Class) second, (com.belrorix.camerakit.internal.Request) third, fourth);
                return;
        }
    }
}
