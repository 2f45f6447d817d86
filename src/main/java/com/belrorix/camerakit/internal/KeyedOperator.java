package com.belrorix.camerakit.internal;

/**
 * Passes each lens list of a query on unchanged, under the cache key it is kept by (for example
 * "allLenses:g1").
 */
public final class KeyedOperator implements ValueMapper {
    public final String key;

    public KeyedOperator(String key) {
        Preconditions.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public String toString() {
        return "KeyedOperator(key=" + key + ')';
    }
}
