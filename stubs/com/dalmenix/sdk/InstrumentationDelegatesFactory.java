// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's factory of the loggers that the engine writes to.
package com.dalmenix.sdk;

public interface InstrumentationDelegatesFactory {
    Logger newLogger();
}
