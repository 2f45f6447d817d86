/*
 * Four strategies for reading the next JSON token as a number when the target type is unknown.
 */
package com.belrorix.camerakit.internal;

import java.math.BigDecimal;

/** The ways of reading a JSON number whose Java type is not known. */
public enum ToNumberPolicy implements ToNumberStrategy {
    DOUBLE {
        @Override
        public Number readNumber(JsonReader2 in) {
            return in.nextDouble();
        }
    },
    LAZILY_PARSED_NUMBER {
        @Override
        public Number readNumber(JsonReader2 in) {
            return in.nextNumber();
        }
    },
    /**
     * Tries a long first, so "42" gives Long 42. "4.5" or "1e3" fails the long parse and gives a
     * Double (1e3 becomes 1000.0). Text neither parse accepts, such as "abc", throws
     * DateParseFailure with the reader's path.
     */
    LONG_OR_DOUBLE {
        @Override
        public Number readNumber(JsonReader2 in) {
            String value = in.nextString();
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                try {
                    return Double.valueOf(value);
                } catch (NumberFormatException e2) {
                    throw new DateParseFailure("Cannot parse " + value + "; at path " + in.getPath());
                }
            }
        }
    },
    BIG_DECIMAL {
        @Override
        public Number readNumber(JsonReader2 in) {
            // BigDecimal keeps the exact decimal digits, so "0.1" stays 0.1 with no binary
            // rounding. Unparseable text throws the same path-bearing failure.
            String value = in.nextString();
            try {
                return new BigDecimal(value);
            } catch (NumberFormatException e) {
                throw new DateParseFailure("Cannot parse " + value + "; at path " + in.getPath());
            }
        }
    }
}
