/*
 * Supplies a lens on demand through getValue2, with what to build fixed by kind when the object is
 * made. The four collaborators are stored unchanged and passed straight to
 * BitmapTransformer.createLens when kind is 1. Any other kind is accepted by the constructor and
 * fails only when the value is first asked for.
 */
package unnamed;

import com.belrorix.camerakit.internal.BitmapCreator;
import com.belrorix.camerakit.internal.BitmapTransformer;
import com.belrorix.camerakit.internal.LensCoreContext;
import com.belrorix.camerakit.internal.ProcessingSizeMapper;
import com.belrorix.camerakit.internal.ValueProvider5;

/** The initializer of a lazily built lens; kind 1 is a {@link BitmapTransformer}'s lens core. */
public final class LazyLensFactory implements ValueProvider5 {
    public final LensCoreContext lensCoreContext;
    public final BitmapTransformer bitmapTransformer;
    public final BitmapCreator createBitmap;
    public final ProcessingSizeMapper processingSizeMapper;
    public final int kind;

    public LazyLensFactory(LensCoreContext lensCoreContext, BitmapTransformer bitmapTransformer, BitmapCreator createBitmap, ProcessingSizeMapper processingSizeMapper, int kind) {
        this.lensCoreContext = lensCoreContext;
        this.bitmapTransformer = bitmapTransformer;
        this.createBitmap = createBitmap;
        this.processingSizeMapper = processingSizeMapper;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        // The kind is checked on every call rather than in the constructor, so a bad kind such as
        // 2 surfaces at first use as "Unknown lens factory 2".
        switch (kind) {
            case 1:
                return BitmapTransformer.createLens(lensCoreContext, bitmapTransformer, createBitmap, processingSizeMapper);
            default:
                throw new IllegalStateException("Unknown lens factory " + kind);
        }
    }
}
