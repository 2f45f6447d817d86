package unnamed

import java.io.File
import java.io.FileOutputStream

internal class FileDataStore(file: File, serializer: ValueSerializer) : AbstractStore(file, serializer) {
    override suspend fun writeData(value: Any?) {
        val atomicBoolean = this.closed
        // A closed store accepts no writes.
        if (atomicBoolean.get()) {
            Logger2.throwIllegalState("This scope has already been closed.")
            return
        }

        // Opening the stream truncates the file, so each write replaces the whole contents.
        FileOutputStream(this.file).use { stream ->
            val sink = StreamSink(stream)
            this.serializer.writeTo(value, sink)
            // Forces the bytes to the storage device before closing, so a completed write is
            // durable.
            stream.fd.sync()
        }
    }
}
