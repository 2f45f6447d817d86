/*
 * Shows the wrapped platform Magnifier at a source center, and also places the magnifier itself
 * when vd0.W accepts magnifierCenter.
 */
package unnamed;

import android.widget.Magnifier;

public final class PlatformMagnifierApi29 extends PlatformMagnifier {
    public PlatformMagnifierApi29(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void a(long sourceCenter, long magnifierCenter) {
        if (!Float.isNaN(Float.NaN)) {
            this.a.setZoom(Float.NaN);
        }
        // vq3.d and vq3.e unpack each packed long into the two floats that Magnifier.show takes.
        if (vd0.W(magnifierCenter)) {
            this.a.show(vq3.d(sourceCenter), vq3.e(sourceCenter), vq3.d(magnifierCenter), vq3.e(magnifierCenter));
        } else {
            this.a.show(vq3.d(sourceCenter), vq3.e(sourceCenter));
        }
    }
}
