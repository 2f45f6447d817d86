/*
 * Blends startColor toward endColor by fraction, passing the arguments to CrashReporter.mix with
 * fraction first.
 */
package com.belrorix.camerakit.internal;

import unnamed.CrashReporter;

public abstract class ColorInterpolator {
    public static int interpolateColor(int startColor, float fraction, int endColor) {
        return CrashReporter.mix(fraction, startColor, endColor);
    }
}
