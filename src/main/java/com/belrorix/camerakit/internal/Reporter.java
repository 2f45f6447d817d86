/*
 * Single-method callback that receives one value of any type to report.
 */
package com.belrorix.camerakit.internal;

public interface Reporter {
    void report(Object value);
}
