/*
 * Builder whose setters each call copyOnWrite and then change the wrapped instance through
 * ProtoMessage's static setters. New setters should keep copyOnWrite first.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilderBase implements ProtoMessageOrBuilder {
   public final void setNestedMessage(NestedMessageBuilder builder) {
      this.copyOnWrite();
      // builder.build() runs when this setter is called, so the value set is whatever the builder
      // held at that moment.
      ProtoMessage.setNestedMessage((ProtoMessage) this.instance, (NestedMessage) builder.build());
   }

   public final void setName(String name) {
      this.copyOnWrite();
      ProtoMessage.setName((ProtoMessage) this.instance, name);
   }

   public final void setPayload(Placeable payload) {
      this.copyOnWrite();
      ProtoMessage.setPayload((ProtoMessage) this.instance, payload);
   }

   public final void setSecondMessage(NestedMessageBuilder builder) {
      this.copyOnWrite();
      ProtoMessage.setSecondMessage((ProtoMessage) this.instance, (NestedMessage) builder.build());
   }

   public final void clearPayload() {
      this.copyOnWrite();
      ProtoMessage.clearPayload((ProtoMessage) this.instance);
   }

   public ProtoMessageBuilder(com.google.protobuf.g defaultInstance) {
      super(defaultInstance);
   }
}
