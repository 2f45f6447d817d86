/*
 * Bridges the untyped RectFactory call to LensCoreHolder.createRect with int edges.
 */
package unnamed;

import com.belrorix.camerakit.internal.LensCoreHolder;
import com.belrorix.camerakit.internal.RectFactory;

/**
 * Makes android.graphics.Rect instances from the four edges.
 */
public final class DefaultRectFactory implements RectFactory {
    @Override
    public final Object create(Object left, Object top, Object right, Object bottom) {
        // Edges accept any Number, so a Long or Double is narrowed by intValue, with fractions
        // truncated toward zero.
        return LensCoreHolder.createRect(((Number) left).intValue(), ((Number) top).intValue(),
                ((Number) right).intValue(), ((Number) bottom).intValue());
    }
}
