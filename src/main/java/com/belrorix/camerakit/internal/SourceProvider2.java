/*
 * Contract for any type able to supply a lens session through getSource.
 */
package com.belrorix.camerakit.internal;

public interface SourceProvider2 {
    LensSessionContract getSource();
}
