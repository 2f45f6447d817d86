/*
 * An abstract base for generated lite protobuf messages that adds nothing beyond a public
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoMessage2 extends GeneratedMessageLite {
   public ProtoMessage2() {
   }
}
