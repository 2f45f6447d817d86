package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Source;

/**
 * Options the app sets from outside the session; source is the image processor source it chose,
 * or null for none.
 */
public final class ExternalOptions {
    public final Source source;

    public ExternalOptions(Source source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "ExternalOptions(source=" + source + ')';
    }
}
