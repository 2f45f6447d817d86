/*
 * Shared helpers of the lowered composables in three groups. The first group is a node update,
 * reached under many alias names that all go through updateNode. The second closes three groups in
 * a fixed order. The third is string building, where most aliases end in concat or appendAndClose.
 * Apart from the composer and the caller's StringBuilder, none of these helpers keeps any state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Shared helpers of the lowered code: the node key-hash update of a layout node, closing runs of
 * groups, and the string building of toString bodies and messages.
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Remembers keyHash and hands value to block on the current node (the caller checked it changed). */
    public static void updateNode(int keyHash, Composer composer, int value, Function2 block) {
        // The key hash is remembered before the block is applied, so the value is pushed to the
        // current node in the same pass that records the key.
        composer.updateRememberedValue(keyHash);
        composer.apply(value, block);
    }

    /**
     * This and the following aliases up to r each forward the same four arguments unchanged to
     * updateNode.
     */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void reconcile(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void updateCompoundKey(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void updateCompositeKey(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    public static void r(int keyHash, Composer composer, int value, Function2 block) {
        updateNode(keyHash, composer, value, block);
    }

    /** Closes three groups in order; true closes a node, false a plain group. */
    public static void endNodeGroup(Composer composer, boolean first, boolean second, boolean third) {
        // Groups are closed innermost first in argument order, so the flags must match the nesting
        // the caller opened. A flag for the wrong kind of group unbalances the composer.
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endNodeGroup(composer, first, second, third);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The value comes first in the parameters but last in the text: concat(7, "n=") gives "n=7".
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * The builder keeps what is appended here, and the result is its whole text, including
     * anything it already held.
     */
    public static String concat(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The float is placed between the two strings with Java's float text: concat("w=", "px", 1.5f)
     * gives "w=1.5px", and a whole value such as 2f prints as "2.0".
     */
    public static String concat(String prefix, String suffix, float value) {
        return prefix + value + suffix;
    }

    public static String concatLabel(String label, Object value) {
        return label + value;
    }

    /**
     * This and the following float-message aliases are all the same concat, with the float placed
     * between prefix and suffix.
     */
    public static String requireMessage(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    public static String joinMessage(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    public static String joinWithValue(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    public static String i(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    public static String formatWithFloat(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    public static String formatMessage(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    public static String describeFloat(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    public static String buildMessage(String prefix, String suffix, float value) {
        return concat(prefix, suffix, value);
    }

    /** Appends value and the closing character, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        // The builder is left holding the appended text. Callers that reuse it see the value and
        // the closing character at its end.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String format(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    /**
     * An int, float or boolean reaches the Object overload boxed, so it is printed as its usual
     * text: endWithInt(b, 5, ')') appends "5)".
     */
    public static String endWithInt(StringBuilder builder, int value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String endWithFloat(StringBuilder builder, float value, char end) {
        return appendAndClose(builder, value, end);
    }

    /**
     * The end here is a String, so the String overload of appendAndClose is used.
     */
    public static String endWithBoolean(StringBuilder builder, boolean value, String end) {
        return appendAndClose(builder, value, end);
    }

    public static String closeWithInt(StringBuilder builder, int value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String closeWithFloat(StringBuilder builder, float value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String buildString(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendInt(StringBuilder builder, int value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendFloat(StringBuilder builder, float value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendFlags(StringBuilder builder, int value, char end) {
        return appendAndClose(builder, value, end);
    }

    /**
     * The long is boxed and appended first, then end: with an empty builder, endWithLong(3L, "ms",
     * b) returns "3ms".
     */
    public static String endWithLong(long value, String end, StringBuilder builder) {
        return concat(value, end, builder);
    }

    public static String appendWithSuffix(Object value, String end, StringBuilder builder) {
        return concat(value, end, builder);
    }

    public static String appendAndFinish(Object value, String end, StringBuilder builder) {
        return concat(value, end, builder);
    }

    /**
     * This float overload appends directly without boxing, and the text is the same as
     * appendAndClose gives.
     */
    public static String appendClosing(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * The start of a span placed along a length with the given bias: (length - size) * bias +
     * origin (bias 0.5 centres it).
     */
    public static float centeredStart(float length, int size, float bias, float origin) {
        // With length 100, size 20, bias 0.5 and origin 10, the free space is 80, half of it is
        // 40, and the start is 50. Bias 0 puts the span at origin, and bias 1 puts it at origin +
        // 80.
        return (length - size) * bias + origin;
    }
}
