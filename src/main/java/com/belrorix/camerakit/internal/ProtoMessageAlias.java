/*
 * Final subtype of ThrowableSuppressor that adds no members.
 */
package com.belrorix.camerakit.internal;

public final class ProtoMessageAlias extends ThrowableSuppressor {

}
