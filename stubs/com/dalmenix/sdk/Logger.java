// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the logger a host gives the engine; the stand-in logs nothing, so it names no level.
package com.dalmenix.sdk;

public interface Logger {
    enum LogLevel { }

    void printMessage(LogLevel level, String message);
}
