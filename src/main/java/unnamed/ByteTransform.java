/*
 * Declares one operation that maps a byte array and an int to bytes.
 */
package unnamed;

public interface ByteTransform {
    byte[] process(byte[] data, int i);
}
