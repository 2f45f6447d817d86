/*
 * Names the two parts of a message: header and body.
 */
package com.belrorix.camerakit.internal;

public enum MessagePart {
    HEADER,
    BODY
}
