package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store of queued events to upload (its tables: events, transport_contexts,
 * log_event_dropped, global_log_event_state), with the clock that stamps its uploads.
 */
public final class EventDatabase {
    /** A wall clock in milliseconds. */
    public interface Clock {
        long getTime();
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;

    public EventDatabase(SQLiteOpenHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
