/*
 * Declares an abstract record base that adds nothing to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRecordBase extends GeneratedMessageLite {

}
