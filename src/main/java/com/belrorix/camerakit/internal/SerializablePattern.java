/*
 * Serializable holder for a compiled regular expression; the pattern is compiled in the
 * constructor, so invalid syntax fails when the object is created.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(String str) {
        Pattern compile = Pattern.compile(str);
        Preconditions.checkNotNullExpressionValue(compile, "compile(...)");
        this.pattern = compile;
    }

    @Override
    public final String toString() {
        // Returns the source expression the pattern was compiled from.
        String pattern2 = this.pattern.toString();
        Preconditions.checkNotNullExpressionValue(pattern2, "toString(...)");
        return pattern2;
    }
}
