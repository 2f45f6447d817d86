/*
 * Abstract protobuf lite message base that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageC3 extends GeneratedMessageLite {

}
