package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin collection helpers of the lowered code, and the remembered composable lambda of a
 * composable body.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The composable lambda remembered in the current group, keyed by key, tracking recomposition. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl L(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List H(Object[] elements) {
        return listOf(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean y(Object first, Object second) {
        return areEqual(first, second);
    }

    public static List take(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    /** The elements of first followed by those of second. */
    public static List plus(Collection first, Collection second) {
        return CollectionsKt.plus(first, (Iterable) second);
    }

    /** The elements of collection followed by element. */
    public static List plus(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static List toMutableList(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static List sortedWith(Comparator comparator, Iterable elements) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** Adds every element of elements to destination. */
    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static int sizeOrDefault(Iterable elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    /**
     * The content of the chat list's pending bubble (the surface of the lazy item that waits for
     * an answer): a small progress indicator.
     */
    public static final ComposableLambdaImpl shape = new ComposableLambdaImpl(-1467030529, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProgressIndicators.circularProgress(androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.layout.d.o(Modifier.Companion, 20.0f), 12.0f), 0L, 2.0f, 0L,
                            0, composer, 0, 30);
                }
                return Unit.INSTANCE;
            });

    /**
     * The button of ScreenContent's default kind; no ScreenContent of that kind is built anywhere.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("CollectionUtils.button");
    }
}
