package com.belrorix.camerakit.metrics

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each serialized metric event it accepts to every observer registered at that time.
 */
abstract class BinaryEventSource : Consumer<ByteArray> {

    private val observers = CopyOnWriteArrayList<Consumer<ByteArray>>()

    override fun accept(value: ByteArray) {
        observers.forEach { it.accept(value) }
    }

    /** Registers [observer]; closing the returned Closeable removes it. */
    fun observe(observer: Consumer<ByteArray>): Closeable {
        observers.add(observer)
        return Closeable { observers.remove(observer) }
    }
}

/** The session's operational metrics, serialized, for extensions to observe. */
class OperationalMetricBinaryEventSource : BinaryEventSource()

/** The session's business metrics, serialized, for extensions to observe. */
class BusinessMetricBinaryEventSource : BinaryEventSource()

/**
 * Lets an extension report its own serialized business metrics; each report goes to [sink].
 */
class ExtensionBusinessMetricBinaryEventSource(private val sink: Consumer<ByteArray>) {
    fun report(event: ByteArray) = sink.accept(event)
}

/**
 * Lets an extension report its own serialized operational metrics; each report goes to [sink].
 */
class ExtensionOperationalMetricBinaryEventSource(private val sink: Consumer<ByteArray>) {

    fun report(event: ByteArray) = sink.accept(event)

    /** Makes a source for the metrics named with a prefix that one extension claims. */
    interface Factory {
        fun createFor(prefix: String): ExtensionOperationalMetricBinaryEventSource
    }
}
