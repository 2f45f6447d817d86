package unnamed;

import java.util.Iterator;

/**
 * Implementations return an Iterator built from a uy4 config and a CharSequence.
 */
public interface ty4 {
    Iterator r(uy4 config, CharSequence str);
}
