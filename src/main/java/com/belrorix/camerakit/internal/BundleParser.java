/*
 * Converts an Android Bundle into a Signal; each implementation defines the mapping.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

public interface BundleParser {
    Signal parse(Bundle bundle);
}
