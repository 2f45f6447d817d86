package com.belrorix.camerakit.internal;

/** Where the current context of a thread is kept. */
public abstract class ContextStorage {
}
