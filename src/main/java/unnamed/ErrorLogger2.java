package unnamed;

import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;

/** Log and message helpers. */
public final class ErrorLogger2 {
    private ErrorLogger2() {
    }

    public static void logError(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    /** Logs the message and the failure's detail under tag, with the exception. */
    public static void logExc(String message, String detail, String tag, Throwable e) {
        Log.e(tag, message + detail, e);
    }

    /** Appends the label, the number and the next label. */
    public static StringBuilder appendLong(StringBuilder builder, String label, long value, String next) {
        return builder.append(label).append(value).append(next);
    }

    public static String endWithBoolean(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The text, then the number: concat(3, "size ") is "size 3". */
    public static String concat(int value, String text) {
        return text + value;
    }

    public static String message(int value, String text) {
        return text + value;
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String format(StringBuilder builder, boolean value, char end) {
        return endWithBoolean(builder, value, end);
    }

    /** Appends a packed color the way Compose's Color prints itself, then the next label. */
    public static void appendColor(long color, String next, StringBuilder builder) {
        builder.append(ColorKit.box(color));
        builder.append(next);
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean flag) {
        return compareInts(hash, multiplier, flag);
    }

    public static int hashBoolean(int hash, int multiplier, boolean flag) {
        return compareInts(hash, multiplier, flag);
    }

    /** One step of a data class hash over a flag: (hash + flag's hash) * multiplier. */
    public static int compareInts(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /**
     * rememberCoroutineScope's first pass: a scope tied to the composition, in a holder that is
     * remembered so it is cancelled when the composition forgets it.
     */
    public static CompositionScopedCoroutineScopeCanceller createScopeHolder(CoroutineContext context, Composer composer) {
        CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(context, composer));
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** prefix + a long + suffix. */
    public static String surroundLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Logs a warning: the text followed by the value. */
    public static void logWarning(int value, String text, String tag) {
        android.util.Log.w(tag, text + value);
    }

    /** A grown capacity: size times numerator over denominator, plus the extra. */
    public static int growCapacity(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }
}
