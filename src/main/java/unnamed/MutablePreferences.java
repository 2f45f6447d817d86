/*
 * Holds preference values in an insertion-ordered map, guarded by a frozen flag that makes every
 * write throw once set. Byte arrays are cloned on the way in and out and sets are stored as
 * unmodifiable copies, so callers cannot change stored values through their own references.
 * Equality and hashing compare byte arrays by content rather than identity.
 */
package unnamed;

import kotlin.Pair;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    public final LinkedHashMap values;
    public final MutationState mutationState;

    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    public MutablePreferences(LinkedHashMap values, boolean frozen) {
        this.values = values;
        this.mutationState = new MutationState();
        // The frozen flag lives in an AtomicBoolean so checkMutable reads its latest value.
        this.mutationState.value = new AtomicBoolean(frozen);
    }

    @Override
    public final Map asMap() {
        // Returns a fresh read-only snapshot with byte arrays cloned, sized for at least 16
        // entries, so later writes do not show through it.
        Iterable entries = values.entrySet();
        int capacity = MapUtils.capacityFor(IterableUtilsKt.collectionSizeOrDefault(entries, 10));
        Map copy = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Pair it = new Pair(entry.getKey(), entry.getValue() instanceof byte[] ? ((byte[]) entry.getValue()).clone() : entry.getValue());
            copy.put(it.getFirst(), it.getSecond());
        }
        return Collections.unmodifiableMap(copy);
    }

    @Override
    public final Object get3(PreferenceKey key) {
        // Cloning stops a caller from editing the stored bytes through the returned array.
        Object value = values.get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    public final void checkMutable() {
        if (((AtomicBoolean) this.mutationState.value).get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void set(PreferenceKey key, Object value) {
        put(key, value);
    }

    public final void put(PreferenceKey key, Object value) {
        checkMutable();
        // Writing null deletes the key, so a stored value is never null, which equals relies on.
        if (value == null) {
            checkMutable();
            values.remove(key);
        } else if (value instanceof Set) {
            // Sets are copied, so later changes to the caller's set do not reach the stored value.
            values.put(key, Collections.unmodifiableSet(CollectionExtensions.toSet((Iterable) value)));
        } else if (value instanceof byte[]) {
            values.put(key, ((byte[]) value).clone());
        } else {
            values.put(key, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        LinkedHashMap otherValues = mutablePreferences.values;
        LinkedHashMap ownValues = values;
        // The same map instance is equal without scanning; otherwise sizes must match and every
        // other entry must exist here, where a null lookup means the key is absent.
        if (otherValues != ownValues) {
            if (otherValues.size() != ownValues.size()) {
                return false;
            }
            if (!otherValues.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) otherValues.entrySet()) {
                    Object value = ownValues.get(entry.getKey());
                    if (value == null) {
                        return false;
                    }
                    boolean equals = false;
                    Object value2 = entry.getValue();
                    // Byte arrays match by content, and a byte array never matches a non-array
                    // value.
                    if (!(value2 instanceof byte[])) {
                        equals = ObjectUtils.areEqual(value2, value);
                    } else if ((value instanceof byte[]) && Arrays.equals((byte[]) value2, (byte[]) value)) {
                        equals = true;
                    }
                    if (!equals) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums value hashes only and ignores keys, which keeps the result order-independent and
        // consistent with equals.
        int result = 0;
        for (Map.Entry pair : (Set<Map.Entry>) values.entrySet()) {
            Object value = pair.getValue();
            result += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // Prints each entry on its own line between braces.
        return CollectionExtensions.joinToString((Iterable) values.entrySet(), ",\n", "{\n", "\n}", ToStringTransform.ENTRY, 24);
    }
}
