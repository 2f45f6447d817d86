package unnamed;

/** Holds a coroutine context. */
public interface CoroutineContextHolder {
}
