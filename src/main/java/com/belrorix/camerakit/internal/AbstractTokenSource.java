package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own; everything here comes from GeneratedMessageLite.
 */
public abstract class AbstractTokenSource extends GeneratedMessageLite {


}
