package com.belrorix.camerakit.internal;

/** Base of the messages that extend it; it adds no members of its own. */
public abstract class OtherBaseMessage {
}
