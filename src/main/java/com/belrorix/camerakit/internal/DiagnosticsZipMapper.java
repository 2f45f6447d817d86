/*
 * Turns a byte array of diagnostics data into an action source that passes the bytes, the stored
 * Context and a zip file name stamped with the current clock time to a DiagnosticsExportHandler.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class DiagnosticsZipMapper implements ValueMapper {
    public final LensClock clock;
    public final Context context;

    public DiagnosticsZipMapper(
        LensClock clock,
        Context context
    ) {
        this.clock = clock;
        this.context = context;
    }

    @Override
    public final Object apply(Object o) {
        byte[] data = (byte[]) o;
        Preconditions.checkNotNullParameter(data, "data");
        // The clock is read in milliseconds at mapping time and formatted with
        // DiagnosticsFormats.TIMESTAMP_FORMAT, so the name reflects when apply ran, not when the
        // bytes were produced.
        String filename = "camera_kit_diagnostics_" + DiagnosticsFormats.TIMESTAMP_FORMAT.format(Long.valueOf(clock.now(TimeUnit.MILLISECONDS))) + ".zip";
        return ActionSources.fromAction(new DiagnosticsExportHandler(context, filename, data));
    }
}
