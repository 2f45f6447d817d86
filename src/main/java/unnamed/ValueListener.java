/*
 * Marks an Observer subtype that adds no members.
 */
package unnamed;

public interface ValueListener extends Observer {
}
