package com.belrorix.camerakit.extension

/**
 * Scoped registry implementation requiring a [registry] of any type [S] scope and a [scope] value.
 * All registrations and extension will be using a [scopedIdentifier]
 */
internal class ScopedRegistryImpl<S>(
    val registry: Extension.Registry,
    identifier: String,
    override val scope: S,
) : Extension.ScopedRegistry<S> {

    /**
     * Example: identifier "lens" with a scope hash of 42 gives "lens:42", and extend for "face"
     * then targets "lens:42:face". Scopes with equal hash codes share identifiers.
     */
    val scopedIdentifier = "$identifier:${scope.hashCode()}"
    /**
     * Exposes this scoped registry to extensions registered under the plain identifier; the point
     * is kept until close.
     */
    val point = registry.extend(this, identifier)

    override fun close() {
        point.close()
    }

    override fun <T> extend(extendable: T, identifier: String, transformer: Extension.Transformer<T>?) =
        registry.extend(extendable, "$scopedIdentifier:$identifier", transformer)

    override fun <T> register(extension: Extension<T>, identifier: String) =
        registry.register(extension, "$scopedIdentifier:$identifier")
}
