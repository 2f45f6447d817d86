/*
 * Contract for a pool that hands out objects through create and takes them back through release.
 */
package unnamed;

public interface ObjectPool {
    Object create();

    void release(Object obj);
}
