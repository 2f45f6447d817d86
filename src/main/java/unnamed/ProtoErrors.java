package unnamed;

import com.belrorix.camerakit.internal.ProtoParseException;

/** The failures of reading the protobuf wire format, thrown as ProtoParseExceptions. */
public final class ProtoErrors {

    private ProtoErrors() {
    }

    /** Fails with the given reason. */
    public static void fail(String message) {
        throw new ProtoParseException(message);
    }

    /** Fails for a tag whose low three bits name no wire type. */
    public static void invalidWireType() {
        throw new ProtoParseException("Protocol message tag had invalid wire type.");
    }
}
