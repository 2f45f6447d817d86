/*
 * Builder whose clone returns cloneBuilder() and whose default instance is the inherited
 * defaultInstance.
 */
package unnamed;

public final class TinkProtoMessage extends TinkMessageBuilderBase implements TinkMessageOrBuilder {
   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
      return defaultInstance;
   }

   public TinkProtoMessage(com.google.crypto.tink.shaded.protobuf.e prototype) {
      super(prototype);
   }
}
