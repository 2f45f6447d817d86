package unnamed

import android.os.FileObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches one directory for files moved into it (how a store replaces its file) and tells every
 * listener the name of the file. One observer serves all listeners of a directory; the map and the
 * listener lists change only under [lock].
 */
@Suppress("DEPRECATION")
class FileChangeObserver(path: String) : FileObserver(path, MOVED_TO) {
    @JvmField val listeners: CopyOnWriteArrayList<(String?) -> Unit> = CopyOnWriteArrayList()

    override fun onEvent(event: Int, path: String?) {
        for (listener in listeners) listener(path)
    }

    companion object {
        @JvmField val lock: Any = Any()
        /** The observers by canonical directory path. */
        @JvmField val observersByPath: MutableMap<String, FileChangeObserver> = HashMap()
    }
}
