/*
 * Maps a lens list to a single value that zips the archive config's resolve-mode and force-reload
 * settings. The pair is then combined with that list through LensesCombiner.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensesZipMapper implements ValueMapper {
    public final LensesArchiveConfig sources;

    public LensesZipMapper(LensesArchiveConfig lensesArchiveConfig) {
        this.sources = lensesArchiveConfig;
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        // The list is checked before either setting is read, so a null list fails without touching
        // the config.
        Preconditions.checkParameterNotNull(list, "lenses");
        LensesArchiveConfig config = this.sources;
        SingleValue resolveModeSetting = config.resolveModeSetting;
        SingleValueSource forceReloadSetting = config.forceReloadSetting;
        Preconditions.checkArgumentNotNull(resolveModeSetting, "$this$zipWith");
        Preconditions.checkArgumentNotNull(forceReloadSetting, "other");
        // A new LensesCombiner captures this call's list, so each emitted list gets its own zipped
        // result.
        return resolveModeSetting.zipWith(forceReloadSetting).map(new LensesCombiner(list));
    }
}
