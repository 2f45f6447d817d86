/*
 * Closeable source that exposes an okio Timeout and reads into a Buffer.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;

public interface ReadableSource extends Closeable {
    Timeout timeout();

    long read3(long j, Buffer buffer);
}
