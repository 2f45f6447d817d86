package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own; everything here comes from d82.
 */
public abstract class AbstractMessageCodec extends GeneratedMessageLite {


}
