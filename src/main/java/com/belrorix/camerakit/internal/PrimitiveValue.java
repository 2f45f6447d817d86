/*
 * Wraps a boolean, number or string and defines equality so that numbers compare by value rather
 * than by boxed type. Integral types compare as longs and other numbers as doubles, with NaN equal
 * to NaN. A string value is parsed lazily only when it is read as a number.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.internal.LazilyParsedNumber;
import java.io.Serializable;
import java.math.BigInteger;

public final class PrimitiveValue extends ProtoMessageBase3 {
    public final Serializable value;

    public PrimitiveValue(Boolean bool) {
        Boolean bool2 = bool;
        // A null argument throws a NullPointerException here, so none of the constructors ever
        // stores a null value.
        bool2.getClass();
        this.value = bool2;
    }

    public static boolean isIntegralNumber(PrimitiveValue primitiveValue) {
        Serializable serializable = primitiveValue.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            // Only these boxed types count as integral; floating types and LazilyParsedNumber do
            // not, so they compare as doubles.
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = getClass();
            if (cls2 == cls) {
                PrimitiveValue primitiveValue = (PrimitiveValue) obj;
                Serializable serializable = primitiveValue.value;
                if (this.value == null) {
                    return serializable == null;
                }
                // Example: Integer 3 and Long 3 are equal as longs; Integer 3 and Double 3.0 fall
                // through to the double comparison and are also equal.
                if (isIntegralNumber(this) && isIntegralNumber(primitiveValue)) {
                    return asNumber().longValue() == primitiveValue.asNumber().longValue();
                }
                // If either side is not a Number, plain equals decides, so the string "3" never
                // equals the number 3.
                if (!(this.value instanceof Number) || !(serializable instanceof Number)) {
                    return this.value.equals(serializable);
                }
                double doubleValue = asNumber().doubleValue();
                double doubleValue2 = primitiveValue.asNumber().doubleValue();
                // NaN is made equal to NaN here, which == alone would not do.
                return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegralNumber(this)) {
            doubleToLongBits = asNumber().longValue();
        } else if (!(this.value instanceof Number)) {
            return this.value.hashCode();
        } else {
            doubleToLongBits = Double.doubleToLongBits(asNumber().doubleValue());
        }
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public PrimitiveValue(Number number) {
        Number number2 = number;
        number2.getClass();
        this.value = number2;
    }

    public PrimitiveValue(String str) {
        String str2 = str;
        str2.getClass();
        this.value = str2;
    }

    public final Number asNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            // The string is wrapped for lazy parsing, so a non-numeric string fails only when a
            // numeric value is read from it.
            return new LazilyParsedNumber((String) serializable);
        }
        // A Boolean value makes this cast throw ClassCastException.
        return (Number) serializable;
    }
}
