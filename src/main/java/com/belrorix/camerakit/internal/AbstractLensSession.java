package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own, so everything here is inherited from GeneratedMessageLite.
 */
public abstract class AbstractLensSession extends GeneratedMessageLite {


}
