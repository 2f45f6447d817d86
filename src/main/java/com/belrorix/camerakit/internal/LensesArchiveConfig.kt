/*
 * Holds two cached settings read from the FlagKeys source. One is the lenses archive resolve mode:
 * read as a string, cast, defaulted to the flag definition's default, then parsed by
 * ResolveModeParser. The other is a force-reload boolean that is cast and defaulted the same way.
 * resolve sends each request through a LensesZipMapper that receives this object, so both settings
 * are assigned in init before resolve can run.
 */
package com.belrorix.camerakit.internal

class LensesArchiveConfig(component: Component) : RequestResolver {

    val resolveModeSetting: CachedSetting<*>

    val forceReloadSetting: CachedSetting<*>

    init {
        val flags = component.source(FlagKeys)
        // withDefault comes before convert, so the default string also goes through
        // ResolveModeParser.
        resolveModeSetting = CachedSetting(
            flags.stringValue(
                LensFlag.LENSES_ARCHIVE_RESOLVE_MODE
            ).transform(
                StringCastFunction(LensFlag.LENSES_ARCHIVE_RESOLVE_MODE)
            ).withDefault(
                LensFlag.LENSES_ARCHIVE_RESOLVE_MODE.definition().defaultValue as String
            ).convert(
                ResolveModeParser
            )
        )
        forceReloadSetting = CachedSetting(
            flags.booleanValue(
                LensFlag.LENSES_ARCHIVE_FORCE_RELOAD
            ).transform(
                BooleanCastFunction(LensFlag.LENSES_ARCHIVE_FORCE_RELOAD)
            ).withDefault(
                LensFlag.LENSES_ARCHIVE_FORCE_RELOAD.definition().defaultValue as Boolean
            )
        )
    }

    override fun resolve(request: RequestStream) = request.mapRequests(
        LensesZipMapper(this)
    )
}
