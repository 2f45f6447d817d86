/*
 * Abstract base that adds nothing to GeneratedMessageLite; subclasses supply all message behavior.
 */
package com.belrorix.camerakit.internal;

abstract public class AbstractProtoMessage2 extends
    GeneratedMessageLite {
}
