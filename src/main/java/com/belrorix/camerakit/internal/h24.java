package com.belrorix.camerakit.internal;

import androidx.media3.common.ParserException;

/**
 * media3's {@link ParserException} under its short name: media data that can't be parsed.
 */
public final class h24 extends ParserException {
    public h24(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
