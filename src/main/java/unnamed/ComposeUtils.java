package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

/**
 * Helpers of the lowered code: a layout node's key-hash update and modifier materialization, a
 * lifecycle owner's coroutine scope, null-safe equality and Kotlin's whitespace test.
 */
public final class ComposeUtils {
    /** The default arrangement of a column. */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private ComposeUtils() {
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 block) {
        ComposeHelper.updateNode(keyHash, composer, value, block);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ObjectUtils.materializeModifier(composer, modifier);
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** The phone icon. */
    /** The liked (filled heart) icon. */
    public static ImageVector likedIcon() {
        return androidx.compose.material.icons.filled.FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }

    public static ImageVector getPhoneIcon() {
        return PhoneKt.getPhone(Icons.Filled.INSTANCE);
    }

    /** A border of {@code width} dp in a solid color (BorderStroke). */
    public static androidx.compose.foundation.BorderStroke border(long color, float width) {
        return rx0.a(color, width);
    }

    public static androidx.compose.foundation.BorderStroke borderStroke(long color, float width) {
        return rx0.a(color, width);
    }

    /** The lifecycle scope of an activity, under the name the live room's actions call. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /** A future already completed with value (CameraX's Futures.immediateFuture). */
    public static com.google.common.util.concurrent.ListenableFuture immediate(Object value) {
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(value);
    }

    /** The future, seen through a wrapper whose cancellation does not cancel it. */
    public static com.google.common.util.concurrent.ListenableFuture propagating(com.google.common.util.concurrent.ListenableFuture future) {
        return androidx.camera.core.impl.utils.futures.Futures.nonCancellationPropagating(future);
    }
}
