/*
 * Four source constants, declared in the order memory cache, memory, disk, network.
 */
package unnamed;

public enum CacheSource {

    MEMORY_CACHE,


    MEMORY,


    DISK,


    NETWORK
}
