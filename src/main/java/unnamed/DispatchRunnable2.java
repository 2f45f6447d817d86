/*
 * A Runnable that stores a type code and two untyped values. When run, it casts the values to the
 * types its case expects and carries out one deferred action. Most cases hand both values to a
 * static method of another class. A few cases do the work inline: running a task and then closing
 * a scope, waiting for a capture session update, pruning listener collections, clearing matched
 * capture predicates, releasing a surface, and resolving or deactivating a use case. Both values
 * are cast only inside run(), so a pair that does not fit its type code fails with
 * ClassCastException when the task runs, not when it is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.internal.InternalTokenResult;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Runs one of several deferred actions, chosen by {@code type}, on two captured values. */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Either the receiver or the first argument of the chosen action. Its runtime type has to
     * match what the case selected by type casts it to.
     */
    public final Object target;
    public final Object argument;
    /**
     * Picks the case in run(). Values 0 through 28 have their own cases, and every other value,
     * including negatives, falls to the default case.
     */
    public final int type;

    /**
     * Stores the three values as given and checks nothing. Any mismatch with the type code shows
     * up only when run() casts the values.
     */
    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Always sets type 3, so run() passes this future to setFuture on the holder.
     */
    public DispatchRunnable2(FutureHolder futureHolder, int i, ListenableFuture listenableFuture) {
        this.type = 3;
        this.target = futureHolder;
        this.argument = listenableFuture;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ActivityScope.a((ScopeState) this.target, (Runnable) this.argument);
                return;
            case 1:
                ActivityScope.b((Activity) this.target, (Runnable) this.argument);
                return;
            case 2:
                AdsMediaSource.c((AdsMediaSource) this.target, (Timeline) this.argument);
                return;
            case 3:
                ((FutureHolder) this.target).setFuture((ListenableFuture) this.argument);
                return;
            case 4:
                ((FutureHolder) this.target).setSink((ValueSink) this.argument);
                return;
            case 5:
                AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener) this.target, (AppCheckTokenResult) this.argument);
                return;
            case 6:
                AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) this.target, (InternalTokenResult) this.argument);
                return;
            case 7:
                SparseBinderTasks.apply((SparseBinder) this.target, (LongSparseArray) this.argument);
                return;
            case 8:
                ((Consumer2) this.argument).accept((Payload) this.target);
                return;
            case 9:
                ScopeCloser scopeCloser = (ScopeCloser) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block closes the scope even when the runnable throws, and the
                // exception still leaves run().
                try {
                    runnable.run();
                    return;
                } finally {
                    scopeCloser.close();
                }
            case 10:
                AsyncQueue.e((AsyncQueue) this.target, (AsyncQueue.TimerId) this.argument);
                return;
            case 11:
                AudioManagerCompat.a((Context) this.target, (ConditionVariable) this.argument);
                return;
            case 12:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, (CodecParameters) this.argument);
                return;
            case 13:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 14:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.target, (ValueMapper3) this.argument);
                return;
            case 15:
                CaptureSession captureSession = (CaptureSession) this.target;
                FutureResolver futureResolver = (FutureResolver) this.argument;
                // Records the session's current update id, then builds a fresh resolver with its
                // own completer and fallback handle for a callback tied to that id.
                long updateId = captureSession.getUpdateId();
                FutureResolver futureResolver2 = new FutureResolver();
                futureResolver2.fallback = new SettableHandle();
                CompleterImpl completerImpl = new CompleterImpl(futureResolver2);
                futureResolver2.completer = completerImpl;
                // The class object serves as the tag until registration succeeds. Only then is it
                // replaced by a string that names the update id, for example
                // "waitForSessionUpdateId:42".
                futureResolver2.tag = ComposeHelper.class;
                try {
                    captureSession.register(new SessionUpdateCallback(updateId, futureResolver2));
                    futureResolver2.tag = "waitForSessionUpdateId:" + updateId;
                } catch (Exception e) {
                    // If registration throws, the completer is failed at once, so whatever it is
                    // bound to gets the error instead of waiting for an update that will never be
                    // reported.
                    completerImpl.fail(e);
                }
                // Hands the new completer and the caller's resolver to bind, together with the
                // dispatcher from LaunchKt, after either the success path or the failure path.
                ComposeUtils.bind(true, completerImpl, futureResolver, LaunchKt.getDispatcher());
                return;
            case 16:
                CaptureSession captureSession2 = (CaptureSession) this.target;
                CaptureRequestKey captureRequestKey = (CaptureRequestKey) this.argument;
                CaptureCallbacks captureCallbacks = captureSession2.stateCallbacks;
                ((HashSet) captureCallbacks.listeners).remove(captureRequestKey);
                ((ArrayMap) captureCallbacks.keyedListeners).remove(captureRequestKey);
                return;
            case 17:
                PendingCaptures pendingCaptures = (PendingCaptures) this.target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                // Matches are gathered into a separate set first, because removing entries from
                // the HashSet while its iterator is live would throw
                // ConcurrentModificationException.
                HashSet hashSet = new HashSet();
                Iterator it = ((HashSet) pendingCaptures.captures).iterator();
                while (it.hasNext()) {
                    CaptureResultPredicate captureResultPredicate = (CaptureResultPredicate) it.next();
                    if (captureResultPredicate.matches(totalCaptureResult)) {
                        hashSet.add(captureResultPredicate);
                    }
                }
                // When nothing matched, the pending set is left as it was. Both paths return
                // without any further work.
                if (!hashSet.isEmpty()) {
                    ((HashSet) pendingCaptures.captures).removeAll((HashSet) hashSet);
                    return;
                }
                return;
            case 18:
                ((EventSubscriber) this.target).dispatch((EventPayload) this.argument);
                return;
            case 19:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
            case 20:
                UseCaseManager useCaseManager = (UseCaseManager) this.target;
                FutureResolver futureResolver3 = (FutureResolver) this.argument;
                UseCaseKey useCaseKey = useCaseManager.key;
                // With no key, the caller's resolver gets false. Otherwise it gets the registry's
                // lookup result for the key's name.
                if (useCaseKey == null) {
                    futureResolver3.set(false);
                    return;
                }
                String keyName = UseCaseManager.keyName(useCaseKey);
                futureResolver3.set(useCaseManager.registry.lookup(keyName));
                return;
            case 21:
                UseCaseManager useCaseManager2 = (UseCaseManager) this.target;
                String str = (String) this.argument;
                useCaseManager2.log("Use case " + str + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) useCaseManager2.registry.entries;
                // An unknown name only logs. A known entry is marked inactive and is removed from
                // the map only when it is not retained. refresh() runs in every case.
                if (linkedHashMap.containsKey(str)) {
                    UseCaseState state = (UseCaseState) linkedHashMap.get(str);
                    state.active = false;
                    if (!state.retained) {
                        linkedHashMap.remove(str);
                    }
                }
                useCaseManager2.refresh();
                return;
            case 22:
                CaptureSession captureSession3 = (CaptureSession) this.target;
                CaptureCallback captureCallback = (CaptureCallback) this.argument;
                ((HashSet) captureSession3.callbacks.listeners).remove(captureCallback);
                return;
            case 23:
                CameraXImageProcessorSource.k((CameraXImageProcessorSource) this.target, (CountDownLatch) this.argument);
                return;
            case 24:
                BackInvokeDispatcher._access$addObserverForBackInvoker((BackInvokeDispatcher) this.target, (ObserverInvoker) this.argument);
                return;
            case 25:
                CrashlyticsCore.h((CrashlyticsCore) this.target, (Map) this.argument);
                return;
            case 26:
                CrashlyticsCore.c((CrashlyticsCore) this.target, (Throwable) this.argument);
                return;
            case 27:
                CrashlyticsCore.d((CrashlyticsCore) this.target, (String) this.argument);
                return;
            case 28:
                DefaultFirebaseAppCheck.b((DefaultFirebaseAppCheck) this.target, (AppCheckToken) this.argument);
                return;
            // Every type code without its own case ends up here, so the target must be a
            // DefaultFirebaseAppCheck and the argument a TaskCompletionSource.
            default:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) this.target, (TaskCompletionSource) this.argument);
                return;
        }
    }
}
