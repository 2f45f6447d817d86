/*
 * Routes many library and app callback interfaces to one target object, cast to whatever type each
 * callback needs. kind is set once in the constructor and picks the branch where one method serves
 * several uses: accept, execute, onImageAvailable, then and a. Most methods pass their argument
 * straight to the target or to a static helper that takes it. The execute branches do SQLite work
 * inside a transaction. onImageAvailable hands CameraX images either to a dispatcher or to a ring
 * buffer.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.dalmenix.sdk.listener.GeoDataListener;
import com.belrorix.camerakit.internal.AssetResolver;
import com.belrorix.camerakit.internal.CarouselViewMapper;
import com.belrorix.camerakit.internal.Producer;
import com.belrorix.camerakit.internal.RxEmitters;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function1;

import okhttp3.EventListener;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

/**
 * Adapter implementing many callback interfaces; {@link #kind} selects the behaviour
 * where one method serves several uses.
 */
public final class CallbackAdapter implements ResultListener, Supplier, PairFunction, Consumer2,
    GuardedSection, AsyncTransform, Mapper,
    CacheWriter.ProgressListener,
    ProgressiveMediaExtractor.Factory, Continuation,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    Deferred.DeferredHandler,
    ReorderingBufferQueue.OutputConsumer,
    ListenerSet.IterationFinishedEvent, Consumer, KeepOnScreenCheck, EventListener.Factory,
    VideoSink, com.belrorix.camerakit.internal.StreamOnSubscribe,
    GeoDataListener,
    com.belrorix.camerakit.support.media.recording.internal.g, com.belrorix.camerakit.support.media.recording.internal.Action,
    ImageReaderProxy.OnImageAvailableListener {

    /**
     * Branch selector. Every method that switches on it sends any value it does not list to its
     * default case, so a wrong kind takes the default path and then fails with a
     * ClassCastException if the target has another type.
     */
    public final int kind;
    /**
     * The object the callbacks act on; the type it must have depends on which method is called and
     * on kind.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Handles the result of the microphone and camera permission request. */
    @Override public void onResult(Object result) {
        LiveStreamActivity activity = (LiveStreamActivity) target;
        Map grants = (Map) result;
        String tag = LiveStreamActivity.TAG;
        // Throws NullPointerException at once if the grant map is null.
        grants.getClass();
        boolean audioGranted = wg2.h(grants.get("android.permission.RECORD_AUDIO"), Boolean.TRUE);
        boolean needsVideo = activity.videoEnabled || activity.previewEnabled;
        // The camera counts as granted when neither video nor preview is enabled; for example,
        // videoEnabled=false and previewEnabled=false give videoGranted=true whatever the map
        // holds.
        boolean videoGranted = !needsVideo || wg2.h(grants.get("android.permission.CAMERA"), Boolean.TRUE);
        Log.d("WebRTC_SIGNAL", "LiveStreamActivity permissions needsCamera=" + needsVideo
            + " camera=" + videoGranted + " mic=" + audioGranted + " map=" + grants);
        // Both grants are needed to go on; otherwise a LiveStreamRunnable built with kind 16 is
        // posted to the UI thread.
        if (audioGranted && videoGranted) {
            activity.onPermissionsGranted();
        } else {
            activity.runOnUiThread(new LiveStreamRunnable(activity, 16));
        }
    }

    @Override public void accept(Object result) {
        switch (kind) {
            case 17 -> throw new UnsupportedOperationException("SubtitleExtractor keeps its samples private: media3 runs this step itself");
            // Any kind other than 17 casts the target to a CueConsumer and passes it the cues.
            default -> ((CueConsumer) target).onCues((CuesWithTiming) result);
        }
    }

    @Override public ListenableFuture apply(Object result) {
        // Invokes the target function and casts what it returns, so that function must produce a
        // ListenableFuture.
        return (ListenableFuture) ((Function1) target).invoke(result);
    }

    @Override public Object combine(Object first, Object second) {
        ListMapper mapper = (ListMapper) target;
        // The second argument must be a List; mapEach maps each element with a RuleBinding that
        // pairs the mapper's rule with the first argument.
        List list = (List) (Collection) second;
        MappingRule rule = mapper.rule;
        return ListOps.mapEach(list, new RuleBinding(rule, first));
    }

    @Override public Object execute() {
        switch (kind) {
            // Kind 21 clears the dropped-event rows and stamps the upload time; both statements
            // share one transaction, so they commit together or not at all.
            case 21: {
                EventDatabase store = (EventDatabase) ((MetricsResetTask) target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The store clock's current time is joined into the SQL text as a number.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction in finally rolls back unless setTransactionSuccessful was
                    // reached, so an exception in either statement leaves both tables unchanged.
                    database.endTransaction();
                }
                return null;
            }
            // Any other kind reads the transport contexts that have events, then schedules each of
            // them.
            default: {
                PendingUploadTask task = (PendingUploadTask) target;
                SQLiteDatabase database = ((EventDatabase) task.store).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    // Selecting distinct over the join gives one row per transport context with at
                    // least one event, however many events it has.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            TransportHelper builder = SendContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityValues.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // Extras are stored as Base64 text decoded with default flags; a null
                            // column gives null extras, not an empty array.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed even when building a context throws, and before the
                        // transaction ends.
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the transaction has ended; if the read throws, no
                // context is scheduled at all.
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object o = list.get(i);
                    i++;
                    SendContext context = (SendContext) o;
                    ((TransportHelper) task.scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override public void consume(long timeUs, ParsableByteArray array) {
        throw new UnsupportedOperationException("SeiReader keeps its outputs private: media3 runs this step itself");
    }

    @Override public ExoTrackSelection createAdaptiveTrackSelection(
            ExoTrackSelection.Definition definition) {
        // Ignores the target and builds a RandomTrackSelection with a new Random for each call, so
        // adaptive selection picks tracks at random.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new Random());
    }

    @Override public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId id) {
        // The target must be an ExtractorsFactory; each call wraps it in a new adapter, and the
        // PlayerId is not used.
        return new BundledExtractorsAdapter((ExtractorsFactory) target);
    }

    /** Keeps the splash screen while the launch state is neither ready nor failed. */
    @Override public boolean shouldKeep() {
        MainActivity activity = (MainActivity) target;
        int startupCode = MainActivity.startupCode;
        SplashState value = (SplashState) activity.getViewModel().splashState.flow.getValue();
        // For example, ready=false and failed=true return false, which lets the splash go.
        return !value.ready && !value.failed;
    }

    @Override public void onImageAvailable(ImageReaderProxy source) {
        switch (kind) {
            case 3 -> {
                ImageDispatcher dispatcher = (ImageDispatcher) target;
                // Kind 3 raises the pending count under the dispatcher's lock before dispatch is
                // called.
                synchronized (dispatcher.lock) {
                    dispatcher.pendingImages++;
                }
                dispatcher.dispatch(source);
            }
            default -> {
                ZeroShutterLagControl control = (ZeroShutterLagControl) target;
                control.getClass();
                try {
                    // Takes only the newest image; acquireLatestImage may return null when none is
                    // ready, and then nothing is enqueued.
                    ImageProxy image = source.acquireLatestImage();
                    if (image != null) {
                        control.imageRing.enqueue(image);
                    }
                } catch (IllegalStateException e) {
                    Logger.w("ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
            }
        }
    }

    /** Removes the first registered occurrence of the target observer. */
    public void unregisterObserver() {
        StateObserver observer = (StateObserver) target;
        // The whole rebuild runs under the registry lock, so no other holder of that lock sees the
        // list half built.
        synchronized (ObserverRegistry.lock) {
            Iterable observers = (Iterable) ObserverRegistry.observers;
            observers.getClass();
            // The old collection is never changed: a new list is built and then replaces it.
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(observers));
            boolean found = false;
            for (Object o : observers) {
                boolean keep = true;
                // found turns true at the first element wg2.h accepts, so only that one element is
                // dropped and any later match is kept; if nothing matches, the new list holds
                // every old element.
                if (!found && wg2.h(o, observer)) {
                    found = true;
                    keep = false;
                }
                if (keep) {
                    list.add(o);
                }
            }
            ObserverRegistry.observers = list;
        }
    }

    @Override public Object get() {
        // Delegates to a static helper on LocalStore, passing the target.
        return LocalStore.k((LocalStore) target);
    }

    @Override public void handle(Provider provider) {
        // Delegates to a static RemoteConfigDeferredProxy helper with the target listener and the
        // provider.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
    }

    /**
     * Called with one listener at a time; wraps the flag set in Player.Events and reports it with
     * the target player as the source.
     */
    @Override public void invoke(Object event, FlagSet set) {
        ((Player.Listener) event).onEvents((SimpleBasePlayer) target, new Player.Events(set));
    }

    @Override public void onFrame(VideoFrame frame) {
        ((VideoSource) target).getCapturerObserver().onFrameCaptured(frame);
    }

    @Override public void onProgress(long contentLength, long bytesCached, long newBytesCached) {
        throw new UnsupportedOperationException("ProgressiveDownloader keeps its listener private: media3 runs this step itself");
    }

    @Override public void requestGeoData() {
        com.belrorix.camerakit.internal.ap0.a((com.belrorix.camerakit.internal.ap0) target);
    }

    @Override public void run() {
        // A DAG machine's run has completed: DagMachine.checkConfig, which only reads its name.
        target.getClass();
    }

    @Override public Object then(Task task) throws Exception {
        // Kinds 9, 13 and 19 pass the finished task to the Query, SessionReportingCoordinator and
        // core Transaction helpers; any other kind uses the public Firestore Transaction helper.
        return switch (kind) {
            case 9 -> Query.c((Query) target, task);
            case 13 -> SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 19 -> Transaction.a((Transaction) target, task);
            default -> com.google.firebase.firestore.Transaction.a((com.google.firebase.firestore.Transaction) target, task);
        };
    }

    @Override public Object apply_2(Object frame) {
        // Like apply, but returns what the function gives without a cast.
        return ((Function1) target).invoke(frame);
    }

    @Override public void a(com.belrorix.camerakit.internal.CreatedStreamEmitter producer) {
        // Kind 26 subscribes a carousel view to the emitter; any other kind binds the emitter, as
        // a Producer, to the target resolver.
        switch (kind) {
            case 26 -> CarouselViewMapper.subscribe((LensesComponent.Carousel.View) target, producer);
            default -> RxEmitters.bindEmitter((AssetResolver) target, (Producer) producer);
        }
    }

    /** The factory of a single listener: every call gets the target listener. */
    @Override public EventListener create(okhttp3.Call call) {
        return (EventListener) target;
    }
}
