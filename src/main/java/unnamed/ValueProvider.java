/*
 * Combines Provider and Thunk, redeclaring get to return Object.
 */
package unnamed;

import javax.inject.Provider;

public interface ValueProvider extends Provider, Thunk {
    Object get();
}
