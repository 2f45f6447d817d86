package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Lists the decoders for a MIME type, secure and tunneling ones where asked (short name: a).
 */
public interface DecoderInfoSelector {
    List a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws DecoderQueryException;
}
