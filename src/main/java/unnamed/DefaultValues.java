package unnamed;

import androidx.collection.MutableObjectIntMap;

/**
 * Holds one shared empty MutableObjectIntMap, built once when the class is loaded.
 */
public abstract class DefaultValues {
    public static final MutableObjectIntMap defaultValue;

    static {
        defaultValue = new MutableObjectIntMap(0);
    }
}
