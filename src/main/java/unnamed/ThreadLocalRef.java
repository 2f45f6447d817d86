package unnamed;

/**
 * A per-thread slot (Compose's snapshot thread local): each thread reads back only what it set,
 * null before the first set.
 */
public final class ThreadLocalRef extends ThreadLocal<Object> {
}
