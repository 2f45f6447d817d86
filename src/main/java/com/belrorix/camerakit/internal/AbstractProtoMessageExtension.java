/*
 * Declares an empty abstract subtype of GeneratedMessageLite with no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractProtoMessageExtension extends GeneratedMessageLite {
}
