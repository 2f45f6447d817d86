package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * A {@link BundleParser} under its short name: a(bundle) reads the value back from a Bundle.
 */
public interface nk extends BundleParser {
    Signal a(Bundle bundle);

    @Override
    default Signal parse(Bundle bundle) {
        return a(bundle);
    }
}
