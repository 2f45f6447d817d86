/*
 * String helpers that tidy multi-line text literals. stripMargin removes the leading whitespace
 * and a bar prefix from each line, and trimIndent removes the smallest indent shared by the
 * non-blank lines. Both drop a blank first or last line and join the remaining lines with newlines
 * into a builder sized to the input.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MarginText extends IndentText {
    public static String stripMargin(String str) {
        if (StringUtils.isBlank("|")) {
            Errors.illegalArgument("marginPrefix must be non-blank string.");
            return null;
        }
        List lines = StringUtils.lines(str);
        int length = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        Iterable iterable = (Iterable) lines;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object obj : iterable) {
            int next = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE, which is reported
            // as an overflow.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) obj;
            // Blank first and last lines are dropped; others lose everything up to and including the margin prefix.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                int lineLength = line.length();
                int firstNonBlank = 0;
                while (true) {
                    if (firstNonBlank >= lineLength) {
                        firstNonBlank = -1;
                        break;
                    }
                    if (!ComposeUtils.isWhitespace(line.charAt(firstNonBlank))) {
                        break;
                    }
                    firstNonBlank++;
                }
                String stripped;
                // A line with no bar after its leading whitespace is kept whole. For example, the
                // lines empty, "  |a", "  b" and empty give "a" and "  b" joined by a newline.
                if (firstNonBlank == -1 || !StringsKt.startsWith(line, "|", firstNonBlank, false)) {
                    stripped = null;
                } else {
                    // Cuts just past the bar at the first non-whitespace position, so whitespace
                    // after the bar stays: "  | x" becomes " x".
                    stripped = line.substring("|".length() + firstNonBlank);
                }
                if (stripped != null) {
                    line = stripped;
                }
            } else {
                line = null;
            }
            if (line != null) {
                result.add(line);
            }
            index = next;
        }
        StringBuilder sb = new StringBuilder(length);
        // A limit of -1 joins every line, so the truncation marker is never used.
        CollectionsKt.joinTo(result, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }

    public static String trimIndent(String str) {
        List lines = StringUtils.lines(str);
        Iterable iterable = (Iterable) lines;
        // Only non-blank lines set the common indent, so blank lines inside the text never lower
        // it to zero.
        ArrayList nonBlank = new ArrayList<>();
        for (Object obj : iterable) {
            if (!StringUtils.isBlank((String) obj)) {
                nonBlank.add(obj);
            }
        }
        ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlank, 10));
        int size = nonBlank.size();
        int index = 0;
        int i = 0;
        while (i < size) {
            String line = (String) nonBlank.get(i);
            i++;
            int lineLength = line.length();
            int indent = 0;
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!ComposeUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        // With no non-blank lines the minimum is null and the indent falls back to 0. For the
        // lines "    x" and "      y" the indents are 4 and 6, so 4 characters are dropped and the
        // result is "x" and "  y".
        Integer minIndent = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) indents);
        int minIndentValue = minIndent != null ? minIndent.intValue() : 0;
        int length = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) obj;
            String trimmed = null;
            // Blank first and last lines are dropped; others lose the common indent.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                // Middle lines are trimmed whether or not they are blank; only a blank first or
                // last line is dropped.
                trimmed = StringUtils.drop(minIndentValue, line);
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = next;
        }
        StringBuilder sb = new StringBuilder(length);
        CollectionsKt.joinTo(result, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }
}
