/*
 * Reports the lens core version as a fixed static number. It also builds a Version for a context
 * by handing VersionChecker a fresh Snapshot, context info from the application context, the
 * preferred language tag and the extension registry.
 */
package com.belrorix.camerakit;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.internal.Callback;
import com.belrorix.camerakit.internal.ContextInfoProvider;
import com.belrorix.camerakit.internal.LocaleUtils;
import com.belrorix.camerakit.internal.ResourceRefs;
import com.belrorix.camerakit.internal.Snapshot;
import com.belrorix.camerakit.internal.VersionChecker;

import java.io.IOException;

public final class Versions {
    private static final int lensCoreVersion;

    public static final int getLensCoreVersion() {
        return lensCoreVersion;
    }

    public static final Version versionFrom(Context context) throws IOException {

        Context applicationContext = context.getApplicationContext();

        // The registry may be null and is passed to the check unchanged.
        Extension.Registry registry = Extension.Registry.Companion.getOrNull();
        Snapshot snapshot = new Snapshot();
        Callback callback = Callback.INSTANCE;

        return VersionChecker.check(snapshot, ContextInfoProvider.create(applicationContext, null, ResourceRefs.DEFAULT), LocaleUtils.getPreferredLanguageTag(), registry);
    }

    static {
        lensCoreVersion = 356;
    }
}
