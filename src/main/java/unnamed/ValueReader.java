/*
 * Reads primitive, string, nested and serializer-decoded values one at a time. nextIsNotNull is
 * defined only as the negation of nextIsNull, so an implementation writes the null check once.
 */
package unnamed;

public interface ValueReader {
   boolean nextIsNull();

   /** Whether the next value is present (not the null marker). */
   default boolean nextIsNotNull() {
      return !nextIsNull();
   }

   boolean readBoolean();

   byte readByte();

   char readChar();

   double readDouble();

   ElementDecoder openStruct(TypeDescriptor descriptor);

   float readFloat();

   int readInt();

   long readLong();

   Object readObject(Serializer serializer);

   ValueReader openNested(TypeDescriptor descriptor);

   short readShort();

   String readString();
}
