package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Iterator;

/** The SQLite store of events waiting to be sent, and of the counts of events dropped. */
public class EventStore {
    public final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** A stored event: its row id. */
    public interface StoredEvent {
        long getId();
    }

    /**
     * The row ids of the events (stored events, or the ids themselves) as a SQL list: "(1,2,3)".
     * Ids are numbers, so they need no quoting.
     */
    public static String toIdList(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            Object event = it.next();
            sb.append(event instanceof StoredEvent ? ((StoredEvent) event).getId() : ((Number) event).longValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /** Adds count to the events dropped from logSource for reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, Integer.toString(reason.number)};
        boolean known;
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            known = cursor.getCount() > 0;
        }
        if (known) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.number});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
