package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own, so everything here is inherited from d82.
 */
public abstract class AbstractLensSession extends GeneratedMessageLite {


}
