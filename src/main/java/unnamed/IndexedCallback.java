package unnamed;

import com.belrorix.camerakit.internal.LensContext2;
import com.belrorix.camerakit.internal.ResultCallback3;
import com.belrorix.camerakit.internal.UriDataHandlerRegistry;
import com.belrorix.camerakit.lenses.LensUriDataHandler;

/**
 * One-argument lambdas of the camera kit in one class; the index picks the body and the two
 * captured values are what it closes over.
 */
public final class IndexedCallback implements ResultCallback3 {
    public final int index;
    public final Object first;
    public final Object second;

    public IndexedCallback(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (index) {
            case 0:
                // A URI data handler factory: builds the handler of the registered lens handler
                // for the lens context it is given.
                return UriDataHandlerRegistry.createHandler((UriDataHandlerRegistry) first,
                        (LensUriDataHandler) second, (LensContext2) argument);
            default:
                throw new IllegalStateException("No callback with index " + index);
        }
    }
}
