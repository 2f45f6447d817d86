/*
 * Immutable pair of flags read from an Android Bundle. isSet tells whether a value was supplied
 * and enabled carries that value; the no-argument form means unset.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.Arrays;

import unnamed.ErrorLogger;
import unnamed.MediaSdkAdapter;

public final class PresetBundle extends AbstractBundleable {

    public static final BundleParser BUNDLER = new MediaSdkAdapter(26);

    public final boolean isSet;

    public final boolean enabled;

    public PresetBundle() {

        isSet = false;
        enabled = false;
    }

    public PresetBundle(boolean enabled) {

        isSet = true;
        this.enabled = enabled;
    }

    public static PresetBundle fromBundle(Bundle bundle) {

        // Keys are the base-36 strings of 0, 1 and 2. Only a type entry of 3 is accepted; any
        // other type is reported and null is returned. Example: type 3 with key 1 true and key 2
        // true gives PresetBundle(true).
        int type = bundle.getInt(Integer.toString(0, 36), -1);

        if (type == 3) {
            if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                return new PresetBundle(bundle.getBoolean(Integer.toString(2, 36), false));
            }
            return new PresetBundle();
        }

        ErrorLogger.reportInvalid();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof PresetBundle)) {
            return false;
        }

        PresetBundle other = (PresetBundle) obj;

        // Both flags take part in equality and hashing, so unset and set-to-false are distinct
        // values.
        return (this.enabled == other.enabled) && (this.isSet == other.isSet);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{isSet, enabled});
    }
}
