package unnamed;

import com.belrorix.camerakit.internal.EmitterListener;

/**
 * A source of updates that calls each added listener's onUpdate; listeners are added and removed
 * on the main thread.
 */
public interface UpdateSource {
    void addListener(EmitterListener listener);

    void removeListener(EmitterListener listener);
}
