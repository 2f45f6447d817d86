/*
 * Serializer for plain strings. It reads with decoder.readString, writes with
 * encoder.encodeString, and describes itself as the primitive kotlin.String.
 */
package unnamed;

public final class StringSerializer implements Serializer {
   public static final StringSerializer INSTANCE;

   public static final TypeDescriptor descriptor;

   @Override
   public Object deserialize(ValueReader decoder) {
      return decoder.readString();
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      String text = (String) value;
      // A null value throws a NullPointerException before anything is encoded.
      text.getClass();
      encoder.encodeString(text);
   }

   static {
      // The class initializer creates the single shared instance and the descriptor once.
      StringSerializer instance = new StringSerializer();
      INSTANCE = instance;
      descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);
   }
}
