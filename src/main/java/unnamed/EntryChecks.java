/*
 * Rejects a map entry whose key or value is null before it is used.
 */
package unnamed;

/**
 * Null checks of map entries.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so an entry with both null reports "null key in entry:
        // null=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
