/*
 * Abstract pairing of a session source with a lens id output.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaSession {

    public abstract SessionSource getSource();

    public abstract LensId getOutput();
}
