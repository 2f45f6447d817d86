package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The base-64 alphabet and its decode table: a digit's value, -1 for a character to skip, -2
 * for the padding '='.
 */
public final class CodecTables {
    public static final byte[] encodeTable =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
    public static final int[] decodeTable = new int[256];

    static {
        Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['='] = -2;
    }

    private CodecTables() {
    }
}
