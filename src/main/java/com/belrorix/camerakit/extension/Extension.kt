package com.belrorix.camerakit.extension

import android.content.Context
import java.io.Closeable
import androidx.startup.Initializer as ComponentInitializer

/**
 * CameraKit lens extension mechanism for providing an extension point interception capabilities.
 *
 * @param A type which should be extended by [extend]
 */
public interface Extension<A> {

    /**
     * Extends provided [extendable] to one or more custom types, this method allows interception or substitution.
     */
    public fun extend(extendable: A): Point<A>

    /**
     * Provides additional functionality on top of just returning a value.
     *
     * @param T The type of value currently held by this point
     */
    public interface Point<T> : Closeable {

        /**
         * Extended value.
         */
        public val value: T

        public companion object {

            /**
             * Returns a simple point which has no value chaining capabilities.
             */
            @JvmStatic
            public fun <T> just(value: T): Point<T> = ValuePoint(value)

            /**
             * Returns a point using [value] as value and optional close capability exposed by same [Closeable]
             * reference.
             */
            @JvmStatic
            public fun <T : Closeable> from(value: T): Point<T> = from(value, value)

            /**
             * Returns a point using [value] as value and optional close capability exposed by the [closeable] reference.
             */
            @JvmStatic
            public fun <T> from(value: T, closeable: Closeable): Point<T> = CloseablePoint(value, closeable)
        }
    }

    /**
     * Registry providing extensions and handling initial extension of types.
     *
     * Provides flexible API additions for third party lenses.
     */
    public interface Registry {

        /**
         * Applies registered extensions, if any, to an [extendable].
         *
         * @param identifier An identifier under which target [extendable] should be extended
         */
        public fun <T> extend(extendable: T, identifier: String, transformer: Transformer<T>? = null): Point<T>

        /**
         * Registers a new extension under given [identifier].
         * Registered [extension]s would be applied to the [extendable] value identified by this identifier.
         *
         * @param extension An extension to use.
         * @param identifier An identifier under which [extension] should be registered for [extendable] value
         */
        public fun <T> register(extension: Extension<T>, identifier: String): Closeable

        public companion object {

            /**
             * Set only by Initializer.create and null until that has run; each later create
             * replaces it.
             */
            private var instance: Registry? = null

            @JvmStatic
            public fun getOrNull(): Registry? = instance

            /**
             * Identifiers passed through the returned registry are prefixed with identifier and
             * the scope hash; closing it closes the point made by extending it under the plain
             * identifier.
             */
            @JvmStatic
            public fun <S> Registry.with(identifier: String, scope: S): ScopedRegistry<S> =
                ScopedRegistryImpl(this, identifier, scope)
        }

        public class Initializer : ComponentInitializer<Registry> {

            override fun dependencies(): List<Class<out ComponentInitializer<*>>> = emptyList()

            /**
             * Each call builds a new RegistryImpl and replaces the shared instance, so
             * registrations made on an earlier instance are no longer reached through getOrNull.
             */
            override fun create(context: Context): Registry = RegistryImpl().also { instance = it }
        }
    }

    /**
     * Registry similar to [Registry] but enforcing usage under a specific scope, by [S].
     * Primary registry may be obtained by using [Registry.getOrNull].
     *
     * @param S scope type
     */
    public interface ScopedRegistry<S> : Registry, Closeable {

        /**
         * Scope under which this extension registry operates.
         * Implies the context under which extensions are effectively being registered.
         */
        public val scope: S
    }

    /**
     * Transforms an extendable with an [extension].
     *
     * @param T type of [extendable]
     */
    public interface Transformer<T> {

        /**
         * Called for each extension before its extend. A non-null result is handed to the
         * extension instead of the current value. A Closeable result is closed by RegistryImpl
         * when that extension is unregistered.
         */
        operator fun invoke(extendable: T, extension: Extension<T>): T
    }
}
