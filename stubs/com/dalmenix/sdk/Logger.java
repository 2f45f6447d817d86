// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's log output goes to the logger a host gives it.
package com.dalmenix.sdk;

public interface Logger {
    enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    void printMessage(LogLevel level, String message);
}
