/*
 * Static protobuf helpers: a shared UTF-8 charset, a shared empty byte array, a null check and a
 * long hash. The static block also builds an empty coded input stream at class load.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        final byte[] empty_BYTES = new byte[0];
        EMPTY_BYTES = empty_BYTES;
        ByteBuffer.wrap(empty_BYTES);
        // Pushes a limit of 0 on an empty stream during class initialisation. An
        // InvalidProtocolBufferException from it is passed to Exceptions.rethrow.
        final androidx.datastore.preferences.protobuf.CodedInputStream byteStream = androidx.datastore.preferences.protobuf.CodedInputStream.newInstance(ProtoUtil.EMPTY_BYTES, 0, 0);
        try {
            byteStream.pushLimit(0);
        }
        catch (InvalidProtocolBufferException e) {
            Exceptions.rethrow(e);
        }
    }

    public static void checkNotNull(final Object o, final String throwNpe) {
        if (o != null) {
            return;
        }
        Logger.throwNpe(throwNpe);
    }

    public static int hashLong(final long i) {
        // Folds the high 32 bits onto the low 32 bits, as Long.hashCode does. For example,
        // 0x1_00000002 gives 3.
        return (int)(i ^ i >>> 32);
    }
}
