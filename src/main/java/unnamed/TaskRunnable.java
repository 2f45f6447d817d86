/*
 * A deferred action that carries one target object and an integer kind; the kind selects the
 * action in run and decides how the target is cast. Most kinds pass the target to a single method.
 * A few hold logic here: setting a pending update ready before updating it, disposing each entry
 * of a map, loading an emoji font and reporting to a callback, flushing a queued request, sending
 * process pause and stop events, and submitting a worker task.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.ToneGenerator;
import android.os.Trace;

import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;

import org.webrtc.EglBase;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFrame;

/** Runs one of several deferred actions on its target, selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the action in run; values 0 to 28 have their own cases, and any other value submits
     * the worker task in the default case.
     */
    public final int kind;
    public final Object target;

    /**
     * The caller must pass a target whose type matches the case for i, or run fails with a
     * ClassCastException.
     */
    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 12 releases the tone generator; the TonePlayer argument is not stored.
     */
    public TaskRunnable(TonePlayer tonePlayer, ToneGenerator toneGenerator) {
        this.kind = 12;
        this.target = toneGenerator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ScheduledUpdate scheduledUpdate = (ScheduledUpdate) this.target;
                // ready is set before update is called, so update sees the flag; case 4 does the
                // same for a different type.
                scheduledUpdate.ready = true;
                scheduledUpdate.update();
                return;
            case 1:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                return;
            case 2:
                DefaultTokenRefresher.b((DefaultTokenRefresher) this.target);
                return;
            case 3:
                ((CompleterImpl) this.target).cancel(true);
                return;
            case 4:
                PendingUpdate pendingUpdate = (PendingUpdate) this.target;
                pendingUpdate.ready = true;
                pendingUpdate.update();
                return;
            case 5:
                // A null map means there is nothing to dispose; otherwise every value is disposed
                // in the map's iteration order.
                AbstractMap disposers = (DisposerMap) ((MapHolder) this.target).map;
                if (disposers != null) {
                    for (Disposer disposer : (Collection<Disposer>) disposers.values()) {
                        disposer.dispose();
                    }
                }
                return;
            case 6:
                EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) this.target);
                return;
            case 7:
                EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) this.target);
                return;
            case 8:
                EglRenderer.c((EglRenderer) this.target);
                return;
            case 9:
                ((EglBase.EglConnection) this.target).release();
                return;
            case 10:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 11:
                // Loads the emoji font and hands the metadata repo, or the failure, to the callback.
                FontLoader fontLoader = (FontLoader) this.target;
                // With no callback there is no one to report to, so nothing is fetched; the check
                // uses the same lock that guards the callback below.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = fontLoader.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes an exception that the catch below
                    // reports through onFailed; code 1, for example, gives a message ending in
                    // (1).
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int apiLevel = TraceCompat.apiLevel;
                        // The trace sections nest: buildTypeface encloses the typeface and
                        // metadata sections, and each finally closes its own section even when
                        // creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper helper = fontLoader.helper;
                        Context context = fontLoader.context;
                        helper.getClass();
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        StateFactory state = TypefaceCompat.impl;
                        Trace.beginSection(MathUtils.traceName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = ResultKt.mapFile(fontLoader.context, fontInfo.uri);
                        // A missing buffer or typeface counts as a load failure and is reported
                        // through onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, PkMatchmaker.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because another thread can change
                    // it while the font loads; a null callback skips reporting.
                    synchronized (fontLoader.lock) {
                        ObjectUtils callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp runs after both success and failure. An exception thrown by onLoaded
                    // is also caught and reported as a failure.
                    fontLoader.cleanUp();
                } catch (Throwable th) {
                    synchronized (fontLoader.lock) {
                        ObjectUtils failureCallback = fontLoader.callback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(th);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            case 12:
                try {
                    ((ToneGenerator) this.target).release();
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 13:
                PendingDispatcher dispatcher = (PendingDispatcher) this.target;
                // Under the lock the scheduled marker is cleared first; then a waiting request, if
                // there is one, is taken out and dispatched once.
                synchronized (dispatcher.lock) {
                    dispatcher.scheduled = null;
                    PendingRequest pending = dispatcher.pending;
                    if (pending != null) {
                        dispatcher.pending = null;
                        dispatcher.dispatch(pending);
                    }
                }
                return;
            case 14:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) this.target);
                return;
            case 15:
                ((VideoFrame.I420Buffer) this.target).release();
                return;
            case 16:
                LottieCompositionFactory.m((JsonReader) this.target);
                return;
            case 17:
                LottieCompositionFactory.a((LottieSource) this.target);
                return;
            case 18:
                LottieCompositionFactory.r((InputStream) this.target);
                return;
            case 19:
                LottieTask.a((LottieTask) this.target);
                return;
            case 20:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) this.target);
                return;
            case 21:
                MetadataRetrieverInternal.c((MetadataRetrieverInternal) this.target);
                return;
            case 22:
                ((ScheduledWork) this.target).execute();
                return;
            case 23:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
                return;
            case 24:
                PlayerControlView.b((PlayerControlView) this.target);
                return;
            case 25:
                ((PlayerView) this.target).invalidate();
                return;
            case 26:
                PreCacheHelper.a((PreCacheHelper) this.target);
                return;
            case 27:
                ((RefreshTarget) this.target).refresh();
                return;
            case 28:
                ProcessLifecycleTracker lifecycleTracker = (ProcessLifecycleTracker) this.target;
                LifecycleEventSink registry = lifecycleTracker.registry;
                // With no resumed activities the tracker sets firstResume and sends ON_PAUSE.
                // ON_STOP follows only when nothing is started and that flag is set, after which
                // paused is marked.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.firstResume = true;
                    registry.dispatch(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.firstResume) {
                    registry.dispatch(LifecycleEvent.ON_STOP);
                    lifecycleTracker.paused = true;
                    return;
                }
                return;
            default:
                Worker worker = ((WorkerHolder) this.target).worker;
                // Posts a WorkerTask of kind 27 to the worker's own executor instead of running it
                // on this thread.
                worker.executor.execute(new WorkerTask(worker, 27));
                return;
        }
    }
}
