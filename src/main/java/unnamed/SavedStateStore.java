/*
 * Stores saved UI state by key, writes it to a Bundle, and mirrors writes into registered LiveData
 * or StateFlow holders. set checks the value's type against a fixed list. It then writes the value
 * to a MutableLiveData registered for the key, or else to savedValues, and also pushes it to any
 * StateFlow for that key. saveState first asks every registered provider for its bundle and stores
 * each one through set. It then writes all keys and values of savedValues as two parallel lists.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateStore {
    public static final Class[] SUPPORTED_CLASSES = {Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class};
    /**
     * Insertion order is kept, so the saved keys and values lists follow the order in which keys
     * were first added.
     */
    public final LinkedHashMap savedValues = new LinkedHashMap();
    public final LinkedHashMap savedProviders = new LinkedHashMap();
    public final LinkedHashMap savedLiveData = new LinkedHashMap();
    public final LinkedHashMap liveDataObservers = new LinkedHashMap();
    public final BundleProvider savedStateSaver = new SavedStateAdapter(this, 4);

    /**
     * Seeds the store with previously restored values, copying every entry of the map into
     * savedValues.
     */
    public SavedStateStore(HashMap hashMap) {
        this.savedValues.putAll(hashMap);
    }

    public SavedStateStore() {
    }

    public static Bundle saveState(SavedStateStore savedStateStore) {
        LinkedHashMap map = savedStateStore.savedValues;
        // Provider output goes through set, so it is type-checked and also reaches any LiveData or
        // StateFlow registered under the provider's key.
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(savedStateStore.savedProviders).entrySet()) {
            String key = (String) entry.getKey();
            savedStateStore.set(((BundleProvider) entry.getValue()).saveState(), key);
        }
        Set<String> keySet = map.keySet();
        ArrayList arrayList = new ArrayList(keySet.size());
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        for (String str2 : keySet) {
            arrayList.add(str2);
            // Position i in the values list pairs with position i in the keys list.
            arrayList2.add(map.get(str2));
        }
        return Utils.bundleOf(new Pair2("keys", arrayList), new Pair2("values", arrayList2));
    }

    public final void set(Object obj, String str) {
        str.getClass();
        // A null value skips the type check and is stored as null.
        if (obj != null) {
            int i = 0;
            // Only values of the supported types may be put into the saved state
            while (true) {
                // 29 is the length of SUPPORTED_CLASSES. A value matching none of them is logged
                // and dropped, and the previous value for the key stays.
                if (i >= 29) {
                    ErrorLogger.logError(obj.getClass(), "Can't put value with type ", " into saved state");
                    return;
                }
                Class cls = SUPPORTED_CLASSES[i];
                cls.getClass();
                // isInstance is false for every primitive TYPE class. A boxed Integer therefore
                // fails Integer.TYPE and matches later at Serializable.
                if (cls.isInstance(obj)) {
                    break;
                }
                i++;
            }
        }
        Object obj2 = this.savedLiveData.get(str);
        MutableLiveData liveDataSink;
        // A registered MutableLiveData takes the value in place of savedValues.
        if (obj2 instanceof MutableLiveData) {
            liveDataSink = (MutableLiveData) obj2;
        } else {
            liveDataSink = null;
        }
        if (liveDataSink != null) {
            liveDataSink.setValue(obj);
        } else {
            this.savedValues.put(str, obj);
        }
        // The flow observer is notified as well, even when the value went to the MutableLiveData.
        MutableStateFlow stateFlowSink = (MutableStateFlow) this.liveDataObservers.get(str);
        if (stateFlowSink == null) {
            return;
        }
        stateFlowSink.setValue(obj);
    }
}
