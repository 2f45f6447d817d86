/*
 * Gives three lens sessions: a primary, a secondary and a fallback.
 */
package com.belrorix.camerakit.internal;

public interface ThreadedTaskSource {
    LensSessionContract primary();
    LensSessionContract secondary();
    LensSessionContract fallback();
}
