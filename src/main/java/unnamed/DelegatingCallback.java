/*
 * Adapts one target object to many callback interfaces from media, camera, Firebase, task and UI
 * code: each method casts target to the type its role needs and forwards the call, usually to a
 * static helper. Methods shared by several roles (onFrame, get, handle, deliver and then) pick
 * their branch from kind. The creator must therefore pair each kind with a target of the matching
 * type, or the cast fails with ClassCastException. send differs from the rest: it performs a gzip
 * JSON POST itself and turns the outcome into a status result. Both fields are final, so the
 * pairing is fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.content.ClipData;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.ImageCaptureException;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;

public final class DelegatingCallback implements ValueCallback, Deferred.DeferredHandler, Continuation, AudioCapabilitiesReceiver.Listener, RankingDataComparator.InvalidationListener, ByteArrayDataSource.UriResolver, ResultCallback, StatusCallback, Consumer2, DefaultTrackSelector.TrackInfo.Factory, DrmSessionManagerProvider, RequirementsWatcher.Listener, FrameSink, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, StreamSink, Supplier {
    /**
     * Selects the branch in methods that serve several roles; methods with a single role ignore
     * it.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its expected runtime type depends on which method is
     * called and, for shared methods, on kind.
     */
    public final Object target;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads the function out of the state at each call, so a replaced function takes effect for
     * the next value without rebuilding this callback.
     */
    @Override
    public void accept(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    /**
     * Only a TRUE input starts waiting; FALSE or null returns ImmediateResults.NONE. On TRUE it
     * registers a ResultWaiter on the session and returns the waiter's future wrapped with the
     * executor and the timeout.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        UploadState uploadState = (UploadState) this.target;
        Boolean bool = (Boolean) obj;
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = uploadState.timeoutNanos;
            ScheduledExecutorService executor = uploadState.executor;
            SessionController session = uploadState.session;
            ResultMatcher resultMatcher = new ResultMatcher(25);
            // Integer division truncates to whole milliseconds: 2500000000 ns gives 2500 ms, and
            // 999999 ns gives 0.
            long timeoutMillis = timeoutNanos / 1000000L;
            ResultWaiter resultWaiter = new ResultWaiter(resultMatcher);
            session.addResultListener(resultWaiter);
            // Detaches the waiter from the session once its future completes
            CleanupTask cleanupTask = new CleanupTask(22, session, resultWaiter);
            OrderedExecutor sessionExecutor = session.executor;
            CompletionFuture future = resultWaiter.future;
            // The cleanup is scheduled on the session's own executor, not on the executor taken
            // from uploadState.
            future.addListener(cleanupTask, sessionExecutor);
            return PkMatchmaker.wrap(new DeferredActionTask(future, executor, timeoutMillis, 2));
        }
        return ImmediateResults.NONE;
    }

    @Override
    public void dispatch(StreamEvent event) {
        ((EventSink) this.target).process(event);
    }

    /**
     * Sends callListener.name as a gzip-compressed JSON POST to the URL held in callListener.lock,
     * with the optional API key from callListener.getUrl. Connection failures map to status 500
     * and encoding or write failures to 400. A redirect returns its code and Location URL, other
     * non-200 codes return alone, and 200 returns the wait time parsed from the body. An
     * IOException raised after the body is written, such as from getResponseCode, propagates to
     * the caller.
     */
    public CameraInitResult send(CallListener callListener) throws IOException {
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = (URL) callListener.lock;
        String forClass = CloseableUtil.forClass("CctTransportBackend");
        if (Log.isLoggable(forClass, 4)) {
            Log.i(forClass, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // transport config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so the 301, 302 and 307 branch below can hand the new
        // location back to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) callListener.getUrl;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // Each stream is closed even when encoding throws; a failure while closing is
                // attached as suppressed, so the original error still propagates.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    transportConfig.encoder.encode((JsonPayload) callListener.name, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable th3) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                // Closing the gzip stream finishes the compressed data and writes its trailer
                // before the response is read.
                gZIPOutputStream.close();
            } catch (Throwable th5) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                }
                throw th5;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e2) {
            CloseableUtil.warning(e2, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new CameraInitResult(500, null, 0L);
        } catch (EncodingException | IOException e) {
            CloseableUtil.warning(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new CameraInitResult(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String forClass2 = CloseableUtil.forClass("CctTransportBackend");
        if (Log.isLoggable(forClass2, 4)) {
            Log.i(forClass2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        CloseableUtil.log("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        CloseableUtil.log("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only these three redirect codes carry a URL; for example, 307 with a Location header
        // returns 307, that URL and a wait of 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new CameraInitResult(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            return new CameraInitResult(responseCode, null, 0L);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                // The body is decompressed only when the server labels it gzip; otherwise it is
                // read as sent.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                // Of the parsed response, only nextRequestWaitMillis is kept.
                CameraInitResult cameraInitResult = new CameraInitResult(responseCode, null, JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream))).nextRequestWaitMillis);
                if (inputStream != null) {
                    inputStream.close();
                }
                return cameraInitResult;
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        }
    }

    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor.c((FragmentedMp4Extractor) this.target, j, parsableByteArray);
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    /**
     * Handles content committed by an input method for the target edit text and returns true only
     * when CompoundButtonCompat.receiveContent returns null. It wraps the content URI and
     * description in a ClipData, adds the link URI and extras, and builds the payload with the
     * platform builder on API 31 and above or with the compat builder below that.
     */
    public boolean commitContent(ObjectWrapper objectWrapper, int i, Bundle bundle) {
        AppCompatEditText editText = (AppCompatEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Read permission is requested only on API 25 and above when bit 0 of the flags is set; if
        // the request fails, a warning is logged and the content is rejected with false before
        // anything is delivered.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoHolder) objectWrapper.c).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoHolder) objectWrapper.c).getInfoParcelable();
            // The caller's bundle is copied into a new Bundle rather than modified, and a null
            // bundle is replaced by an empty one, before the info parcelable is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoHolder contentInfoHolder = (ContentInfoHolder) objectWrapper.c;
        ClipData clipData = new ClipData(contentInfoHolder.getDescription(), new ClipData.Item(contentInfoHolder.getContentUri()));
        ContentInfoBuilder contentInfoBuilder;
        // Both branches set the same clip and the same source value; only the builder type depends
        // on the API level.
        if (sdkInt >= 31) {
            contentInfoBuilder = new PlatformContentInfoBuilder(clipData, 2);
        } else {
            CompatContentInfoBuilder compatContentInfoBuilder = new CompatContentInfoBuilder();
            contentInfoBuilder = compatContentInfoBuilder;
            compatContentInfoBuilder.clip = clipData;
            compatContentInfoBuilder.source = 2;
        }
        // The extras are still null here when the permission branch did not run and no bundle was
        // passed.
        contentInfoBuilder.setLinkUri(contentInfoHolder.getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        return CompoundButtonCompat.receiveContent(editText, contentInfoBuilder.build()) == null;
    }

    /**
     * For kind 11 it hands the latest frame to an ImageReceiver or, when no frame can be had,
     * fails the receiver's current slot; for any other kind it forwards the next frame into an
     * image writer.
     */
    @Override
    public void onFrame(FrameSource frameSource) {
        boolean z;
        int i = this.kind;
        if (i != 11) {
            ResultKt resultKt = (ResultKt) this.target;
            // closed is checked under resultKt.lock, and the frame is acquired and queued while
            // the lock is still held.
            synchronized (resultKt.lock) {
                if (!resultKt.closed) {
                    ImageProxy acquireNextImage = frameSource.acquireNextImage();
                    // A missing image proxy, or a proxy without an Image, is dropped silently.
                    if (acquireNextImage != null) {
                        Image image = acquireNextImage.getImage();
                        if (image != null) {
                            // The timestamp is overwritten only when applyTimestamp is set and
                            // timestampNanos is not -1; with timestampNanos 5000, the queued image
                            // carries 5000 whatever it held before.
                            if (resultKt.applyTimestamp) {
                                long j = resultKt.timestampNanos;
                                if (j != -1) {
                                    image.setTimestamp(j);
                                }
                            }
                            resultKt.imageWriter.queueInputImage(image);
                        }
                    }
                }
            }
            return;
        }
        ImageReceiver imageReceiver = (ImageReceiver) this.target;
        // Becomes 1 below only when a pending count was taken from the counter; that choice
        // decides between scheduling a DecrementTask and recycling the counter.
        int i2 = 0;
        try {
            // A non-null frame is delivered and ends the call; null falls through to the same
            // failure handling used for an IllegalStateException, but without a cause.
            ImageProxy acquireLatestImage = frameSource.acquireLatestImage();
            if (acquireLatestImage != null) {
                imageReceiver.deliverImage(acquireLatestImage);
                return;
            }
            ImageSlot imageSlot = (ImageSlot) imageReceiver.slot;
            if (imageSlot != null) {
                // The slot id is captured and compared again after the thread check, so only the
                // slot that was current when the failure was seen is failed; a slot with another
                // id is left alone.
                int i3 = imageSlot.id;
                ImageCaptureException imageCaptureException = new ImageCaptureException("Failed to acquire latest image", null);
                ThreadChecker.checkThread();
                ImageSlot imageSlot2 = (ImageSlot) imageReceiver.slot;
                if (imageSlot2 != null && imageSlot2.id == i3) {
                    SlotGuard slotGuard = imageSlot2.guard;
                    ImageCounter imageCounter = slotGuard.counter;
                    ThreadChecker.checkThread();
                    // Once the guard is released, this path reports nothing further for that slot.
                    if (!slotGuard.released) {
                        ThreadChecker.checkThread();
                        int i4 = imageCounter.count;
                        // Takes one from a positive count: a count of 3 becomes 2 and the counter
                        // is later recycled. With a count of 0 nothing is taken; a DecrementTask
                        // carrying the exception runs on the counter's executor instead, and the
                        // counter is not recycled.
                        if (i4 > 0) {
                            imageCounter.count = i4 - 1;
                            i2 = 1;
                        }
                        if (i2 == 0) {
                            ThreadChecker.checkThread();
                            imageCounter.executor.execute(new DecrementTask(24, imageCounter, imageCaptureException));
                        }
                        // The guard is released before the listener hears the error, and the
                        // counter goes back to the pool only after that.
                        slotGuard.release();
                        slotGuard.listener.onError(imageCaptureException);
                        if (i2 != 0) {
                            slotGuard.pool.recycle(imageCounter);
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            ImageSlot imageSlot3 = (ImageSlot) imageReceiver.slot;
            if (imageSlot3 != null) {
                int i5 = imageSlot3.id;
                ImageCaptureException imageCaptureException2 = new ImageCaptureException("Failed to acquire latest image", e);
                ThreadChecker.checkThread();
                ImageSlot imageSlot4 = (ImageSlot) imageReceiver.slot;
                if (imageSlot4 != null && imageSlot4.id == i5) {
                    SlotGuard slotGuard2 = imageSlot4.guard;
                    ImageCounter imageCounter2 = slotGuard2.counter;
                    ThreadChecker.checkThread();
                    if (!slotGuard2.released) {
                        ThreadChecker.checkThread();
                        int i6 = imageCounter2.count;
                        if (i6 > 0) {
                            imageCounter2.count = i6 - 1;
                            z = true;
                        } else {
                            z = false;
                        }
                        if (!z) {
                            ThreadChecker.checkThread();
                            imageCounter2.executor.execute(new DecrementTask(24, imageCounter2, imageCaptureException2));
                        }
                        slotGuard2.release();
                        slotGuard2.listener.onError(imageCaptureException2);
                        if (z) {
                            slotGuard2.pool.recycle(imageCounter2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 8 reads whether flash is available from the camera characteristics holder; every other
     * kind delegates to IndexBackfiller.a.
     */
    @Override
    public Object get() {
        int i = this.kind;
        if (i == 8) {
            return ((CharacteristicsHolder) this.target).getCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        }
        return IndexBackfiller.a((IndexBackfiller) this.target);
    }

    /**
     * Passes the provider to the handler chosen by kind: 1, 2, 14 and 22 each go to their own
     * class, and any other kind goes to FirebaseAuthCredentialsProvider.b.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        switch (this.kind) {
            case 1:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) this.target, provider);
                return;
            case 2:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) this.target, provider);
                return;
            case 14:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            case 22:
                FirebaseAppCheckTokenProvider.a((FirebaseAppCheckTokenProvider) this.target, provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
                return;
        }
    }

    /**
     * Kind 7 pushes the value into a MessageSink; any other kind hands it to
     * CameraXImageProcessorSource.y with a ProcessorCallback target.
     */
    @Override
    public void deliver(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        if (i != 7) {
            CameraXImageProcessorSource.y((ProcessorCallback) obj2, obj);
        } else {
            ((MessageSink) obj2).push(obj);
        }
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        ((AudioTrackAudioOutputProvider) this.target).onAudioCapabilitiesChanged(audioCapabilities);
    }

    @Override
    public void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.target).invalidate();
    }

    /**
     * Forwards the watcher and its new requirements state to DownloadManager.a.
     */
    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }

    /**
     * The target here is the byte array itself, passed together with the URI to
     * ByteArrayDataSource.b.
     */
    @Override
    public byte[] resolve(Uri uri) {
        return ByteArrayDataSource.b((byte[]) this.target, uri);
    }

    /**
     * Routes the task by kind: 3 goes to AsyncQueue.g with a TaskCompletionSource, 15 and 16 go to
     * CrashlyticsWorker with a Runnable or a SuccessContinuation, 17 goes to Datastore.a, and any
     * other kind goes to FirebaseFirestore.b.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        int i = this.kind;
        if (i == 3) {
            return AsyncQueue.g((TaskCompletionSource) this.target, task);
        }
        if (i != 15) {
            if (i != 16) {
                if (i != 17) {
                    return FirebaseFirestore.b((FirebaseFirestore) this.target, task);
                }
                return Datastore.a((Datastore) this.target, task);
            }
            return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
        return CrashlyticsWorker.d((Runnable) this.target, task);
    }

    /**
     * Converts a time in microseconds to a FLAC sample number at the stream's sample rate; at
     * 44100 Hz, 1000000 µs maps to sample 44100.
     */
    @Override
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    /**
     * Hands the stored DRM session manager and the media item to DownloadHelper.c.
     */
    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return DownloadHelper.c((DrmSessionManager) this.target, mediaItem);
    }

    /**
     * Maps each SessionEvent through EventGDTLogger.a using the stored logger.
     */
    @Override
    public Object transform(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }
}
