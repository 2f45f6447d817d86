/*
 * View-model whose entries map keeps insertion order when iterated.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedValueStore extends ViewModelBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
