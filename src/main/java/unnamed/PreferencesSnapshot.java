/*
 * Two suspend lambdas of arity 3, selected by variant. The invoke entry point copies the first two
 * arguments into a new instance bound to the continuation passed third, then runs invokeSuspend on
 * it at once, so each call gets its own captured state. Variant 0 picks between two IncomingCall
 * values. Variant 1 merges values from a key/value store into an existing Preferences object. It
 * adds only keys that the object lacks and, when an allow-list is set, only allowed ones.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesSnapshot extends SuspendLambda implements Function3 {
    /**
     * Captured arguments, set by invoke before invokeSuspend reads them.
     */
    public Object first;
    public Object second;
    public final int variant;

    public PreferencesSnapshot(int arity, SuspendContinuation2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        PrefsSource source;
        Preferences preferences;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                IncomingCall firstOp = (IncomingCall) first;
                IncomingCall secondOp = (IncomingCall) second;
                // A new instance per call keeps separate invocations from sharing first and
                // second.
                PreferencesSnapshot lambda = new PreferencesSnapshot(3, (SuspendContinuation2) third, 0);
                lambda.first = firstOp;
                lambda.second = secondOp;
                return lambda.invokeSuspend(unit);
            }
            default: {
                source = (PrefsSource) first;
                preferences = (Preferences) second;
                PreferencesSnapshot lambda = new PreferencesSnapshot(3, (SuspendContinuation2) third, 1);
                lambda.first = source;
                lambda.second = preferences;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map<String, ?> all;
        switch (this.variant) {
            case 0:
                IncomingCall update = (IncomingCall) this.first;
                IncomingCall local = (IncomingCall) this.second;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                // Prefers the update; the local value is returned only when the update is null.
                return update == null ? local : update;
            default:
                ResultKt.throwOnFailure(result);
                PrefsSource source = (PrefsSource) this.first;
                Preferences preferences = (Preferences) this.second;
                Set<PreferenceKey> keys = preferences.asMap().keySet();
                // Names of keys already present; no key in this list is overwritten below.
                ArrayList keyNames = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(keys, 10));
                for (PreferenceKey key : keys) {
                    keyNames.add(key.name);
                }
                all = source.prefs.getAll();
                // Null check: a null map from getAll throws here.
                all.getClass();
                LinkedHashMap filtered = new LinkedHashMap();
                for (Map.Entry entry : all.entrySet()) {
                    String key = (String) entry.getKey();
                    Set<String> allowed = source.allowedKeys;
                    // A null allow-list accepts every key.
                    if (allowed == null ? true : allowed.contains(key)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap converted = new LinkedHashMap(MapUtils.mapCapacity(filtered.size()));
                for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        // Set values are replaced by a Kotlin set copy, so later changes to the
                        // store's set do not show in the result.
                        value = CollectionsKt.toSet((Iterable) value);
                    }
                    converted.put(entry.getKey(), value);
                }
                LinkedHashMap missingKeys = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) converted.entrySet()) {
                    // Drops keys that are already present, so existing values always win.
                    if (!keyNames.contains((String) entry.getKey())) {
                        missingKeys.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap combined = new LinkedHashMap(preferences.asMap());
                // The builder starts from a copy of the existing entries.
                MutablePreferences builder = new MutablePreferences(combined, false);
                for (Map.Entry entry : (Set<Map.Entry>) missingKeys.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Only Boolean, Float, Integer, Long, String and Set values are copied, and
                    // any other type is skipped. For example, existing {a=1} and store {a=5,
                    // b=true} give {a=1, b=true}.
                    if (value instanceof Boolean) {
                        key.getClass();
                        builder.put(new PreferenceKey(key), value);
                    } else if (value instanceof Float) {
                        key.getClass();
                        builder.put(new PreferenceKey(key), value);
                    } else if (value instanceof Integer) {
                        key.getClass();
                        builder.put(new PreferenceKey(key), value);
                    } else if (value instanceof Long) {
                        key.getClass();
                        builder.put(new PreferenceKey(key), value);
                    } else if (value instanceof String) {
                        key.getClass();
                        builder.put(new PreferenceKey(key), value);
                    } else if (value instanceof Set) {
                        key.getClass();
                        builder.put(new PreferenceKey(key), (Set) value);
                    }
                }
                all = builder.asMap();
                LinkedHashMap copy = new LinkedHashMap(all);
                // Returns a separate copy of the map wrapped with the flag true, unlike the
                // builder's false.
                return new MutablePreferences(copy, true);
        }
    }
}
