/*
 * Completable source that exports a named byte payload through DiagnosticsExporter. On subscribe
 * it starts the export with an ExportResultCallback bound to the context, the emitter and the
 * data. It then stores the returned handle, wrapped by vz.a, on the emitter through
 * AtomicDisposables.b.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;

import com.belrorix.camerakit.diagnostics.DiagnosticsExportActivity;

public final class DiagnosticsExportHandler implements CompletableOnSubscribe {

    public final Context context;
    public final byte[] data;
    public final String name;

    public DiagnosticsExportHandler(Context context, String str, byte[] bArr) {
        this.context = context;
        this.name = str;
        this.data = bArr;
    }
    @Override
    public final void a(CompletableEmitter emitter) throws IntentFilter.MalformedMimeTypeException {
        int requestCode = DiagnosticsExportActivity.exportRequestCode;
        Context context = this.context;
        String name = this.name;
        byte[] data = this.data;
        // The emitter must be an o20 at runtime, or this cast throws a ClassCastException.
        o20 completableEmitter = (o20) emitter;
        AtomicDisposables.b(completableEmitter, vz.a(DiagnosticsExporter.export(context, name, new ExportResultCallback(context, completableEmitter, data))));
    }
}
