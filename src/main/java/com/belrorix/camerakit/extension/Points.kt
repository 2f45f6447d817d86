package com.belrorix.camerakit.extension

import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference

/** A point holding [value]; closing it does nothing. */
internal class ValuePoint<T>(override val value: T) : Extension.Point<T> {
    override fun close() {
    }
}

/** A point holding [value]; closing it closes [closeable]. */
internal class CloseablePoint<T>(override val value: T, private val closeable: Closeable) : Extension.Point<T> {
    override fun close() {
        closeable.close()
    }
}

/**
 * The point of one extension in a chain: its value is the extension's, and closing it closes the
 * extension's point (unless unregistering closed it already) and then the point it extended.
 */
internal class ChainedPoint<T>(
    private val point: Extension.Point<T>,
    private val previous: Extension.Point<T>,
    private val pointRef: AtomicReference<Extension.Point<T>?>,
    private val removeResolver: () -> Unit,
) : Extension.Point<T> {

    override val value: T
        get() = point.value

    override fun close() {
        pointRef.getAndSet(null)?.close()
        removeResolver()
        previous.close()
    }
}
