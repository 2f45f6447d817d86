/*
 * One function object whose id selects which conversion is applied to its argument. Ids 0 to 2
 * build a camera, a renderer and a tracker from a LensCoreContext, id 6 maps a LensLifecycle, and
 * id 7 takes a String. Ids 3 to 5 pass the argument on to other converters. Any id outside 0 to 7
 * falls to the default branch, which parses the argument as a URI string. An argument of the wrong
 * type throws ClassCastException.
 */
package unnamed;

public final class ConverterDispatcher implements com.belrorix.camerakit.internal.v52 {
    public final int id;

    public ConverterDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object a(Object one) {
        switch (this.id) {
            case 0:
                return com.belrorix.camerakit.internal.LensModuleRegistry.createCamera((com.belrorix.camerakit.internal.LensCoreContext) one);
            case 1:
                return com.belrorix.camerakit.internal.LensModuleRegistry.createRenderer((com.belrorix.camerakit.internal.LensCoreContext) one);
            case 2:
                return com.belrorix.camerakit.internal.LensModuleRegistry.createTracker((com.belrorix.camerakit.internal.LensCoreContext) one);
            case 3:
                return com.belrorix.camerakit.internal.u04.a(one);
            case 4:
                return com.belrorix.camerakit.internal.ui1.a((com.belrorix.camerakit.internal.g74) one);
            case 5:
                return com.belrorix.camerakit.internal.ut2.a((com.belrorix.camerakit.internal.i03) one);
            case 6:
                return com.belrorix.camerakit.internal.LensLifecycleMapper.mapLifecycle((com.belrorix.camerakit.internal.LensLifecycle) one);
            case 7:
                return com.belrorix.camerakit.internal.wu1.a((String) one);
            default:
                return com.belrorix.camerakit.internal.RemoteApiHandler.parseUri((String) one);
        }
    }
}
