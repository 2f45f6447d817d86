/*
 * Thin forwarders for the lowered composables: button labels built once as static
 * ComposableLambdaImpl fields, and the Compose runtime's LaunchedEffect, DisposableEffect and
 * SideEffect under several names and argument orders. Kotlin's collection toArray, a few material
 * icons and DpSize packing are also here. Several names only delegate to another method in this
 * class, so changing a base method changes all of its aliases. Every effect forwarder passes 0 as
 * the changed flags, so no key is reported as already known to be unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.fennoro.datingapp.R;
import java.util.Collection;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.CollectionToArray;

/**
 * The effect calls of the lowered composables (LaunchedEffect, DisposableEffect, SideEffect of the
 * Compose runtime) in the argument orders their callers use, and Kotlin's collection toArray.
 */
public final class SnapshotLock {
    /** The button labels of the onboarding slides (OnboardingSlideContent): permissions, full access, blue tick. */
    public static final ComposableLambdaImpl permissionPrimaryContent = label(-1812403001, R.string.permission_onboarding_continue, null);
    public static final ComposableLambdaImpl permissionSecondaryContent = label(-1812403002, R.string.permission_onboarding_not_now, null);
    /**
     * label uses the given text whenever it is non-null, so these entries pass 0 as the string id
     * and it is never looked up.
     */
    public static final ComposableLambdaImpl accessPrimaryContent = label(-1812403003, 0, "Log in");
    public static final ComposableLambdaImpl accessOutlinedContent = label(-1812403004, 0, "Create account");
    public static final ComposableLambdaImpl accessSecondaryContent = label(-1812403005, 0, "Maybe later");
    public static final ComposableLambdaImpl verifyPrimaryContent = label(-1812403006, 0, "Get Blue Tick");
    public static final ComposableLambdaImpl verifySecondaryContent = label(-1812403007, R.string.action_later, null);
    /** The button label of the host's PK-ended screen (MainActivityContentLambda). */
    public static final ComposableLambdaImpl pkEndedContinueContent = label(-1812403008, R.string.pk_ended_host_continue, null);

    /** A button's content: one text, from a string resource or the given text. */
    private static ComposableLambdaImpl label(int key, int stringId, String text) {
        // The key identifies this group in the composition, so each label needs its own key; the
        // fields here use -1812403001 through -1812403008.
        return new ComposableLambdaImpl(key, false, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            // The scope argument is never read, so only the skip bits are tested; when nothing
            // changed and the composer allows skipping, the text is not emitted again.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Only the text is supplied; the other arguments are passed as null, zero or false
                // with mask 131070.
                MessageText.text(text != null ? text : ComposeUtils2.stringResource(composer, stringId), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        });
    }

    private SnapshotLock() {
    }

    /**
     * When key changes between compositions, the running block is cancelled and relaunched; this
     * form takes the composer first, unlike the multi-key forms.
     */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * Same call as launchedEffect; it runs just once only if the caller passes a key that never
     * changes.
     */
    public static void launchedEffectOnce(Composer composer, Function2 block, Object key) {
        launchedEffect(composer, block, key);
    }

    /**
     * A change to either key relaunches the block.
     */
    public static void launchedEffectWithTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffectWithTwoKeys(key1, key2, block, composer);
    }

    public static void launchedEffectFor(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffectWithTwoKeys(key1, key2, block, composer);
    }

    public static void launchedEffectWithThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void launchedEffectForAll(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launchedEffectWithThreeKeys(key1, key2, key3, block, composer);
    }

    /**
     * The keys are compared element by element, so a new array with equal contents does not
     * relaunch the block.
     */
    public static void launchedEffectWithKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        launchedEffectWithKeys(keys, block, composer);
    }

    /**
     * effect must return a DisposableEffectResult, whose dispose runs when the key changes, before
     * the effect runs again, or when the call leaves the composition.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffectTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /**
     * Runs after every successful recomposition; no key can skip it.
     */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The context rememberCoroutineScope starts from when it is given none. */
    public static CoroutineContext effectContext(Composer composer) {
        // The composer is not read; every call returns the same empty context.
        return EmptyCoroutineContext.INSTANCE;
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        // Fills array when it is large enough, otherwise allocates a new array of its runtime
        // type, following Collection.toArray(T[]).
        return CollectionToArray.toArray(collection, array);
    }

    /** The gift icon (a plain placeholder shape). */
    public static ImageVector getGiftIcon() {
        return PlaceholderIcons.circle("gift");
    }

    /** A packed size in dp (DpSize) of a width and a height. */
    public static long dpSize(float width, float height) {
        // The width goes in the high 32 bits and the height in the low 32, as raw float bits; the
        // mask keeps a negative height's sign extension from overwriting the width. For width 1.0
        // (0x3F800000) and height 2.0 (0x40000000) the result is 0x3F80000040000000, the layout
        // Sizes.getWidth and getHeight read.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The camera icon of the call screen's flip button. */
    public static ImageVector cameraIcon() {
        return androidx.compose.material.icons.filled.VideocamKt.getVideocam(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The tip button's icon (material MonetizationOn). */
    public static ImageVector tipIcon() {
        return androidx.compose.material.icons.filled.MonetizationOnKt.getMonetizationOn(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
