/*
 * A Number backed by its string, which it parses again on every conversion. Equality and hashing
 * compare the raw string, so "1" and "1.0" are not equal.
 */
package com.belrorix.camerakit.internal;

import java.math.BigDecimal;

public final class NumericString extends Number {
    public final String value;

    public NumericString(String value) {
        this.value = value;
    }

    public int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            // A value beyond int range that fits a long, such as "4294967297", parses here and is
            // cut to its low 32 bits, giving 1.
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException ignored) {
            }
        }
        // Non-integer text such as "2.5" reaches BigDecimal and gives 2. Text that BigDecimal
        // cannot parse throws NumberFormatException.
        return new BigDecimal(this.value).intValue();
    }

    public long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException ignored) {
        }
        // "1e3" fails Long.parseLong, and BigDecimal then gives 1000.
        return new BigDecimal(this.value).longValue();
    }

    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    public String toString() {
        return this.value;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NumericString) {
            NumericString other = (NumericString) obj;
            return this.value == other.value || this.value.equals(other.value);
        }
        return false;
    }
}
