/*
 * Holds three untyped slots plus a long for two separate jobs, and the constructor used decides
 * which method may run. The String/StaticSessionData form feeds handle, which forwards all four
 * values with the supplied Provider to CrashlyticsNativeComponentDeferredProxy.a. The
 * EventUploader/Iterable/EventContext form feeds updateAttempts. Calling the method that belongs
 * to the other form fails with ClassCastException on the first cast.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsSessionTask implements GuardedSection, Deferred.DeferredHandler {
    public final Object target;
    public final Object subject;
    public final Object payload;
    public final long time;

    public CrashlyticsSessionTask(EventUploader target, Iterable subject, EventContext payload, long time) {
        this.target = target;
        this.subject = subject;
        this.payload = payload;
        this.time = time;
    }

    public CrashlyticsSessionTask(String target, String subject, long time, StaticSessionData payload) {
        this.target = target;
        this.subject = subject;
        this.time = time;
        this.payload = payload;
    }

    @Override
    public void handle(Provider provider) {
        String target = (String) this.target;
        String subject = (String) this.subject;
        StaticSessionData staticSessionData = (StaticSessionData) this.payload;
        CrashlyticsNativeComponentDeferredProxy.a(target, subject, this.time, staticSessionData, provider);
    }

    @Override
    public Object updateAttempts() {
        EventUploader uploader = (EventUploader) this.target;
        Iterable events = (Iterable) this.subject;
        EventContext context = (EventContext) this.payload;
        EventStore store = (EventStore) uploader.store;
        store.getClass();
        // An empty event list skips the attempt-count UPDATE, but the next request time is still
        // written.
        if (events.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.toIdList(events));
            store.inTransaction(new StoreAction(28, store, sql));
        }
        // time is added to the clock reading, for example now 10000 plus 30000 gives 40000, and
        // that value is stored for context in its own transaction.
        long nextRequestTime = ((TimeSource) uploader.clock).now() + this.time;
        store.inTransaction(new BackoffAction(nextRequestTime, context));
        return null;
    }
}
