package com.belrorix.camerakit.internal;

/** Base of the local resource locations that are given by a plain uri string. */
public abstract class AbstractCfMessage extends LocalUri {
}
