/*
 * Holds a camera session configuration built from one set of outputs, an executor and a state
 * callback, and chooses the implementation by platform API level. It also converts wrapped outputs
 * into platform OutputConfiguration objects. Equality and hashing are delegated to the chosen
 * implementation.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OutputConfigurationHolder {
    public final CameraSessionHost impl;

    public OutputConfigurationHolder(ArrayList arrayList, SerialExecutor serialExecutor, SessionStateCallback callback) {
        // Below API 28 the legacy configuration is used; API 28 and above get CameraSessionConfig,
        // with the same three arguments in both cases.
        if (Build.VERSION.SDK_INT < 28) {
            this.impl = new LegacyCameraSessionConfig(arrayList, serialExecutor, callback);
        } else {
            this.impl = new CameraSessionConfig(arrayList, serialExecutor, callback);
        }
    }

    public static ArrayList toOutputConfigurations(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be an OutputConfigWrapper whose impl unwraps to an
            // OutputConfiguration, or the casts throw ClassCastException. The result keeps the
            // input order.
            arrayList.add((OutputConfiguration) ((OutputConfigWrapper) it.next()).impl.unwrap());
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigurationHolder)) {
            return false;
        }
        return this.impl.equals(((OutputConfigurationHolder) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
}
