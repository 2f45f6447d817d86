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
        this.mutationState.value = new AtomicBoolean(frozen);
    }

    @Override
    public final Map asMap() {
        Iterable $this$map$iv = (Iterable) values.entrySet();
        int capacity = MapUtils.capacityFor(IterableUtilsKt.collectionSizeOrDefault($this$map$iv, 10));
        Map destination$iv$iv = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry item$iv$iv : (Iterable<Map.Entry>) $this$map$iv) {
            Pair it = new Pair(item$iv$iv.getKey(), item$iv$iv.getValue() instanceof byte[] ? ((byte[]) item$iv$iv.getValue()).clone() : item$iv$iv.getValue());
            destination$iv$iv.put(it.getFirst(), it.getSecond());
        }
        return Collections.unmodifiableMap(destination$iv$iv);
    }

    @Override
    public final Object get3(PreferenceKey key) {
        Object $this$get$iv = values.get(key);
        return $this$get$iv instanceof byte[] ? ((byte[]) $this$get$iv).clone() : $this$get$iv;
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
        if (value == null) {
            checkMutable();
            values.remove(key);
        } else if (value instanceof Set) {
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
        LinkedHashMap originOrTarget = mutablePreferences.values;
        LinkedHashMap targetOrOrigin = values;
        if (originOrTarget != targetOrOrigin) {
            if (originOrTarget.size() != targetOrOrigin.size()) {
                return false;
            }
            if (!originOrTarget.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) originOrTarget.entrySet()) {
                    Object value = targetOrOrigin.get(entry.getKey());
                    if (value == null) {
                        return false;
                    }
                    boolean equals = false;
                    Object value2 = entry.getValue();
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
        int result = 0;
        for (Map.Entry pair : (Set<Map.Entry>) values.entrySet()) {
            Object value = pair.getValue();
            result += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        return CollectionExtensions.joinToString((Iterable) values.entrySet(), ",\n", "{\n", "\n}", ToStringTransform.ENTRY, 24);
    }
}
