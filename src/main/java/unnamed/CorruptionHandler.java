package unnamed;

import androidx.datastore.core.CorruptionException;

/** Gives the data to use when a store's file can't be read. */
public interface CorruptionHandler {
    Object handleCorruption(CorruptionException cause);
}
