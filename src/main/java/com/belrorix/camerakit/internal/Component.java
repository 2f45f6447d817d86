package com.belrorix.camerakit.internal;

/**
 * A configuration repository: a reader of its current values, and a fetcher that streams each
 * key's value as it changes.
 */
public interface Component {
    ValueReader read();

    LensFetcher createFetcher(KeyFallback keyFallback);

    /** The repository serving the values of scope; a repository serves the default scope itself. */
    default Component repositoryFor(ConfigurationScope scope) {
        return this;
    }

    /** The key's value as a stream: the value read now, as the key's declared type. */
    default EventStream observe(ConfigKey key) {
        ValueReader reader = read();
        Class type = key.valueType().type;
        Object value;
        if (type == boolean.class) {
            value = reader.getBoolean(key);
        } else if (type == float.class) {
            value = reader.getFloat(key);
        } else if (type == int.class) {
            value = reader.getInt((ConfigParam) key);
        } else if (type == long.class) {
            value = reader.getLong((ConfigParam) key);
        } else if (type == String.class) {
            value = reader.getString((ConfigParam) key);
        } else {
            value = reader.getBytes((ConfigParam) key);
        }
        return AbstractStream.just(value);
    }
}
