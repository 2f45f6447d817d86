package com.belrorix.camerakit.internal;

import java.text.ParseException;

/**
 * Constructors mirror the base exception: message, cause, or both.
 */
public final class DateParseFailure extends LensException {

    public DateParseFailure(String message) {
        super(message);
    }

    public DateParseFailure(Exception cause) {
        super(cause);
    }

    public DateParseFailure(String message, ParseException cause) {
        super(message, cause);
    }

}
