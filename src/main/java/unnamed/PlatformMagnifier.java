package unnamed;

import android.widget.Magnifier;

/** The platform magnifier (API 28+) that text selection shows over its handle. */
public class PlatformMagnifier {
    public final Magnifier a;

    public PlatformMagnifier(Magnifier magnifier) {
        this.a = magnifier;
    }

    /**
     * Shows the magnifier over {@code sourceCenter} (a packed Offset); the platform places the
     * magnifier window itself.
     */
    public void a(long sourceCenter, long magnifierCenter) {
        this.a.show(vq3.d(sourceCenter), vq3.e(sourceCenter));
    }
}
