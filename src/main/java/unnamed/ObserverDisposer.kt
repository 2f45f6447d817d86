package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * Kind 1: takes [listener] off the directory observer at [path]; the last listener to go stops the
 * watch and drops the observer.
 */
class ObserverDisposer(private val kind: Int, private val path: String, private val listener: Any?) : DisposableHandle {
    override fun dispose() {
        when (kind) {
            1 -> synchronized(FileChangeObserver.lock) {
                val observer = FileChangeObserver.observersByPath[path] ?: return
                observer.listeners.remove(listener)
                if (observer.listeners.isEmpty()) {
                    FileChangeObserver.observersByPath.remove(path)
                    observer.stopWatching()
                }
            }
            else -> throw IllegalArgumentException("ObserverDisposer kind $kind")
        }
    }
}
