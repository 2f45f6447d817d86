/*
 * Implements the single-method interface's a(Object) as a table lookup. The kind fixed at
 * construction picks one static function, and obj is cast to that function's parameter type. An
 * argument of the wrong type throws ClassCastException, and any kind outside 0 to 28, negatives
 * included, falls to the default branch.
 */
package unnamed;

import android.content.res.Resources;
import android.media.Image;
import android.view.ViewStub;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayDeque;

// Перенаправляет вызов одной из функций преобразования, выбранной по kind
public final class ProxyDispatcher implements com.belrorix.camerakit.internal.v52 {

    /**
     * The kind is final, so one instance always dispatches to the same function; callers need a
     * separate instance for each target.
     */
    public final int kind;

    public ProxyDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0:
               // Kind 0 passes the argument as an ArrayDeque to CallsiteQueues.removeLastCallsite.
               return com.belrorix.camerakit.internal.CallsiteQueues.removeLastCallsite((ArrayDeque) obj);
            case 1:
                return com.belrorix.camerakit.internal.bc0.a((com.belrorix.camerakit.internal.oj4) obj);
            case 2:
                return com.belrorix.camerakit.internal.cc.a((com.belrorix.camerakit.internal.zc) obj);
            case 3:
                // Kinds 3 to 7 all cast to dt0 and differ only in which of ct0's methods a through
                // e they call, in that order.
                return com.belrorix.camerakit.internal.ct0.a((com.belrorix.camerakit.internal.dt0) obj);
            case 4:
                return com.belrorix.camerakit.internal.ct0.b((com.belrorix.camerakit.internal.dt0) obj);
            case 5:
                return com.belrorix.camerakit.internal.ct0.c((com.belrorix.camerakit.internal.dt0) obj);
            case 6:
                return com.belrorix.camerakit.internal.ct0.d((com.belrorix.camerakit.internal.dt0) obj);
            case 7:
                return com.belrorix.camerakit.internal.ct0.e((com.belrorix.camerakit.internal.dt0) obj);
            case 8:
                // Kinds 8 and 9 both cast to wr2 and call dr2.a and dr2.b in turn.
                return com.belrorix.camerakit.internal.dr2.a((com.belrorix.camerakit.internal.wr2) obj);
            case 9:
                return com.belrorix.camerakit.internal.dr2.b((com.belrorix.camerakit.internal.wr2) obj);
            case 10:
                // Kinds 10 and 18 take a String; kind 10 goes to g35.a and kind 18 to
                // SubscriptionRegistry.matchAll.
                return com.belrorix.camerakit.internal.g35.a((String) obj);
            case 11:
                return com.belrorix.camerakit.internal.gp0.a((com.belrorix.camerakit.internal.hf2) obj);
            case 12:
                return com.belrorix.camerakit.internal.CachedLensAssetLoader.isRequired((com.belrorix.camerakit.internal.AssetsManifestItem) obj);
            case 13:
                return com.belrorix.camerakit.internal.CachedLensAssetLoader.hashOf((com.belrorix.camerakit.internal.LensAssetRequest) obj);
            case 14:
                return com.belrorix.camerakit.internal.CarouselWidgetController.getBottomMargin((Resources) obj);
            case 15:
                return com.belrorix.camerakit.internal.NetworkRetryPolicy.isTransientNetworkError((Throwable) obj);
            case 16:
            // Kinds 16 and 17 both call j31.a; the cast picks which overload runs.
            return com.belrorix.camerakit.internal.j31.a((com.belrorix.camerakit.internal.hg3) obj);
            case 17:
                return com.belrorix.camerakit.internal.j31.a((LensesComponent.MediaPicker.View.Event) obj);
            case 18:
                return com.belrorix.camerakit.internal.SubscriptionRegistry.matchAll((String) obj);
            case 19:
                return com.belrorix.camerakit.internal.BitmapTransformer.bitmapFromImage((Image) obj);
            case 20:
                return com.belrorix.camerakit.internal.qj4.a((com.belrorix.camerakit.internal.rt2) obj);
            case 21:
                return com.belrorix.camerakit.internal.CarouselViewFactory.setMatchParentLayout((ViewStub) obj);
            case 22:
                return com.belrorix.camerakit.internal.CarouselViewFactory.setWrapContentLayout((ViewStub) obj);
            case 23:
                // Kind 23 is the only case that passes obj on uncast.
                return com.belrorix.camerakit.internal.s04.a(obj);
            case 24:
                return com.belrorix.camerakit.internal.MetricsListenerProfiler.clearMetricsListener((LSCoreManagerWrapper) obj);
            case 25:
                return com.belrorix.camerakit.internal.td1.a((com.belrorix.camerakit.internal.f95) obj);
            case 26:
                // Kinds 24, 26 and 27 all take an LSCoreManagerWrapper but call three different
                // functions.
                return com.belrorix.camerakit.internal.tg1.b((LSCoreManagerWrapper) obj);
            case 27:
                return com.belrorix.camerakit.internal.tg1.a((LSCoreManagerWrapper) obj);
            case 28:
                return com.belrorix.camerakit.internal.LensModuleRegistry.createLensCore((com.belrorix.camerakit.internal.LensCoreContext) obj);
            default:
                // Kind 28 and the default branch take the same LensCoreContext argument; 28 builds
                // the lens core and every other unmatched kind builds analytics.
                return com.belrorix.camerakit.internal.LensModuleRegistry.createAnalytics((com.belrorix.camerakit.internal.LensCoreContext) obj);
        }
    }

}
