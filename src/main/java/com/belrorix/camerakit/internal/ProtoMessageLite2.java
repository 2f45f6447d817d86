/*
 * An abstract base for generated lite protobuf messages that adds only a public no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoMessageLite2 extends GeneratedMessageLite {
   public ProtoMessageLite2() {
   }
}
