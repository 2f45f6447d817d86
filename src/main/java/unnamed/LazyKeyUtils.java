package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Steps of emitting a layout node in the lowered composables: opening the reusable node, and
 * handing the measure policy and composition locals to it.
 */
public final class LazyKeyUtils {
    private LazyKeyUtils() {
    }

    /** Opens a reusable node and returns the factory that creates it on insertion. */
    public static Function0 startRootNode(ComposeUiNode.Companion companion, Composer composer) {
        Function0 constructor = companion.getConstructor();
        composer.startReusableNode();
        return constructor;
    }

    /** Sets the node's measure policy and locals; returns the key-hash setter the caller applies. */
    public static Function2 applyBoxPolicy(Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
        ComposerUpdater.set(localsComposer, ComposeUiNodeSlots.setCompositionLocalMap, locals);
        return ComposeUiNodeSlots.setCompositeKeyHash;
    }

    public static Function2 applyRowPolicy(Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        return applyBoxPolicy(composer, measurePolicy, localsComposer, locals);
    }

    public static Function2 applyColumnPolicy(Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        return applyBoxPolicy(composer, measurePolicy, localsComposer, locals);
    }

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mix(int value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** The value kept within min and max. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** One step of a data class hash over an object field: (hash + value's hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A toast of a string resource (the text read through textContext), shown at once. */
    public static void showToast(Context context, int resId, Context textContext, int duration) {
        Toast.makeText(context, textContext.getString(resId), duration).show();
    }

    /** The same toast as showToast, under the name the audio party's music picker uses. */
    public static void showMessage(Context context, int resId, Context textContext, int duration) {
        showToast(context, resId, textContext, duration);
    }

    /** An error line of the joined parts under [tag] (Logs.logError). */
    public static void logError(String first, String second, String third, String fourth, String tag) {
        Logs.logError(first, second, third, fourth, tag);
    }
}
