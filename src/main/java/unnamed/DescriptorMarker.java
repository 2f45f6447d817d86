package unnamed;

import java.util.Set;

/** A descriptor that keeps the set of its element names (kotlinx's CachedNames). */
public interface DescriptorMarker {
    Set getElementNames();
}
