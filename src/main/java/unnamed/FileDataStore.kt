/*
 * Saves a serialized value by writing it into a sibling .tmp file, syncing it to disk, then
 * atomically moving it over the store's file. A write on a closed store is rejected before any
 * file is touched.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption

internal class FileDataStore(file: File, serializer: ValueSerializer) : AbstractStore(file, serializer) {
    override suspend fun writeData(value: Any?) {
        val atomicBoolean = this.closed
        if (atomicBoolean.get()) {
            Logger2.throwIllegalState("This scope has already been closed.")
            return
        }

        // Each write goes to a temporary file that then replaces the whole contents in one move.
        val tmp = File(this.file.path + ".tmp")
        try {
            FileOutputStream(tmp).use { stream ->
                val sink = StreamSink(stream)
                this.serializer.writeTo(value, sink)
                // Syncing before the move keeps the renamed file from pointing at unflushed data.
                stream.fd.sync()
            }
            Files.move(tmp.toPath(), this.file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        } catch (e: Throwable) {
            // On any failure, the partial temp file is removed and the error rethrown, leaving the
            // previous file as it was.
            tmp.delete()
            throw e
        }
    }
}
