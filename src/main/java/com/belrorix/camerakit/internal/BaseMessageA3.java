/*
 * Abstract protobuf lite message base that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageA3 extends GeneratedMessageLite {

}
