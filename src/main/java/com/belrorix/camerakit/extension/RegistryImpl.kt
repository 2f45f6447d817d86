/*
 * Keeps, for each identifier, its own lock, an ordered list of extensions and a list of resolver
 * callbacks. register appends an extension under that lock and returns a Closeable that calls
 * unregister. extend feeds a value through every extension of the identifier in list order and
 * chains the resulting points. unregister removes the extension, then passes it to each resolver,
 * which closes the points and transformer results tied to that extension.
 */
package com.belrorix.camerakit.extension

import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Provides basic registry and extension functionality.
 */
internal class RegistryImpl : Extension.Registry {

    // Per identifier: lock, registered extensions and callbacks run when an extension is unregistered.
    val registrations =
        ConcurrentHashMap<String, Triple<ReentrantLock, MutableList<Extension<*>>, MutableList<(Extension<*>) -> Unit>>>()

    override fun <T> extend(
        extendable: T,
        identifier: String,
        transformer: Extension.Transformer<T>?,
    ): Extension.Point<T> {
        // A missing identifier means nothing is registered under it, or its last extension was
        // unregistered; the value is then returned unchanged by the final line.
        val _registrations = registrations[identifier]

        if (_registrations != null) {
            val (lock, _extensions, resolvers) = _registrations

            // The whole chain is built under the identifier's lock, so register and unregister for
            // the same identifier wait while extensions run, and the list cannot change during
            // iteration.
            lock.withLock {
                var point = Extension.Point.just(extendable)

                for (registered in _extensions) {
                    @Suppress("UNCHECKED_CAST")
                    val extension = registered as Extension<T>

                    // The input is the transformer's result when that is non-null, otherwise the
                    // previous point's value. With extensions E1 then E2, value v and no
                    // transformer, E1.extend(v) gives p1, then E2.extend(p1.value) gives p2.
                    val _point = extension.extend(
                        transformer?.invoke(point.value, extension)?.also { result ->
                            if (result is Closeable) {
                                // A Closeable transformer result is closed when this particular
                                // extension is unregistered.
                                resolvers.add { closeOnUnregister(extension, result, it) }
                            }
                        }
                            ?: point.value,
                    )

                    // The resolver clears this reference with getAndSet(null), so the unregister
                    // path closes a given point at most once.
                    val pointRef = AtomicReference<Extension.Point<T>?>(_point)
                    // A resolver is added on every extend and removed when its point is closed; each
                    // one ignores extensions other than its own.
                    val resolver: (Extension<*>) -> Unit = { clearOnUnregister(extension, pointRef, it) }
                    resolvers.add(resolver)

                    // The close action removes this step's resolver under the same lock, so a
                    // closed point no longer reacts to later unregistrations.
                    point = ChainedPoint(
                        _point,
                        point,
                        pointRef,
                    ) { lock.withLock { resolvers.remove(resolver) } }
                }

                return point
            }
        }

        return Extension.Point.just(extendable)
    }

    override fun <T> register(extension: Extension<T>, identifier: String): Closeable {
        // Retries because unregister may drop the map entry between getOrPut and taking its lock.
        // The identity check under the lock adds only to the triple still mapped, so an extension
        // is never added to a discarded list.
        while (true) {
            val _registrations = registrations.getOrPut(identifier) {
                Triple(ReentrantLock(), mutableListOf(), mutableListOf())
            }
            val (lock, _extensions) = _registrations

            val added = lock.withLock {
                if (registrations[identifier] === _registrations) _extensions.add(extension) else false
            }
            if (added) break
        }

        // Closing this a second time finds the extension already removed, so no resolvers run.
        return Closeable { unregister(this, identifier, extension) }
    }

    companion object {

        fun unregister(registry: RegistryImpl, key: String, extension: Extension<*>) {
            var remove = false
            var filteredValueResolvers = emptyList<(Extension<*>) -> Unit>()

            registry.registrations[key]?.let {
                val (lock, extensions, resolvers) = it

                lock.withLock {
                    // Resolvers are copied only when this extension was present; the copy lets
                    // them run after the lock is released.
                    if (extensions.remove(extension)) {
                        filteredValueResolvers = resolvers.toList()
                    }

                    // The key is dropped once no extension remains; the map removal happens while
                    // the lock is held.
                    remove = extensions.isEmpty()
                    if (remove) {
                        // The two-argument remove deletes the entry only while it still maps to
                        // this triple, leaving any newer triple in place.
                        registry.registrations.remove(key, it)
                    }
                }
            }

            // Runs a snapshot of the resolver list outside the lock; each resolver compares against
            // the removed extension.
            filteredValueResolvers.forEach { resolvers -> resolvers(extension) }
        }

        private fun describeUnregistration(extension: Extension<*>, identifier: String) =
            "Unregistering extension [$extension] with identifier [$identifier]"

        private fun closeOnUnregister(extension: Extension<*>, closeable: Closeable, subject: Extension<*>) {
            if (subject == extension) {
                closeable.close()
            }
        }

        private fun <T> clearOnUnregister(
            extension: Extension<*>,
            reference: AtomicReference<Extension.Point<T>?>,
            subject: Extension<*>,
        ) {
            if (subject == extension) {
                reference.getAndSet(null)?.close()
            }
        }

        private fun describeRegistration(extension: Extension<*>, identifier: String) =
            "Registering extension [$extension] with identifier [$identifier]"

        private fun describeExtending(extendable: Any?, identifier: String) =
            "Extending [$extendable] registered with identifier [$identifier]"

        private fun describeApplying(extension: Extension<*>, point: Extension.Point<*>) =
            "\u2514-Applying extension [$extension] to [${point.value}]"
    }
}
