/*
 * Takes a one-shot snapshot of OpenGL driver strings and reports it. run gets an EglCore from
 * eglProvider, makes a pbuffer surface current on it, and reads six strings through queryProvider
 * by numeric code. It stamps them with timeSource's millisecond reading and hands one GlInfoRecord
 * to reporter. A GlException along the way is logged under "DiagnosticsRecordCollectors" and not
 * rethrown. Any EglCore that was obtained is then closed, and close failures are logged the same
 * way.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class GlInfoReporter implements Runnable {
    public final ValueProvider5 eglProvider;
    public final ResultCallback3 queryProvider;
    public final Reporter reporter;
    public final LensClock timeSource;

    public GlInfoReporter(ValueProvider5 eglProvider, ResultCallback3 queryProvider, Reporter reporter, LensClock timeSource) {
        this.eglProvider = eglProvider;
        this.queryProvider = queryProvider;
        this.reporter = reporter;
        this.timeSource = timeSource;
    }

    @Override
    public final void run() {
        // Declared outside the try so the catch path can still close whatever the provider
        // returned; it stays null if getValue2 throws, and then nothing is closed.
        Object eglHandle = null;
        try {
            if (false) {
                throw (GlException) null;
            }
            EglCore eglCoreLocal = (EglCore) (eglHandle = eglProvider.getValue2());
            eglCoreLocal.makeCurrentPBuffer();
            try {

                String versionString = (String) queryProvider.a(7938);
                String renderString = (String) queryProvider.a(7937);
                String vendorString = (String) queryProvider.a(7936);
                String glslVersionString = (String) queryProvider.a(35724);
                String extensionsString = (String) queryProvider.a(7939);
                String extensionString = (String) queryProvider.a(35724);

                GlInfoRecord glInfoRecord = new GlInfoRecord(
                        versionString,
                        renderString,
                        vendorString,
                        extensionString,
                        glslVersionString,
                        extensionsString,
                        this.timeSource.a(TimeUnit.MILLISECONDS)
                );

                this.reporter.report(glInfoRecord);
            } finally {
                // Runs even when a query or the report fails, and always before the EglCore itself
                // is closed below.
                EglSupport.a(eglCoreLocal.display);
            }
            if (eglHandle == null) {
                return;
            }
        } catch (GlException e) {
            Logger3.a.b("DiagnosticsRecordCollectors", e, "Failure while querying OpenGL info");
            if (eglHandle == null) {
                return;
            }
        }
        try {
            if (false) {
                throw (GlException) null;
            }
            ((EglCore) eglHandle).close();
        } catch (GlException e1) {
            Logger3.a.b("DiagnosticsRecordCollectors", e1, "Failure while releasing EGL wrapper");
        }
    }
}
