package com.belrorix.camerakit.internal;

/** The base of the stateless codecs, each shared as one instance. */
public abstract class BaseCodec {
}
