/*
 * Holds a percentage limited to 0 through 100, with -1 marking the unset value from the
 * no-argument constructor. fromBundle rebuilds one from a Bundle.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.Arrays;

import unnamed.ErrorLogger;
import unnamed.TaggedDispatcher;

public final class Percentage extends ib4 {
    public static final nk CREATOR;
    public final float percent;

    public Percentage() {
        this.percent = -1.0f;
    }

    static {
        CREATOR = new TaggedDispatcher(3);
    }

    public Percentage(float f) {
        // NaN fails both comparisons, so it is rejected, just like 150 or -0.5.
        ArgumentCheck.a("percent must be in the range of [0, 100]", f >= 0.0f && f <= 100.0f);
        this.percent = f;
    }

    public static Percentage fromBundle(Bundle bundle) {
        float f;
        Percentage percentage;
        // The keys are the base-36 strings "0" and "1". The int under "0" must be 1; otherwise
        // ErrorLogger.a() is called and null is returned.
        if (bundle.getInt(Integer.toString(0, 36), -1) == 1) {
            f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
            // A stored -1, or a missing "1" key that defaults to -1, yields the unset instance and
            // skips the range check.
            if (f == -1.0f) {
                percentage = new Percentage();
            } else {
                percentage = new Percentage(f);
            }
            return percentage;
        }
        ErrorLogger.a();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Percentage)) {
            return false;
        }
        if (this.percent != ((Percentage) obj).percent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding the boxed percent.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
