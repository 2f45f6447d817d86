/*
 * Four severity levels, declared in order from unknown through info and warning to error.
 */
package com.belrorix.camerakit.internal;

public enum MessageSeverity {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR
}
