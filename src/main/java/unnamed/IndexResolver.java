/*
 * Maps a value to an integer index chosen by each implementation.
 */
package unnamed;

public interface IndexResolver {
    int indexOf(Object value);
}
