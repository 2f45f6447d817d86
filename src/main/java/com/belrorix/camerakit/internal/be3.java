package com.belrorix.camerakit.internal;

/**
 * Decoder lists and ranking under their short names, as the hubs' cases name them: a lists the
 * decoders for TaggedDispatcher's decoder case, b scores a codec for MediaSdkAdapter's score case.
 * The first commit holds no body for them and nothing makes a hub of those kinds, so each fails
 * plainly if it is ever reached.
 */
public final class be3 {
    private be3() {
    }

    public static java.util.List a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws DecoderQueryException {
        throw new UnsupportedOperationException("be3.a: the first commit holds no body for this decoder list");
    }

    public static int b(DecoderInfo codec) {
        throw new UnsupportedOperationException("be3.b: the first commit holds no body for this codec score");
    }

    public static int a(l42 format, DecoderInfo codec) {
        throw new UnsupportedOperationException("be3.a: the first commit holds no body for this codec score");
    }
}
