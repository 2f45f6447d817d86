/*
 * Groups aliases that each forward to one Kotlin or Compose helper, so call sites using different
 * names get the same behaviour. The arrangement fields are constants read once at class
 * initialization. The methods keep no state and forward either to the library or to the first
 * method of their group. The store and reseller composables forward to CoinStore or build a
 * ScreenKit card.
 */
package unnamed;

import com.fennoro.datingapp.data.ResellAgent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.fennoro.datingapp.data.CoinPackage;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared helpers of the lowered code: null-safe equality and the uninitialized-property error of
 * Kotlin, the modifier materialization of a layout node, the default arrangements of rows and
 * columns, and a view model's scope.
 */
public final class ObjectUtils {
    /**
     * Top is the Column default. The eight fields after this one refer to this same instance, so
     * an identity check between any of them is true.
     */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical defaultArrangement = columnArrangement;
    public static final Arrangement.Vertical defaultVerticalArrangement = columnArrangement;
    public static final Arrangement.Vertical arrangement = columnArrangement;
    public static final Arrangement.Vertical arrangementTop = columnArrangement;
    public static final Arrangement.Vertical VERTICAL_ARRANGEMENT = columnArrangement;
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = columnArrangement;
    public static final Arrangement.Vertical columnTop = columnArrangement;
    public static final Arrangement.Vertical TOP_ARRANGEMENT = columnArrangement;
    /**
     * Start is the Row default. Eight horizontal aliases below refer to it, while rowSpaced,
     * declared between them, is a different arrangement.
     */
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    /** Children spread with the space between them (Arrangement.SpaceBetween). */
    public static final Arrangement.Horizontal rowSpaced = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal HORIZONTAL_ARRANGEMENT = startArrangement;
    public static final Arrangement.Horizontal horizontalArrangement = startArrangement;
    public static final Arrangement.Horizontal arrangementStart = startArrangement;
    public static final Arrangement.Horizontal itemRowArrangement = startArrangement;
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = startArrangement;
    public static final Arrangement.Horizontal rowStart = startArrangement;
    public static final Arrangement.Horizontal rowArrangement = startArrangement;
    public static final Arrangement.Horizontal START_ARRANGEMENT = startArrangement;
    /**
     * Center serves both rows and columns, hence the HorizontalOrVertical type; the three fields
     * after it refer to it.
     */
    public static final Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical CENTER_ARRANGEMENT = centerArrangement;
    public static final Arrangement.HorizontalOrVertical arrangementCenter = centerArrangement;
    public static final Arrangement.HorizontalOrVertical verticalCenter = centerArrangement;
    /**
     * A second SpaceBetween, typed HorizontalOrVertical unlike rowSpaced, so it can also set a
     * column's vertical arrangement.
     */
    public static final Arrangement.HorizontalOrVertical arrangementSpaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private ObjectUtils() {
    }

    /**
     * Null-safe Kotlin equality: two nulls are equal and a single null is not; otherwise
     * first.equals(second) decides. So (null, null) gives true and (null, "a") gives false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * This and the five methods below forward here unchanged; sameInt and equalsKey add no type or
     * key handling.
     */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean sameInt(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsKey(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean h(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1 by comparing rather than subtracting, so (3, 7) gives -1 and extreme values
     * cannot overflow.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming the property and never returns
     * normally; the next method forwards here.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }

    /**
     * Resolves composed modifiers and composition-local reads against the composer at its current
     * position. It must therefore run during composition, where the node is emitted. The five
     * methods below forward here.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier P(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /**
     * The view model's own scope, cancelled when the view model is cleared; L forwards here.
     */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope L(ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    /** The diamond store (see CoinStore). */
    public static void sidePanel(DatingUiState uiState, Function0 onClose, Function1 onBuy, Composer composer, int changed) {
        CoinStore.sidePanel(uiState, onClose, onBuy, composer, changed);
    }

    /** One package of the diamond store (see CoinStore). */
    public static void CoinPackageItem(CoinPackage coinPackage, Function0 onClick, Composer composer, int changed) {
        CoinStore.packageItem(coinPackage, onClick, composer, changed);
    }

    /** A diamond reseller to contact; a tap opens the contact. */
    public static void ResellAgentItem(ResellAgent agent, Function0 onClick, Composer composer, int changed) {
        // The card's only content is one BODY text: the diamond mark, a space and the agent's
        // name.
        ScreenKit.card(composer, androidx.compose.foundation.layout.d.g(Modifier.Companion), onClick,
                c -> ScreenKit.text(c, "💎 " + agent.getName(), ScreenKit.BODY));
    }
}
