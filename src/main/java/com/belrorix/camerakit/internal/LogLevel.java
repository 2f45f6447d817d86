/*
 * Lists five log levels, with ordinals 0 for VERBOSE up to 4 for ERROR.
 */
package com.belrorix.camerakit.internal;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    private static final ObservableList entries = new EnumEntriesList(values());

    LogLevel() {
    }
}
