/*
 * Holds two objects, a long and an int, and implements several callback interfaces; each entry
 * point casts first and second to the types it needs and uses amount as its number. kind is read
 * only by scheduleTimeout, where it picks the branch. apply runs inside a Firestore transaction
 * and adds amount to a live stream's viewer count. applyFunction adds amount to a dropped-event
 * counter row in SQLite. The other methods hand the stored fields to helpers.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredActionTask implements ListenerSet.Event, Transaction.Function, a60, fk4, m55, com.belrorix.camerakit.internal.ListenerSetEvent {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long amount;

    public DeferredActionTask(Object first, Object second, long amount, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.amount = amount;
    }

    public void a_3(Object object) {
        com.belrorix.camerakit.internal.y3 y32 = (com.belrorix.camerakit.internal.y3)this.first;
        long l = this.amount;
        com.belrorix.camerakit.internal.z3 z32 = (com.belrorix.camerakit.internal.z3)object;
        com.belrorix.camerakit.internal.x3.a(y32, this.second, l, z32);
    }

    /**
     * first must be a FirebaseService and second the stream document id, which is also written as
     * hostId. The read and every write go through the transaction, so the count change is applied
     * atomically.
     */
    public Object apply(Transaction transaction) throws FirebaseFirestoreException {
        FirebaseService firebaseService = (FirebaseService)this.first;
        String string2 = (String)this.second;
        long l = this.amount;
        DocumentReference documentReference = firebaseService.liveStreams.document(string2);
        DocumentSnapshot documentSnapshot = transaction.get(documentReference);
        if (!documentSnapshot.exists()) {
            // A negative delta on a missing document writes nothing, so a decrement never creates
            // a stream document.
            if (l < 0L) return Unit.INSTANCE;
            long l2 = System.currentTimeMillis();
            // A new document starts with viewerCount equal to amount, and its start and update
            // times come from the same clock reading.
            Pair[] pairArray = new Pair[]{new Pair("hostId", string2), new Pair("viewerCount", l < 0L ? 0L : l), new Pair("streamStartedAtMillis", l2), new Pair("updatedAtMs", l2)};
            transaction.set(documentReference, fb3.Z(pairArray));
            return Unit.INSTANCE;
        }
        Long l3 = documentSnapshot.getLong("viewerCount");
        // A missing or null viewerCount field counts as 0.
        long l4 = l3 != null ? l3 : 0L;
        long l5 = l4 + l;
        // Clamp at zero: a stored count of 2 with amount -5 gives -3, which is stored as 0.
        if (l5 < 0L) {
            l5 = 0L;
        }
        // Skip the write when a decrement leaves the clamped count unchanged
        if (l5 == l4 && l < 0L) {
            return Unit.INSTANCE;
        }
        Pair pair = new Pair("viewerCount", l5);
        Pair pair2 = new Pair("updatedAtMs", System.currentTimeMillis());
        // update changes only viewerCount and updatedAtMs, so hostId and streamStartedAtMillis
        // keep the values written at creation.
        transaction.update(documentReference, fb3.b0(new Pair[]{pair, pair2}));
        return Unit.INSTANCE;
    }

    /**
     * The value sent is b() on g plus amount, paired with second inside an ek4. The method always
     * returns null.
     */
    public Object call() {
        gw object = (gw)this.first;
        ix object2 = (ix)this.second;
        hk4 target = (hk4)object.c;
        long l = ((k05)object.g).b() + this.amount;
        target.m(new ek4(l, object2));
        return null;
    }

    /**
     * kind 2 treats first as a CompleterImpl and any other kind treats it as a ListenableFuture.
     * second is the executor and amount is the delay in milliseconds.
     */
    public Object scheduleTimeout(z50 z) {
        int n = this.kind;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long l = this.amount;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (n) {
            case 2: {
                CompleterImpl completer = (CompleterImpl)object3;
                ScheduledExecutorService service = (ScheduledExecutorService)object2;
                ComposeUtils.R(true, completer, z, LaunchKt.p());
                // The timer is scheduled only while the future is still pending. The resulting
                // ScheduledFuture is handed to a CancelFutureTask that is registered as a listener
                // on the future.
                if (!completer.c.isDone()) {
                    ScheduledFuture future = service.schedule(new z01(17, z, completer), l, timeUnit);
                    completer.addListener(new CancelFutureTask(future, 1), LaunchKt.p());
                }
                // The returned description names the wrapped future and is the same whether or not
                // a timer was armed.
                return "TimeoutFuture[" + completer + "]";
            }
            default: {
                ListenableFuture future = (ListenableFuture)object3;
                ScheduledExecutorService service = (ScheduledExecutorService)object2;
                ComposeUtils.R(true, future, z, LaunchKt.p());
                if (!future.isDone()) {
                    ScheduledFuture scheduled = service.schedule(new TimeoutCallable(z, future, l), l, timeUnit);
                    future.addListener(new CancelFutureTask(scheduled, 0), LaunchKt.p());
                }
                return "TimeoutFuture[" + future + "]";
            }
        }
    }

    /**
     * As a ListenerSet event this runs once per listener, and each listener gets eventTime from
     * first, second and amount through DefaultAnalyticsCollector.r.
     */
    public void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.first;
        long l = this.amount;
        AnalyticsListener listener = (AnalyticsListener)object;
        DefaultAnalyticsCollector.r(eventTime, this.second, l, listener);
    }

    /**
     * first is the log source, the b field of second is the reason code, and amount is the number
     * of dropped events to add for that pair.
     */
    public Object applyFunction(Object object) {
        String[] stringArray = new String[2];
        String string2 = (String)this.first;
        stringArray[0] = string2;
        i53 i532 = (i53)this.second;
        SQLiteDatabase database = (SQLiteDatabase)object;
        int n = i532.b;
        stringArray[1] = Integer.toString(n);
        // Checks whether a row for the (log_source, reason) pair exists. The cursor is closed in
        // the finally block even if getCount throws.
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", stringArray);
        boolean bl;
        try {
            bl = cursor.getCount() > 0;
        }
        finally {
            cursor.close();
        }
        long l = this.amount;
        // With no row yet, a row is inserted with the count set to amount. Example: source s,
        // reason 3 and amount 5 with no row give a row with count 5, and a later call with 2
        // raises it to 7 through the UPDATE below.
        if (!bl) {
            ContentValues values = new ContentValues();
            values.put("log_source", string2);
            values.put("reason", Integer.valueOf(n));
            values.put("events_dropped_count", Long.valueOf(l));
            database.insert("log_event_dropped", null, values);
            return null;
        }
        // The UPDATE text is built by ErrorLogger2.o from amount and the two SQL fragments, while
        // source and reason are passed as bound parameters.
        database.execSQL(ErrorLogger2.o(l, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?"), new String[]{string2, Integer.toString(n)});
        return null;
    }
}
