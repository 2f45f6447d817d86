package unnamed;

import java.util.Set;

/** Hands out a set of keys. */
public interface KeySetProvider {
    Set keys();
}
