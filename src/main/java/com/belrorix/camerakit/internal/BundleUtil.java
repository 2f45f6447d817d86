/*
 * Reads an IBinder value from a Bundle. On SDK 18 and later it uses the public getBinder call. On
 * older releases it calls getIBinder by reflection, looking the Method up once and caching it in a
 * static field.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.util.Util;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * See {@link Bundle#getIBinder(String)}.
 */
public abstract class BundleUtil {

    public static Method getIBinderMethod;

    /**
     * See {@link Bundle#getIBinder(String)}.
     */
    public static IBinder getIBinder(Bundle bundle, String str) {
        Class<Bundle> cls = Bundle.class;
        Class<String> cls2 = String.class;
        if (Util.SDK_INT >= 18) {
            return bundle.getBinder(str);
        }
        // A failed lookup leaves the field null, so the next call tries the lookup again.
        if (getIBinderMethod == null) {
            try {
                Method method = cls.getMethod("getIBinder", new Class[]{cls2});
                getIBinderMethod = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("BundleUtil", androidx.media3.common.util.Log.appendThrowableString("Failed to retrieve getIBinder method", e));
                return null;
            }
        }
        try {
            IBinder invoke = (IBinder) getIBinderMethod.invoke(bundle, new Object[]{str});
            if (invoke != null) {
                return invoke;
            }
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e2) {
            Log.i("BundleUtil", androidx.media3.common.util.Log.appendThrowableString("Failed to invoke getIBinder via reflection", e2));
        }
        return null;
    }
}
