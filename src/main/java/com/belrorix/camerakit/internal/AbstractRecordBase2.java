/*
 * Abstract GeneratedMessageLite subclass that declares no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRecordBase2 extends GeneratedMessageLite {

}
