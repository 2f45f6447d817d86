/*
 * Static helpers plus the composables of a game-hosting flow. The helpers build icon vectors once
 * and cache them in static fields, bridge Kotlin and Android types (KClass to Java class, Lazy by
 * thread-safety mode, unmodifiable copies, typed Bundle filling, one shared main-thread Handler),
 * and search or measure text through ParagraphInfo lists and metric-affecting spans. GameScreen
 * remembers the whole host form as MutableStates and snapshot lists, passes values with setter
 * lambdas down to GameModeSelector, QuizContent, SpinSectorsRow and ContentRow, and gives all
 * those states to one submit action built around onStartGame. BackHandler, MatchmakingDialog and
 * PlayerSelector cover back presses, call setup through an AgoraManager, and animated switching
 * between states. The composables open a restart group on entry, and those that remember values
 * read their slots in a fixed order, so a remember added, removed or moved outside its own replace
 * group shifts every later slot.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontFamilyResolverKt;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlinx.coroutines.internal.Symbol;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fennoro.datingapp.data.GameType;
import com.fennoro.datingapp.data.MysteryBoxContent;
import com.fennoro.datingapp.data.MysteryRewardType;
import com.fennoro.datingapp.data.SpinSector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class Utils {

    /**
     * Nine composable lambdas built once in the static initializer. The first constructor argument
     * is the group key Compose uses to find the same lambda again across compositions, and false
     * creates them untracked.
     */
    public static final ComposableLambdaImpl composableLambdaC;
    public static final ComposableLambdaImpl composableLambdaD;
    public static final ComposableLambdaImpl composableLambdaE;
    public static final ComposableLambdaImpl composableLambdaF;
    public static final ComposableLambdaImpl composableLambdaG;
    public static final ComposableLambdaImpl composableLambdaH;
    public static final ComposableLambdaImpl composableLambdaI;
    public static final ComposableLambdaImpl composableLambdaJ;
    public static final ComposableLambdaImpl composableLambdaK;
    /**
     * The marker a suspending function returns when it suspends instead of finishing, kept in a
     * field so coroutine code can compare against it by reference.
     */
    public static final CoroutineSingletons coroutineSuspended;
    /**
     * A plain monitor object created once in the static block.
     */
    public static final Object lock;
    public static final Function3 sentinelFactory;
    /**
     * Select-state markers compared by reference; the name in each Symbol only shows up in its
     * toString output.
     */
    public static final Symbol stateRegistered;
    public static final Symbol stateCompleted;
    public static final Symbol stateCancelled;
    public static final Symbol noResult;
    public static final Symbol paramClause0;
    /**
     * Volatile so that the double-checked creation in getMainHandler publishes a fully built
     * Handler to threads that read the field outside the lock.
     */
    public static volatile Handler mainHandler;
    /**
     * Icon caches: each stays null until its builder runs, then holds the built vector for every
     * later call. No lock guards them.
     */
    public static ImageVector cachedIconT;
    public static ImageVector cachedIconU;
    public static ImageVector cachedIconV;
    public static ImageVector cachedIconS;
    /**
     * Filled by getLockIcon on its first call.
     */
    public static ImageVector cachedLockIcon;
    /**
     * Filled by getPodcastsIcon on its first call.
     */
    public static ImageVector cachedPodcastsIcon;
    // Icons other composables build once and keep here: the camera icon, the filters-off icon of
    // the discover sheet and the profile's streaming history icon.
    public static ImageVector cachedCameraIcon;
    public static ImageVector cachedFilterOffIcon;
    public static ImageVector historyIcon;

    static {
        // The select's placeholder result processor: takes clause, parameter and result, returns null.
        sentinelFactory = (clause, param, result) -> null;
        // The small int passed to SheetContentRenderer or ComposeLambdaSwitch picks which
        // composable body that shared class runs. The large first argument is the lambda's group
        // key and must stay fixed for Compose to match the lambda between compositions.
        composableLambdaC = new ComposableLambdaImpl(-1768290383, false, new SheetContentRenderer(28));
        composableLambdaD = new ComposableLambdaImpl(872782358, false, new SheetContentRenderer(29));
        composableLambdaE = new ComposableLambdaImpl(-1562643981, false, new ComposeLambdaSwitch(0));
        composableLambdaF = new ComposableLambdaImpl(-1111721840, false, new ComposeLambdaSwitch(1));
        composableLambdaG = new ComposableLambdaImpl(-570934677, false, new ComposeLambdaSwitch(2));
        composableLambdaH = new ComposableLambdaImpl(-978025309, false, new ComposeLambdaSwitch(3));
        composableLambdaI = new ComposableLambdaImpl(861112587, false, new ComposeLambdaSwitch(4));
        composableLambdaJ = new ComposableLambdaImpl(-1880039047, false, new ComposeLambdaSwitch(5));
        composableLambdaK = new ComposableLambdaImpl(472819194, false, new ComposeLambdaSwitch(6));
        coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        lock = new Object();
        // Only the identity of these markers matters; the strings just label them in debug output.
        stateRegistered = new Symbol("STATE_REG");
        stateCompleted = new Symbol("STATE_COMPLETED");
        stateCancelled = new Symbol("STATE_CANCELLED");
        noResult = new Symbol("NO_RESULT");
        paramClause0 = new Symbol("PARAM_CLAUSE_0");
    }

    /**
     * Casts first, so a KClass that is not a ClassBasedDeclarationContainer throws
     * ClassCastException. For a primitive such as Int::class the result is the primitive class
     * int, not Integer; toBoxedClass covers that case.
     */
    public static final Class javaClassOf(KClass holder) {
        return ((ClassBasedDeclarationContainer) holder).getJClass();
    }

    /**
     * Same lookup as javaClassOf, but a primitive class is swapped for its wrapper by name: int
     * gives Integer.class, void gives Void.class. A reference class comes back unchanged, so
     * Int::class and Integer::class both end as Integer.class.
     */
    public static final Class toBoxedClass(KClass holder) {
        Class classAsString = ((ClassBasedDeclarationContainer) holder).getJClass();
        // isPrimitive is true only for the eight primitive types and void, and the switch lists
        // all nine names.
        if (classAsString.isPrimitive()) {
            switch (classAsString.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return classAsString;
    }

    /**
     * Builds the filled lock icon on the first call and returns the cached vector afterwards, so
     * repeated calls during composition cost one field read.
     */
    public static final ImageVector getLockIcon() {
        ImageVector imageVector = cachedLockIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Named Filled.Lock, 24 by 24 dp over a 24 by 24 viewport, so path coordinates map one to
        // one onto dp.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The fill is a solid brush of Color2.black.
        long color = Color2.black;
        SolidColor solidColor = Brushes.solid(color);
        IconPathBuilder pathBuilder = new IconPathBuilder(2, (byte) 0);
        // Outer outline: from (17,8) the shackle rises to (17,6), arcs over a top at y 1 to (7,6)
        // and comes down to y 8. The body then runs from x 4 to 20 and from y 8 to 22, with
        // corners of radius 2.
        pathBuilder.moveTo(18.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(-1.0f);
        pathBuilder.lineTo(17.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        pathBuilder.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(6.0f, 8.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(20.0f, 10.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Keyhole: a circle of radius 2 centered at (12,15), drawn in four arcs starting from its
        // bottom point (12,17).
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.close();
        // Inside edge of the shackle, 1.9 units in from the outer arc: it spans x 8.9 to 15.1, and
        // its top sits at y 2.9.
        pathBuilder.moveTo(15.1f, 8.0f);
        pathBuilder.lineTo(8.9f, 8.0f);
        pathBuilder.lineTo(8.9f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        pathBuilder.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.a(builder, pathBuilder.nodes, solidColor);
        ImageVector lockIcon = builder.build();
        // Stored before returning so the next call skips the path building entirely.
        cachedLockIcon = lockIcon;
        return lockIcon;
    }

    /**
     * Returns the navigator name from the NavigatorName annotation and caches it per class in
     * NavigatorCache.annotationNames. A missing annotation or an empty value goes to
     * Logger2.illegalArgument. If that call returns, the method returns null and caches nothing,
     * so each later call repeats the reflection lookup.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = NavigatorCache.annotationNames;
        String str = (String) linkedHashMap.get(cls);
        if (str == null) {
            NavigatorName navigatorName = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            str = navigatorName != null ? navigatorName.value() : null;
            // length() <= 0 treats an empty annotation value the same as no annotation at all.
            if (str == null || str.length() <= 0) {
                Logger2.illegalArgument("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()));
                return null;
            }
            // Only non-empty names reach the cache, keyed by the Class object itself.
            linkedHashMap.put(cls, str);
        }
        return str;
    }

    /**
     * Builds the filled podcasts icon once, with the same caching rule as getLockIcon: a dot on a
     * stem, inside two rings that are open at the bottom.
     */
    public static final ImageVector getPodcastsIcon() {
        ImageVector imageVector = cachedPodcastsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Podcasts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.defaultFillType;
        long color = Color2.black;
        SolidColor solidColor = Brushes.solid(color);
        // First subpath: a dot of radius 2 centered at (12,12), with a stem 2 wide from x 11 to 13
        // that runs down to y 22.
        IconPathBuilder pathBuilder = VectorPaths.startAt(14.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, 0.74f, -0.4f, 1.38f, -1.0f, 1.72f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-8.28f);
        pathBuilder.curveToRelative(-0.6f, -0.35f, -1.0f, -0.98f, -1.0f, -1.72f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveTo(14.0f, 10.9f, 14.0f, 12.0f);
        pathBuilder.close();
        // Middle ring: outer radius 6 and inner radius 4 around (12,12). It is open at the bottom,
        // and its two ends are cut by diagonal steps of 1.42 on each axis between (7.94,16.4) and
        // (9.36,14.98) on the left and the mirror points on the right.
        pathBuilder.moveTo(12.0f, 6.0f);
        pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, 1.74f, 0.75f, 3.31f, 1.94f, 4.4f);
        pathBuilder.lineToRelative(1.42f, -1.42f);
        pathBuilder.curveTo(8.53f, 14.25f, 8.0f, 13.19f, 8.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -2.21f, 1.79f, -4.0f, 4.0f, -4.0f);
        pathBuilder.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
        pathBuilder.curveToRelative(0.0f, 1.19f, -0.53f, 2.25f, -1.36f, 2.98f);
        pathBuilder.lineToRelative(1.42f, 1.42f);
        pathBuilder.curveTo(17.25f, 15.31f, 18.0f, 13.74f, 18.0f, 12.0f);
        pathBuilder.curveTo(18.0f, 8.69f, 15.31f, 6.0f, 12.0f, 6.0f);
        pathBuilder.close();
        // Outer ring: the same shape with outer radius 10 and inner radius 8, also open at the
        // bottom.
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, 2.85f, 1.2f, 5.41f, 3.11f, 7.24f);
        pathBuilder.lineToRelative(1.42f, -1.42f);
        pathBuilder.curveTo(4.98f, 16.36f, 4.0f, 14.29f, 4.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -4.41f, 3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.curveToRelative(0.0f, 2.29f, -0.98f, 4.36f, -2.53f, 5.82f);
        pathBuilder.lineToRelative(1.42f, 1.42f);
        pathBuilder.curveTo(20.8f, 17.41f, 22.0f, 14.85f, 22.0f, 12.0f);
        pathBuilder.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        ImageVectorBuilder.a(builder, pathBuilder.nodes, solidColor);
        ImageVector podcastsIcon = builder.build();
        cachedPodcastsIcon = podcastsIcon;
        return podcastsIcon;
    }

    public static Lazy createDispatcher(LazyThreadSafetyMode dispatcherType, Thunk block) {
        // The mapping depends on the declaration order of LazyThreadSafetyMode. 0 gives a synchronized
        // lazy, 1 a safely published one and 2 an unsynchronized one, the latter two starting with the
        // uninitialized marker. Any other ordinal reports noWhenBranchMatched and returns null.
        int ordinal = dispatcherType.ordinal();

        if (ordinal == 0) {
            // LazyKt.lazy(block) without a mode is the synchronized form, the same one
            // wrapCallback returns.
            return LazyKt.lazy(block);

        } else if (ordinal == 1) {
            return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, block);

        } else if (ordinal == 2) {
            return new UnsafeLazyImpl(block);
        }
        Logger2.noWhenBranchMatched();
        return null;
    }

    /**
     * Always the synchronized lazy: the first get runs handler under a lock, and later gets return
     * the stored value. If handler throws, nothing is stored and the next get runs it again.
     */
    public static Lazy wrapCallback(Thunk handler) {
        return LazyKt.lazy(handler);
    }

    /**
     * Linear blend from f to f2 by the fraction f3, with no clamping. lerp(10, 20, 0.25) = 20*0.25
     * + 0.75*10 = 12.5, and f3 = 1.5 gives 25, past the end.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (f2 * f3) + ((1 - f3) * f);
    }

    /**
     * Rounds only the offset, so the start value is kept exactly. lerpInt(0, 10, 0.25) rounds 2.5
     * up to 3. lerpInt(10, 0, 0.25) rounds -2.5 to -2 and gives 8, because Math.round rounds
     * halves toward positive infinity. i2 - i is computed in int before it is widened to double.
     */
    public static final int lerpInt(int i, int i2, float f) {
        return i + (int) Math.round((double) (i2 - i) * f);
    }

    /**
     * Always throws; it never returns normally.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Picks the cheapest unmodifiable form by size. Zero gives Kotlin's shared EmptyList, one
     * gives a singleton list of that element, and more gives an unmodifiable view over a fresh
     * ArrayList copy. Because of the copy, later changes to arrayList never show through the
     * result.
     */
    public static final List toUnmodifiableList(ArrayList arrayList) {
        int size = arrayList.size();
        List listUnmodifiableList;
        if (size != 0) {
            if (size != 1) {
                listUnmodifiableList = Collections.unmodifiableList(new ArrayList<>(arrayList));
            } else {
                // CollectionsKt.single throws unless the list holds exactly one element, which the
                // size check has just established.
                listUnmodifiableList = Collections.singletonList(CollectionsKt.single(arrayList));
            }
        } else {
            // Every empty input returns this same shared instance.
            listUnmodifiableList = kotlin.collections.EmptyList.INSTANCE;
        }
        return listUnmodifiableList;
    }

    /**
     * Same size-based choice for maps: EmptyMap.INSTANCE, a singleton map of the only entry, or an
     * unmodifiable view over a LinkedHashMap copy that keeps the source's iteration order.
     */
    public static final Map toUnmodifiableMap(Map map) {
        Map mapUnmodifiableMap;
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                mapUnmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                // With exactly one entry, first() over the entry set reads it directly.
                Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
                mapUnmodifiableMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            mapUnmodifiableMap = EmptyMap.INSTANCE;
        }
        return mapUnmodifiableMap;
    }

    /**
     * Shows nothing beyond an empty Box. It creates one AgoraManager per call site and drives it
     * through effects keyed so that each restarts only on its own inputs. The join job is keyed on
     * title, subtitle, isFriendInvite, allowRandomMatch and callID. Two further effects follow the
     * connection flag, and one of them also follows isFollowerInvite.
     */
    public static final void MatchmakingDialog(String title, String subtitle, boolean isFriendInvite, boolean allowRandomMatch,
                                               String callID, boolean isFollowerInvite,
                                               Function1 onCallInitiated,
                                               Thunk onDismiss, Thunk onPrivateCall,
                                               Modifier modifier, Composer composer, int $changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-20574147);
        int changed;

        // Each parameter owns three bits of $changed, starting at bit 1, and bit 0 forces
        // recomposition. When the caller left a slot at zero (unknown), the value is compared with
        // the one stored last time, and the slot becomes 4 for different or 2 for the same.
        if (($changed & 6) == 0) {
            changed = (impl.changed(title) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // The same applies to each later parameter, shifted three bits each time: subtitle at 0x30
        // uses 32 or 16, isFriendInvite at 0x180 uses 256 or 128, and so on up to modifier at
        // 0x30000000.
        if (($changed & 0x30) == 0) {
            changed |= impl.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= impl.changed(isFriendInvite) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= impl.changed(allowRandomMatch) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            changed |= impl.changed(callID) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            changed |= impl.changed(isFollowerInvite) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            // Lambdas go through changedInstance, which compares references rather than calling
            // equals.
            changed |= impl.changedInstance(onCallInitiated) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            changed |= impl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            changed |= impl.changedInstance(onPrivateCall) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            changed |= impl.changed(modifier) ? 536870912 : 268435456;
        }

        // Skips only when bit 0 is clear and the low bit of all ten slots is set, as it is when
        // each slot reads 2. A single slot at 4 makes the masked value differ from 306783378, and
        // the body runs.
        if ((changed & 0x12492493) == 306783378 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // LocalContext is read on every pass but only used when the manager is first created;
            // the remember has no key, so a later context does not replace the manager.
            Context currentContext = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objK = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot never written, so this branch runs only
            // on the first composition at this position.
            if (objK == empty) {
                objK = new AgoraManager(currentContext);
                impl.updateRememberedValue(objK);
            }
            AgoraManager audioService = (AgoraManager) objK;
            // rememberUpdatedState swaps the state's value to the newest lambda on each
            // composition. The long-running effects below therefore call the current onDismiss and
            // onPrivateCall without being restarted when the caller passes new lambdas.
            MutableState onDismissState = PackOps.rememberUpdatedState(onDismiss, impl);
            MutableState onPrivateCallState = PackOps.rememberUpdatedState(onPrivateCall, impl);
            // (changed & 0x380000) == 1048576 tests whether onCallInitiated's slot reads 4, known
            // different. The callback object is also rebuilt when the manager instance changes.
            boolean changedActivated = (changed & 0x380000) == 1048576 | impl.changedInstance(audioService);
            Object objK2 = impl.rememberedValue();
            if (changedActivated || objK2 == empty) {
                objK2 = new ActionCallback(onCallInitiated, audioService, 0);
                impl.updateRememberedValue(objK2);
            }
            Function1 disposeCallback = (Function1) objK2;
            // Registered through SnapshotLock.disposableEffect with Unit as its only key, a key
            // that never changes.
            SnapshotLock.disposableEffect(Unit.INSTANCE, disposeCallback, impl);
            // The manager's connectionState is observed through PkMatchmaker.collectAsState,
            // starting from false until a value arrives.
            MutableState mutableStateOfRemember = PkMatchmaker.collectAsState(audioService.connectionState, Boolean.FALSE, impl);

            // These are the five join keys. isFollowerInvite, the three lambdas and modifier are
            // not among them.
            Object[] objArray = {title, subtitle, isFriendInvite, allowRandomMatch, callID};

            // Rebuilds the join job when any of the five keyed parameters reads 4 in its slot:
            // title 0xe == 4, subtitle 0x70 == 32, isFriendInvite 0x380 == 256, allowRandomMatch
            // 0x1c00 == 2048, or callID 0xe000 == 16384.
            boolean z5changedActivated = (changed & 0x1c00) == 2048
                    | ((changed & 0xe) == 4 | (changed & 0x70) == 32 | (changed & 0xe000) == 16384 | (changed & 0x380) == 256)
                    | impl.changedInstance(audioService);

            Object joinJob = impl.rememberedValue();
            if (z5changedActivated || joinJob == empty) {
                JoinAudioPartyJob suspendFunction22 = new JoinAudioPartyJob(title, subtitle, callID, isFriendInvite, allowRandomMatch, audioService);
                impl.updateRememberedValue(suspendFunction22);
                joinJob = suspendFunction22;
            }
            SnapshotLock.launchedEffectKeys(objArray, (Function2) joinJob, impl);
            Boolean value = (Boolean) mutableStateOfRemember.getValue();

            // This coroutine gets the connection state and the latest-onDismiss state. Its effect
            // key is the flag value read just above, and the object is rebuilt when either state
            // object differs.
            boolean zF = impl.changed(mutableStateOfRemember) | impl.changed(onDismissState);
            Object objK4 = impl.rememberedValue();
            if (zF || objK4 == empty) {
                objK4 = new ProfileStateCoroutine(mutableStateOfRemember, onDismissState, null, 0);
                impl.updateRememberedValue(objK4);
            }
            SnapshotLock.launchedEffect(impl, (Function2) objK4, value);
            Boolean objValueOf = (Boolean) mutableStateOfRemember.getValue();
            Boolean objValueOf2 = isFollowerInvite;

            // (changed & 0x70000) == 131072 tests whether isFollowerInvite's slot reads 4. This
            // third effect is keyed on both the flag and isFollowerInvite, and it reaches
            // onPrivateCall through the updated state.
            boolean changedActivated2 = impl.changed(mutableStateOfRemember) | ((changed & 0x70000) == 131072) | impl.changed(onPrivateCallState);
            Object objK5 = impl.rememberedValue();
            if (changedActivated2 || objK5 == empty) {
                objK5 = new DelayedInvokeCoroutine(isFollowerInvite, mutableStateOfRemember, onPrivateCallState);
                impl.updateRememberedValue(objK5);
            }
            SnapshotLock.launchedEffectTwoKeys(objValueOf, objValueOf2, (Function2) objK5, impl);

            // An empty Box is the only layout node emitted, and it carries the caller's modifier.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.d.o(modifier, 0.0f), impl, 0);
        }

        // endRestartGroup returns null when nothing inside read observable state. Otherwise the
        // stored restarter holds every argument and $changed, so Compose can rerun this function
        // alone.
        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        restartWrapper.updateScope(new MatchmakingDialogRestarter(title, subtitle, isFriendInvite, allowRandomMatch, callID, isFollowerInvite, onCallInitiated, onDismiss, onPrivateCall, modifier, $changed));
    }

    /**
     * Animated switcher. It keeps an ordered list of states to draw: the settled one, plus targets
     * still animating. It also keeps a map from each state to a composable built around modifier2,
     * and draws every listed state inside one box. playerSelections turns the scope into a
     * ContentTransform, playerSelector is the alignment, and compositeContent maps a state to its
     * key.
     */
    public static final void PlayerSelector(Transition playerSelection, Modifier modifier, Function1 playerSelections,
                                            Alignment playerSelector, Function1 compositeContent,
                                            ComposableLambdaImpl modifier2, Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(-114689412);
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = (impl.changed(playerSelection) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= impl.changedInstance(playerSelections) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= impl.changed(playerSelector) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= impl.changedInstance(compositeContent) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= impl.changedInstance(modifier2) ? 131072 : 65536;
        }

        // Skip check over bit 0 and six slots; 74898 is 0x12492, the same-value pattern for slots
        // 0 to 5.
        if ((0x12493 & $dirty) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            LayoutDirection layoutDirection = (LayoutDirection) impl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // Slot 0 holds the Transition. When it reads 4, a different Transition was passed, and
            // the scope, the state list and the content map below are all created anew instead of
            // reused.
            int selectionBits = $dirty & 0xe;

            Object objK = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectionBits == 4 || objK == empty) {
                // The scope captures layoutDirection when it is created and is rebuilt only for a
                // new Transition, not for a direction change.
                objK = new AnimatedContentTransitionScopeImpl(playerSelection, playerSelector, layoutDirection);
                impl.updateRememberedValue(objK);
            }
            AnimatedContentTransitionScopeImpl selection1 = (AnimatedContentTransitionScopeImpl) objK;

            Object objK1 = impl.rememberedValue();
            if (selectionBits == 4 || objK1 == empty) {
                // The list starts out holding only the transition's current state.
                Object[] initialKeys = {playerSelection.getCurrentState()};
                SnapshotStateList initialList = new SnapshotStateList();
                objK1 = initialList;
                initialList.addAll((Collection) ArraysKt.asList(initialKeys));
                impl.updateRememberedValue(objK1);
            }
            SnapshotStateList keySelections = (SnapshotStateList) objK1;

            Object objK2 = impl.rememberedValue();
            if (selectionBits == 4 || objK2 == empty) {
                objK2 = new MutableScatterMap();
                impl.updateRememberedValue(objK2);
            }
            MutableScatterMap forest = (MutableScatterMap) objK2;

            // If the list lacks the current state, it is reset to that state alone.
            if (!keySelections.contains(playerSelection.getCurrentState())) {
                keySelections.clear();
                keySelections.add(playerSelection.getCurrentState());
            }

            // Settled transition (current equals target): the list shrinks to exactly the current
            // state, so entries left over from finished animations drop out.
            if (ObjectUtils.areEqual(playerSelection.getCurrentState(), playerSelection.getTargetState())) {
                if (keySelections.size() != 1 || !ObjectUtils.areEqual(keySelections.get(0), playerSelection.getCurrentState())) {
                    keySelections.clear();
                    keySelections.add(playerSelection.getCurrentState());
                }
                // The map is cleared unless it holds exactly one entry keyed by some other state.
                // Either way it lacks the current state afterwards, so the check further down
                // rebuilds it.
                if (forest.getSize() != 1 || forest.containsKey(playerSelection.getCurrentState())) {
                    forest.clear();
                }
                // Alignment changes reach the scope only here, once the transition has settled.
                selection1.setContentAlignment(playerSelector);
            }

            // A target not yet in the list takes the place of the entry whose compositeContent key
            // matches, or else it is appended. With list [A] and key(B) == key(A), target B gives
            // [B] and reuses A's movable group. With different keys the list becomes [A, B], and
            // both are drawn during the animation.
            if (!ObjectUtils.areEqual(playerSelection.getCurrentState(), playerSelection.getTargetState())
                    && !keySelections.contains(playerSelection.getTargetState())) {
                ListIterator iterator2 = keySelections.listIterator();

                int index = 0;
                while (true) {
                    ListIterator cursor2 = iterator2;
                    if (!cursor2.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual(compositeContent.invoke(cursor2.next()),
                            compositeContent.invoke(playerSelection.getTargetState()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    keySelections.add(playerSelection.getTargetState());
                } else {
                    keySelections.set(index, playerSelection.getTargetState());
                }
            }

            // When both ends already have content lambdas, nothing is rebuilt, and the empty
            // replace group keeps the group structure in step with the other branch.
            if (forest.containsKey(playerSelection.getTargetState()) && forest.containsKey(playerSelection.getCurrentState())) {
                impl.startReplaceGroup(915535767);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(912931457);
                // Otherwise every listed state gets a fresh lambda that closes over the
                // transition, that state, the spec, the scope, the list and modifier2.
                forest.clear();
                int size1 = keySelections.size();
                for (int index1 = 0; index1 < size1; index1++) {
                    Object orNull2 = keySelections.get(index1);
                    forest.set(orNull2, CollectionUtils.composableLambda(885640742, new AnimatedStateContent(playerSelection, orNull2, playerSelections, selection1, keySelections, modifier2), impl));
                }
                impl.endReplaceGroup();
            }

            // The ContentTransform comes from playerSelections and runs again only when the
            // transition segment or the scope changes, not on every recomposition.
            Transition.Segment ld = playerSelection.getSegment();
            boolean selectionChanged = impl.changed(selection1);
            boolean parameterChanged2 = impl.changed(ld) | selectionChanged;

            Object objK3 = impl.rememberedValue();
            if (parameterChanged2 || objK3 == empty) {
                objK3 = (ContentTransform) playerSelections.invoke(selection1);
                impl.updateRememberedValue(objK3);
            }
            ContentTransform playerContent2 = (ContentTransform) objK3;

            Transition previousPlayerKeyProvider = playerSelection;

            boolean parameterChanged3 = impl.changed(selection1);
            Object objK4 = impl.rememberedValue();
            if (parameterChanged3 || objK4 == empty) {
                // A Boolean state, remembered per scope instance, that records whether clipping is
                // on.
                objK4 = PackOps.mutableStateOf(Boolean.FALSE, AlignmentCompanion.structuralPolicy);
                impl.updateRememberedValue(objK4);
            }
            MutableState shouldClip = (MutableState) objK4;

            MutableState shouldPersist2 = PackOps.rememberUpdatedState(playerContent2.getSizeTransform(), impl);

            // Clipping turns off once settled and turns on while animating with a non-null size
            // transform. A transition without a size transform leaves the flag at its previous
            // value.
            if (ObjectUtils.areEqual(previousPlayerKeyProvider.getCurrentState(), previousPlayerKeyProvider.getTargetState())) {
                shouldClip.setValue(Boolean.FALSE);
            } else if (shouldPersist2.getValue() != null) {
                shouldClip.setValue(Boolean.TRUE);
            }

            boolean clipContent = (Boolean) shouldClip.getValue();
            Modifier companion = Modifier.Companion;
            if (clipContent) {
                impl.startReplaceGroup(249037309);
                // The clip modifier exists only while clipping, inside its own group.
                companion = withClip(companion);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(249353726);
                impl.endReplaceGroup();
            }

            // The caller's modifier comes first and the optional clip after it.
            Modifier modifier3 = modifier.then(companion);

            Object objK6 = impl.rememberedValue();
            if (objK6 == empty) {
                // Remembered with no key, so the policy keeps the alignment the scope held at
                // first composition.
                objK6 = BoxWithConstraintsKt.boxMeasurePolicy(selection1.getContentAlignment(), false);
                impl.updateRememberedValue(objK6);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) objK6;

            // Emitting a layout node: the compound key hash and current locals are read first. A
            // node is created while inserting and reused otherwise. Then measure policy, locals,
            // key hash and modifier are written to it in that order.
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier modifier10 = ObjectUtils.materializeModifier(impl, modifier3);
            Function0 constructor = ComposeUiNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
            ComposerUpdater.set(impl, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the stored value.
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.setModifier, modifier10);

            // Each listed state is drawn in a movable group keyed by compositeContent's key, so a
            // state keeps its remembered content when its position in the list changes.
            impl.startReplaceGroup(-1491001814);
            int size2 = keySelections.size();
            for (int index2 = 0; index2 < size2; index2++) {
                Object orNull4 = keySelections.get(index2);
                impl.startMovableGroup(1908315325, compositeContent.invoke(orNull4));
                Function2 contentCallback = (Function2) forest.get(orNull4);
                // A state with no lambda in the map still gets an empty replace group, which keeps
                // the group count per entry fixed.
                if (contentCallback == null) {
                    impl.startReplaceGroup(-971711888);
                } else {
                    impl.startReplaceGroup(1908317105);
                    contentCallback.invoke(impl, 0);
                }
                impl.endReplaceGroup();
                impl.endMovableGroup();
            }
            impl.endReplaceGroup();
            // Closes the box node; each startReusableNode is paired with exactly one endNode.
            impl.endNode();
        }

        ScopeUpdateScope restartWrapper2 = impl.endRestartGroup();
        if (restartWrapper2 == null) {
            return;
        }
        restartWrapper2.updateScope(new ItemLambda(playerSelection, modifier, playerSelections, playerSelector, compositeContent, modifier2, $changed));
    }

    /**
     * Registers a back callback with the dispatcher from LocalOnBackPressedDispatcherOwner, tied
     * to the current LifecycleOwner. The callback state is created once; new onBack lambdas reach
     * it through an updated state and new enabled values through a side effect, neither of which
     * re-registers it.
     */
    public static final void BackHandler(boolean enabled, Thunk onBack, Composer composer, int $changed, int $default) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-361453782);
        // Bit 0 of $default set means enabled was omitted. Its slot is then marked 6 and never
        // compared, and enabled becomes true below.
        int enabledDefault = $default & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (impl.changed(enabled) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        // onBack's slot is filled inline when the caller left it at zero, and the body is skipped
        // when both slots read same. GameScreen passes $changed 48 and $default 1, giving dirty
        // 0x36; 0x36 & 0x13 is 18, so a skipping composer skips.
        if (((($changed & 0x30) == 0 ? dirty | (impl.changed(onBack) ? 32 : 16) : dirty) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            MutableState currentOnBack = PackOps.rememberUpdatedState(onBack, impl);

            impl.startReplaceableGroup(-971159753);
            Object objK = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objK == empty) {
                // Created once, with the first enabled value and a state that always holds the
                // latest onBack.
                objK = new BackHandlerState(currentOnBack, enabled);
                impl.updateRememberedValue(objK);
            }
            BackHandlerState backState = (BackHandlerState) objK;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-971159481);
            // The enable callback is rebuilt when the state object or enabled changes, and it is
            // handed to SnapshotLock.sideEffect on every pass.
            boolean changedContent = impl.changed(backState) | impl.changed(enabled);
            Object objK2 = impl.rememberedValue();
            if (changedContent || objK2 == empty) {
                objK2 = new BackHandlerCallback(backState, enabled);
                impl.updateRememberedValue(objK2);
            }
            Thunk enableCallback = (Thunk) objK2;
            impl.endReplaceGroup();
            SnapshotLock.sideEffect(enableCallback, impl);

            OnBackPressedDispatcherOwner backPressOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(impl, 6);
            // Without an owner, the message goes to Logger2.illegalState and the method returns at
            // once.
            if (backPressOwner == null) {
                Logger2.illegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            OnBackPressedDispatcher onBackPressedDispatcher = backPressOwner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());

            impl.startReplaceableGroup(-971159120);
            // Registration is rebuilt when the dispatcher, lifecycle owner or state changes. The
            // effect below is keyed on the first two, and LifecycleLambda's trailing 2 picks its
            // registration body.
            boolean parameterChanged = impl.changed(onBackPressedDispatcher) | impl.changed(lifecycleOwner) | impl.changed(backState);
            Object objK4 = impl.rememberedValue();
            if (parameterChanged || objK4 == empty) {
                objK4 = new LifecycleLambda(onBackPressedDispatcher, lifecycleOwner, backState, 2);
                impl.updateRememberedValue(objK4);
            }
            Function1 registerCallback = (Function1) objK4;
            impl.endReplaceGroup();
            SnapshotLock.disposableEffectTwoKeys(lifecycleOwner, onBackPressedDispatcher, registerCallback, impl);
        }

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        restartWrapper.updateScope(new BackHandlerRestarter(enabled, onBack, $changed, $default));
    }

    /**
     * Returns a Compose canvas that draws straight into the pixels of source's Android bitmap.
     * android.graphics.Canvas(Bitmap) throws IllegalStateException for an immutable bitmap.
     */
    public static final AndroidCanvas createCanvas(ImageBitmap source) {
        Canvas emptyCanvas = CanvasHolder.emptyCanvas;
        AndroidCanvas canvasWrapper = new AndroidCanvas();
        canvasWrapper.setInternalCanvas(new Canvas(AndroidImageBitmap_androidKt.asAndroidBitmap(source)));
        return canvasWrapper;
    }

    public static final void KeyedContent(ProvidedValue entry, Function2 content, Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(-1350970552);
        // The composer opens the provider group (201) and the value group (202), adds the entry's
        // value to the scope's composition locals (unless the entry may not override an enclosing
        // provider's key), and invalidates the readers when the resulting map changed. This is
        // ComposerImpl.startProvider, whose state (the provider stacks, the slot reader) only the
        // composer itself can reach.
        impl.startProvider(entry);

        // content gets its own slot moved down to bits 1 to 3. It is parameter 1 at bits 4 to 6,
        // so $changed 0x20 (content different) becomes 4.
        content.invoke(impl, ($changed >> 3) & 0xe);
        // Closes both groups and restores the enclosing scope's provider state.
        impl.endProvider();

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        // The trailing 3 picks the single-entry restart body of ComposableRedirect;
        // MultiKeyedContent passes 2 together with the array.
        restartWrapper.updateScope(new ComposableRedirect(entry, content, $changed, 3));
    }

    public static final void MultiKeyedContent(ProvidedValue[] entries, Function2 content, Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(-1390796515);
        // The same for several entries at once, layered onto the enclosing map in order
        // (ComposerImpl.startProviders). An unchanged set of values skips its group when the
        // composer is skipping.
        impl.startProviders(entries);

        // Same shift as in KeyedContent; the entries' slot 0 is not forwarded to content.
        content.invoke(impl, ($changed >> 3) & 0xe);
        impl.endProviders();

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        restartWrapper.updateScope(new ComposableRedirect(entries, content, $changed, 2));
    }

    /**
     * The host-game screen. It remembers the whole form: mode, three numeric settings, five text
     * fields, an int count, six spin sectors and four mystery boxes. It lays out a scrolling
     * column with a header, the mode selector, the panel for the chosen mode, a settings card and
     * a start button.
     */
    public static final void GameScreen(DatingUiState state, Thunk onBack,
                                        Function5 onStartGame, Composer $composer, int $changed) {
        SnapshotMutationPolicy defaultProvider = AlignmentCompanion.structuralPolicy;
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(90582019);
        // Only onStartGame's slot (bits 7 to 9, 256 or 128) is filled here. onBack's slot is used
        // as the caller passed it, and state's slot is never examined.
        int changed = $changed | (impl.changedInstance(onStartGame) ? 256 : 128);

        // 0x91 covers bit 0 and the low bits of slots 1 and 2, so skipping depends on onBack and
        // onStartGame alone; a new state object by itself does not make the body run.
        if ((changed & 0x91) == 144 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // With $default 1, BackHandler sets enabled to true itself. 48 marks onBack's slot as
            // static, so it is not compared there.
            BackHandler(false, onBack, impl, 48, 1);
            Object objK = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objK == empty) {
                // Each remember here has no key: the value is created on first composition and
                // kept while the screen stays composed. These slots are read in this order on
                // every pass, so none of them may become conditional.
                objK = PackOps.mutableStateOf(GameType.QUIZ, defaultProvider);
                impl.updateRememberedValue(objK);
            }
            MutableState gameTypeState = (MutableState) objK;
            Object objK1 = impl.rememberedValue();
            if (objK1 == empty) {
                // Defaults: pool 1000, entry 10 and rounds 5, held as Float states.
                objK1 = PackOps.mutableStateOf(1000.0F, defaultProvider);
                impl.updateRememberedValue(objK1);
            }
            MutableState poolAmountState = (MutableState) objK1;
            Object objK2 = impl.rememberedValue();
            if (objK2 == empty) {
                objK2 = PackOps.mutableStateOf(10.0F, defaultProvider);
                impl.updateRememberedValue(objK2);
            }
            MutableState entryAmountState = (MutableState) objK2;
            Object objK3 = impl.rememberedValue();
            if (objK3 == empty) {
                objK3 = PackOps.mutableStateOf(5.0F, defaultProvider);
                impl.updateRememberedValue(objK3);
            }
            MutableState roundsState = (MutableState) objK3;
            Object objK4 = impl.rememberedValue();
            if (objK4 == empty) {
                // The five text fields (question, options, extra pool, pool capacity, prize text)
                // all start empty.
                objK4 = PackOps.mutableStateOf("", defaultProvider);
                impl.updateRememberedValue(objK4);
            }
            MutableState questionState = (MutableState) objK4;
            Object objK5 = impl.rememberedValue();
            if (objK5 == empty) {
                objK5 = PackOps.mutableStateOf("", defaultProvider);
                impl.updateRememberedValue(objK5);
            }
            MutableState optionsState = (MutableState) objK5;
            Object objK6 = impl.rememberedValue();
            if (objK6 == empty) {
                objK6 = PackOps.mutableStateOf("", defaultProvider);
                impl.updateRememberedValue(objK6);
            }
            MutableState extraPoolState = (MutableState) objK6;
            Object objK7 = impl.rememberedValue();
            if (objK7 == empty) {
                objK7 = PackOps.mutableStateOf("", defaultProvider);
                impl.updateRememberedValue(objK7);
            }
            MutableState poolCapacityState = (MutableState) objK7;
            Object objK8 = impl.rememberedValue();
            if (objK8 == empty) {
                objK8 = PackOps.mutableStateOf("", defaultProvider);
                impl.updateRememberedValue(objK8);
            }
            MutableState prizeTextState = (MutableState) objK8;
            Object objK9 = impl.rememberedValue();
            if (objK9 == empty) {
                // An int-specialized state for the extra pool count, starting at 0.
                objK9 = IntStateFactory.mutableIntStateOf(0);
                impl.updateRememberedValue(objK9);
            }
            CoinProvider extraPoolCountState = (CoinProvider) objK9;

            Object objK10 = impl.rememberedValue();
            if (objK10 == empty) {
                // Six default spin sectors, each a name, an emoji string and a number from 10 to
                // 100, held in a snapshot list so that list edits recompose its readers.
                SpinSector[] sectors = new SpinSector[6];
                sectors[0] = new SpinSector("Rose", "\ud83c\udf39", 10);
                sectors[1] = new SpinSector("Diamond", "\ud83d\udc8e", 50);
                sectors[2] = new SpinSector("Heart", "\u2764\ufe0f", 20);
                sectors[3] = new SpinSector("Crown", "\ud83d\udc51", 100);
                sectors[4] = new SpinSector("Fire", "\ud83d\udd25", 30);
                sectors[5] = new SpinSector("Star", "\u2b50", 40);
                SnapshotStateList sectorList = new SnapshotStateList();
                objK10 = sectorList;
                sectorList.addAll((Collection) ArraysKt.asList(sectors));
                impl.updateRememberedValue(objK10);
            }
            SnapshotStateList spinSectors = (SnapshotStateList) objK10;

            Object objK11 = impl.rememberedValue();
            if (objK11 == empty) {
                MysteryRewardType type;
                MysteryRewardType type1;
                // Four default boxes numbered 0 to 3: DIAMONDS 100, BEANS 50, DIAMONDS 5000 and
                // BEANS 2000. The assignments inside the initializer let the third and fourth
                // boxes reuse the two types.
                MysteryBoxContent[] contents = {new MysteryBoxContent(0, type = MysteryRewardType.DIAMONDS, 100, false, 8, null),
                        new MysteryBoxContent(1, type1 = MysteryRewardType.BEANS, 50, false, 8, null),
                        new MysteryBoxContent(2, type, 5000, false, 8, null),
                        new MysteryBoxContent(3, type1, 2000, false, 8, null)};
                SnapshotStateList boxList = new SnapshotStateList();
                boxList.addAll((Collection) ArraysKt.asList(contents));
                impl.updateRememberedValue(boxList);
                objK11 = boxList;
            }
            SnapshotStateList mysteryBoxes = (SnapshotStateList) objK11;

            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, AppTheme.colors(impl).background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxWithConstraintsKt.boxMeasurePolicy(AlignmentCompanion.topStart, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap compositeLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ObjectUtils.materializeModifier(impl, backgroundModifier);
            Function0 constructor = ComposeUiNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
            ComposerUpdater.set(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
            ComposerUpdater.set(impl, setLocalMap, compositeLocals);
            Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodeSlots.setModifier;
            ComposerUpdater.set(impl, setModifier, boxModifier);

            // The padding is derived from the configuration read through
            // ScreenPadding.localDensity, so it follows configuration changes.
            float horizontalPadding = ScreenPadding.horizontalPadding((android.content.res.Configuration) impl.consume(ScreenPadding.localDensity));
            Modifier companion7 = Modifier.Companion;
            Modifier limitedWidth = androidx.compose.foundation.layout.d.t(companion7, 0.0F, 960.0F, 1).then(fillMaxSize);
            Alignment topCenter = AlignmentCompanion.topCenter;
            // The content column scrolls vertically with a scroll state remembered at position 0,
            // enabled and not reversed, and with a null fling behaviour.
            Modifier columnModifier = ScrollKt.verticalScroll(
                    androidx.compose.foundation.layout.a.o(ComposerUpdater.insetsPadding(androidx.compose.foundation.layout.b.a.a(limitedWidth, topCenter)), horizontalPadding, 0.0F, 2),
                    ScrollKt.rememberScrollState(0, impl, 0, 1), true, (androidx.compose.foundation.gestures.FlingBehavior) null, false);
            // Top arrangement and start alignment, so the children stack in call order.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ObjectUtils.arrangementTop, AlignmentCompanion.start, impl, 0);
            int columnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ObjectUtils.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(impl, setLocalMap, columnLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), columnKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash);
            }
            ComposerUpdater.set(impl, setModifier, columnMaterialized);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion7, 16.0F));

            Modifier headerModifier = androidx.compose.foundation.layout.d.f(companion7, 1.0F);
            // Header row: title on the left and icon button on the right, spread by space-between
            // and centered vertically.
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(ObjectUtils.arrangementSpaceBetween, AlignmentCompanion.centerVertically, impl, 54);
            int headerKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ObjectUtils.materializeModifier(impl, headerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, setMeasurePolicy, headerPolicy);
            ComposerUpdater.set(impl, setLocalMap, headerLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), headerKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash);
            }
            ComposerUpdater.set(impl, setModifier, headerMaterialized);

            TextStyle headlineStyle = AppTheme.typography(impl).headlineLarge;
            FontWeight bold4 = FontWeight.bold;
            MessageText.text("Host Game Battle", null, AppTheme.colors(impl).onBackground,
                    0L, null, bold4, 0L, null, 0L, 0, false, 0, 0, headlineStyle, impl, 196614, 0, 65498);
            // The icon button sits on a surfaceVariant circle and calls onBack directly, the same
            // lambda BackHandler receives.
            androidx.compose.material3.IconButtonKt.IconButton(onBack, androidx.compose.foundation.a.b(companion7, AppTheme.colors(impl).surfaceVariant, Shapes.circleShape),
                    false, null, null, null, (kotlin.jvm.functions.Function2) SharedComposables.iconContent, impl, 1572870, 60);
            // Closes the header row.
            impl.endNode();

            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion7, 32.0F));
            TextStyle titleStyle = AppTheme.typography(impl).titleMedium;
            FontWeight semiBold = FontWeight.semiBold;
            MessageText.text("Select Game Mode", null, AppTheme.colors(impl).onBackground,
                    0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 196614, 0, 65498);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion7, 16.0F));

            // The selector gets the current mode and a setter remembered once; 48 marks the
            // setter's slot as static, so it is never compared.
            GameType selectedType = (GameType) gameTypeState.getValue();
            Object objK12 = impl.rememberedValue();
            if (objK12 == empty) {
                objK12 = new StateSetterAction(gameTypeState, 3);
                impl.updateRememberedValue(objK12);
            }
            GameModeSelector(selectedType, (Function1) objK12, impl, 48);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion7, 32.0F));

            // Only the panel for the selected mode is composed, each in its own replace group with
            // a distinct key, so a switch discards the previous panel's groups. The field values
            // live in states remembered above the branch, so quiz text survives switching to
            // another mode and back.
            if ((GameType) gameTypeState.getValue() == GameType.QUIZ) {
                impl.startReplaceGroup(-1953243073);
                String question = (String) questionState.getValue();
                Object objK13 = impl.rememberedValue();
                if (objK13 == empty) {
                    objK13 = new StateSetterAction(questionState, 7);
                    impl.updateRememberedValue(objK13);
                }
                Function1 onQuestionChange = (Function1) objK13;
                String options = (String) optionsState.getValue();
                Object objK14 = impl.rememberedValue();
                if (objK14 == empty) {
                    objK14 = new StateSetterAction(optionsState, 8);
                    impl.updateRememberedValue(objK14);
                }
                Function1 onOptionsChange = (Function1) objK14;
                String extraPool = (String) extraPoolState.getValue();
                Object objK15 = impl.rememberedValue();
                if (objK15 == empty) {
                    objK15 = new StateSetterAction(extraPoolState, 9);
                    impl.updateRememberedValue(objK15);
                }
                Function1 onExtraPoolChange = (Function1) objK15;
                String poolCapacity = (String) poolCapacityState.getValue();
                Object objK16 = impl.rememberedValue();
                if (objK16 == empty) {
                    objK16 = new StateSetterAction(poolCapacityState, 10);
                    impl.updateRememberedValue(objK16);
                }
                Function1 onPoolCapacityChange = (Function1) objK16;
                String prizeText = (String) prizeTextState.getValue();
                Object objK17 = impl.rememberedValue();
                if (objK17 == empty) {
                    objK17 = new StateSetterAction(prizeTextState, 11);
                    impl.updateRememberedValue(objK17);
                }
                Function1 onPrizeTextChange = (Function1) objK17;
                int extraPoolCount = extraPoolCountState.getIntValue();
                Object objK18 = impl.rememberedValue();
                if (objK18 == empty) {
                    // The count setter is a ListSlotHandler over the int state.
                    objK18 = new ListSlotHandler(0, extraPoolCountState);
                    impl.updateRememberedValue(objK18);
                }
                Function1 onExtraPoolCountChange = (Function1) objK18;
                // QuizContent receives each value beside its setter, plus the int count and its
                // setter.
                QuizContent(question, onQuestionChange, options, onOptionsChange, extraPool, onExtraPoolChange,
                        poolCapacity, onPoolCapacityChange, prizeText, onPrizeTextChange, extraPoolCount,
                        onExtraPoolCountChange, impl, 818089008);
                impl.endReplaceGroup();
            } else if ((GameType) gameTypeState.getValue() != GameType.SPIN) {
                if ((GameType) gameTypeState.getValue() == GameType.MYSTERY) {
                    impl.startReplaceGroup(-1952203209);
                    Object objK13 = impl.rememberedValue();
                    if (objK13 == empty) {
                        objK13 = new PickerLambda(mysteryBoxes, 1);
                        impl.updateRememberedValue(objK13);
                    }
                    // 54 marks both of ContentRow's slots as static: 54 & 0x13 is 18, so it skips
                    // whenever the composer is skipping.
                    ContentRow(mysteryBoxes, (Function2) objK13, impl, 54);
                } else {
                    impl.startReplaceGroup(-1958417221);
                }
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1952606705);
                Object objK13 = impl.rememberedValue();
                if (objK13 == empty) {
                    // The three spin callbacks each capture the same snapshot list, spinSectors,
                    // which SpinSectorsRow also receives.
                    objK13 = new SpinLambda(spinSectors, 3);
                    impl.updateRememberedValue(objK13);
                }
                Thunk onSpin = (Thunk) objK13;
                Object objK14 = impl.rememberedValue();
                if (objK14 == empty) {
                    objK14 = new SelectLambda(spinSectors, 3);
                    impl.updateRememberedValue(objK14);
                }
                Function1 onSectorChange = (Function1) objK14;
                Object objK15 = impl.rememberedValue();
                if (objK15 == empty) {
                    objK15 = new PickerLambda(spinSectors, 0);
                    impl.updateRememberedValue(objK15);
                }
                SpinSectorsRow(spinSectors, onSpin, onSectorChange, (Function2) objK15, impl, 3510);
                impl.endReplaceGroup();
            }

            Modifier modifier8 = androidx.compose.foundation.layout.d.f(companion7, 1.0F);
            long safeThemeCardBackground = Color2.withAlpha(AppTheme.colors(impl).surfaceVariant, 0.3F);
            // Settings card: a surfaceVariant surface at 30% alpha with corners of 24, whose
            // content lambda receives the pool, entry and rounds states (index 2).
            SurfaceComposables.surface(modifier8, Shapes.roundedCorner(24.0F), safeThemeCardBackground, 0L, 0.0F, 0.0F, null,
                    CollectionUtils.composableLambda(-33701300, new ScreenContentLambda(poolAmountState, entryAmountState, roundsState, 2), impl), impl, 12582918, 120);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion7, 40.0F));

            // Rebuilt only when onStartGame's slot reads 4. Every other capture is a state object
            // remembered once, so its identity never changes across compositions.
            boolean startChanged = (changed & 0x380) == 256;
            Object objK19 = impl.rememberedValue();
            if (startChanged || objK19 == empty) {
                QuizSubmitAction submitAction = new QuizSubmitAction(spinSectors, mysteryBoxes, onStartGame, gameTypeState,
                        questionState, optionsState, extraPoolState, poolCapacityState, prizeTextState, extraPoolCountState, poolAmountState);
                impl.updateRememberedValue(submitAction);
                objK19 = submitAction;
            }
            Thunk onSubmit = (Thunk) objK19;
            Modifier buttonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion7, 1.0F), 64.0F);
            Shape buttonShape = Shapes.roundedCorner(20.0F);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            // Start button with corners of 20, white content on a fixed ARGB color, running
            // onSubmit on click.
            AnimationSpecKt.button(onSubmit, buttonModifier, false, buttonShape,
                    ButtonDefaults.buttonColors(ColorFactory.fromArgb(4294929309L), Color2.white, 0L, 0L, impl, 12),
                    ButtonDefaults.buttonElevation(4.0F, 0.0F, 30), null, null, SharedComposables.buttonContent, impl, 805306416, 452);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion7, 16.0F));

            TextStyle hintStyle = AppTheme.typography(impl).bodySmall;
            long c6 = Color2.withAlpha(AppTheme.colors(impl).onBackground, 0.5F);
            // A full-width hint line in onBackground at 50% alpha.
            MessageText.text("You will be matched with a random opponent automatically.",
                    androidx.compose.foundation.layout.d.f(companion7, 1.0F), c6, 0L, null, null, 0L, new TextUnitSpec(3), 0L, 0, false,
                    0, 0, hintStyle, impl, 54, 0, 65016);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion7, 48.0F));

            // Closes the scrolling column, then the outer background box, in the reverse of their
            // opening order.
            impl.endNode();
            impl.endNode();
        }

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        // Index 3 picks ScreenContentLambda's restart body; the settings card above uses the same
        // class with index 2 and other arguments.
        restartWrapper.updateScope(new ScreenContentLambda(state, onBack, onStartGame, $changed, 3));
    }

    /**
     * A full-width outlined text field with corners of 12, whose colors depend on showPromoRibbon.
     * emoji goes to one slot lambda, and a second lambda gets onClaim, text and the flag.
     */
    public static final void ActionButton(String text, String emoji, boolean showPromoRibbon, Function1 onClaim, Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(-935961503);
        // emoji's slot (bits 4 to 6) is not compared and stays as the caller gave it; text,
        // showPromoRibbon and onClaim fill bits 1 to 3, 7 to 9 and 10 to 12.
        int i5 = $changed | (impl.changed(text) ? 4 : 2) | (impl.changed(showPromoRibbon) ? 256 : 128)
                | (impl.changedInstance(onClaim) ? 2048 : 1024);

        // 0x493 checks bit 0 and the low bits of the four slots; 1170 is 0x492, which means all
        // four read same.
        if ((i5 & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier f = androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F);
            Shape roundedCornerShape = Shapes.roundedCorner(12.0F);
            long color1;
            // With the ribbon, color1 is primary; without it, color1 is onSurfaceVariant at 20%
            // alpha, the same value as firstColor.
            if (showPromoRibbon) {
                impl.startReplaceGroup(-1810820152);
                color1 = (ThemeColors.of(impl.consume(ColorKeys.localColors))).primary;
            } else {
                impl.startReplaceGroup(-1810818349);
                color1 = Color2.withAlpha((ThemeColors.of(impl.consume(ColorKeys.localColors))).onSurfaceVariant, 0.2F);
            }
            impl.endReplaceGroup();
            ProvidableCompositionLocal localColors = ColorKeys.localColors;
            long firstColor = Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).onSurfaceVariant, 0.2F);
            long shapeStart;
            // shapeStart is primary at 5% alpha with the ribbon and fully transparent without it.
            if (showPromoRibbon) {
                impl.startReplaceGroup(-1810811820);
                shapeStart = Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).primary, 0.05F);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1810810836);
                impl.endReplaceGroup();
                shapeStart = Color2.transparent;
            }
            androidx.compose.material3.TextFieldColors fieldColors = j65.C(0L, 0L, shapeStart, 0L, 0L, color1, firstColor, 0L, 0L, 0L, 0L, 0L, impl, 2147477487);
            // In the forwarded flags, text's slot stays in bits 1 to 3 and onClaim's slot moves
            // from bits 10 to 12 down to bits 4 to 6, so a different onClaim (2048) arrives as 32.
            OutlinedTextFieldKit.a(text, onClaim, f, false, null, null,
                    CollectionUtils.composableLambda(-2099994470, new TitleTextLambda(emoji, 2), impl),
                    CollectionUtils.composableLambda(1533383353, new DialogContentLambda(0, onClaim, text, showPromoRibbon), impl),
                    null, null, null, null, true, 0, 0, roundedCornerShape, fieldColors, impl,
                    i5 & 0xe | 0x6c00180 | i5 >> 6 & 0x70, 12582912, 0, 1965688);
        }

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        restartWrapper.updateScope(new GameLaunchLambda(text, emoji, showPromoRibbon, onClaim, $changed));
    }

    /**
     * A card for one game mode. A selected card gets a 15% primary fill and a 2-wide primary
     * border; any other gets a 50% surfaceVariant fill and a zero-width transparent border.
     */
    public static final void GameModeCard(GameType type, boolean isSelected, Thunk onClick,
                                          Modifier modifier, Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(-2067893121);
        // type is compared by its ordinal, an int, so the check never calls the enum's equals.
        int i4 = $changed | (impl.changed(type.ordinal()) ? 4 : 2) | (impl.changed(isSelected) ? 32 : 16)
                | (impl.changedInstance(onClick) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);

        if ((i4 & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            long backgroundColor1;
            float alphaValue;
            if (isSelected) {
                impl.startReplaceGroup(1324576018);
                backgroundColor1 = (ThemeColors.of(impl.consume(ColorKeys.localColors))).primary;
                alphaValue = 0.15F;
            } else {
                impl.startReplaceGroup(1324578129);
                backgroundColor1 = (ThemeColors.of(impl.consume(ColorKeys.localColors))).surfaceVariant;
                alphaValue = 0.5F;
            }
            long backgroundColor = Color2.withAlpha(backgroundColor1, alphaValue);
            impl.endReplaceGroup();
            Shape roundedCornerShape = Shapes.roundedCorner(16.0F);
            // Border width and color both follow isSelected, so an unselected card draws no
            // visible border.
            float borderThickness = isSelected ? 2.0F : 0.0F;
            long borderColor;
            if (isSelected) {
                impl.startReplaceGroup(1324585702);
                borderColor = (ThemeColors.of(impl.consume(ColorKeys.localColors))).primary;
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1324586314);
                impl.endReplaceGroup();
                borderColor = Color2.transparent;
            }
            BorderStroke border = SharedComposables.borderStroke(borderColor, borderThickness);

            // onClick's slot moves from bits 7 to 9 down to bits 1 to 3 for Card, so 256 becomes
            // 4.
            SurfaceComposables.Card(onClick, androidx.compose.foundation.layout.d.h(modifier, 72.0F), false, roundedCornerShape,
                    backgroundColor, 0L, 0.0F, 0.0F, border, null,
                    CollectionUtils.composableLambda(1422576724, new GameCardLambda(type, isSelected, 0), impl),
                    impl, i4 >> 6 & 0xe, 740);
        }

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        // GameLaunchLambda restarts the card with its four arguments; ActionButton uses a
        // different constructor of the same class.
        restartWrapper.updateScope(new GameLaunchLambda(type, isSelected, onClick, modifier, $changed));
    }

    /**
     * Lays out every GameType in declaration order as a column of rows, two cards per row with 12
     * between them, and marks the card equal to selectedContact. Each card's click goes through a
     * GameModeLambda that holds modifier, the type array and the row start.
     */
    public static final void GameModeSelector(GameType selectedContact, Function1 modifier,
                                              Composer $composer, int $changed) {
        // Arrangement.spacedBy(12.dp) carries no alignment of its own.
        Object noAlignment = null;
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(-949396497);
        // Only selectedContact's ordinal is compared; the setter's slot comes from the caller.
        if ((((impl.changed(selectedContact.ordinal()) ? 4 : 2) | $changed) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // A fresh array on every pass, so changedInstance(types) below is true each time the
            // body runs, and the click lambdas are rebuilt with it.
            GameType[] types = (GameType[]) GameType.getEntries().toArray(new GameType[0]);

            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, noAlignment), AlignmentCompanion.start, impl, 6);
            int columnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier companion4 = Modifier.Companion;
            Modifier columnModifier = ObjectUtils.materializeModifier(impl, companion4);
            Function0 constructor = ComposeUiNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(impl, ComposeUiNodeSlots.setCompositionLocalMap, columnLocals);
            Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), columnKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash);
            }
            ComposerUpdater.set(impl, ComposeUiNodeSlots.setModifier, columnModifier);
            impl.startReplaceGroup(1971977739);

            // Game modes are laid out two per row.
            int lastRowStart = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, types.length - 1, 2);
            // lastRowStart is the last even index not past the end: 5 types give 4, 4 types give
            // 2, and 0 types give -1, which skips the loop.
            if (lastRowStart >= 0) {
                int i = 0;
                while (true) {
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, true, noAlignment), AlignmentCompanion.top, impl, 6);
                    int rowKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ObjectUtils.materializeModifier(impl, companion4);
                    Function0 rowConstructor = ComposeUiNodeSlots.constructor;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(rowConstructor);
                    } else {
                        impl.useNode();
                    }
                    ComposerUpdater.set(impl, ComposeUiNodeSlots.setMeasurePolicy, rowPolicy);
                    ComposerUpdater.set(impl, ComposeUiNodeSlots.setCompositionLocalMap, rowLocals);
                    Function2 rowSetKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                    if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        ComposeHelper.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash);
                    }
                    ComposerUpdater.set(impl, ComposeUiNodeSlots.setModifier, rowModifier);

                    GameType gameType = types[i];
                    // Enum identity decides which card shows as selected.
                    boolean selected = gameType == selectedContact;
                    boolean clickChanged = impl.changedInstance(types) | impl.changed(i);
                    Object objK = impl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (clickChanged || objK == empty) {
                        // The trailing 0 or 1 tells a row's first and second card apart; both pass
                        // the row start i.
                        objK = new GameModeLambda(modifier, types, i, 0);
                        impl.updateRememberedValue(objK);
                    }
                    Thunk oha = (Thunk) objK;
                    androidx.compose.foundation.layout.RowScope boxScope11 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    GameModeCard(gameType, selected, oha, boxScope11.weight(companion4, 1.0F, true), impl, 0);
                    int next = i + 1;
                    // With an odd count, the last row gets a weighted spacer in place of a second
                    // card, so the lone card keeps half the width.
                    if (next < types.length) {
                        impl.startReplaceGroup(-8012441);
                        GameType type2 = types[next];
                        boolean selected2 = type2 == selectedContact;
                        boolean clickChanged2 = impl.changedInstance(types) | impl.changed(i);
                        Object objK2 = impl.rememberedValue();
                        if (clickChanged2 || objK2 == empty) {
                            objK2 = new GameModeLambda(modifier, types, i, 1);
                            impl.updateRememberedValue(objK2);
                        }
                        GameModeCard(type2, selected2, (Thunk) objK2, boxScope11.weight(companion4, 1.0F, true), impl, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-7711927);
                        RowKt.spacer(impl, boxScope11.weight(companion4, 1.0F, true));
                        impl.endReplaceGroup();
                    }
                    impl.endNode();
                    // The loop stops on the last row start itself instead of testing against the
                    // length, so i never steps past the array.
                    if (i == lastRowStart) {
                        break;
                    }
                    i += 2;
                }
            }

            impl.endReplaceGroup();
            impl.endNode();
        }

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        restartWrapper.updateScope(new GameModeSelectorRestarter(selectedContact, modifier, $changed, 2));
    }

    /**
     * Wraps the mystery-box content in a full-width surface with a 40% primaryContainer fill,
     * corners of 24 and a 1-wide border in 20% primary, then leaves 32 of space below.
     */
    public static final void ContentRow(List list, Function2 contentCallback, Composer composer, int $changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(610801088);
        // Nothing is compared here; the skip rests on the caller's mask, which GameScreen passes
        // as 54, with both slots static.
        if (($changed & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier content = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            ProvidableCompositionLocal localColors = ColorKeys.localColors;
            long backgroundColor = Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).primaryContainer, 0.4F);
            SurfaceComposables.surface(content, Shapes.roundedCorner(24.0F), backgroundColor, 0L, 0.0F, 0.0F,
                    SharedComposables.borderStroke(Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).primary, 0.2F), 1.0F),
                    CollectionUtils.composableLambda(-1396163003, new MysteryBoxesLambda(list, contentCallback), impl), impl, 12582918, 56);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion, 32.0F));
        }
        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        // This MysteryBoxesLambda constructor takes $changed first for the restart path; the
        // content above uses the two-argument form.
        restartWrapper.updateScope(new MysteryBoxesLambda($changed, contentCallback, list));
    }

    public static final void QuizContent(String question, Function1 onOptionChange,
                                         String options, Function1 onCorrectOption,
                                         String useExtraPool, Function1 onUseExtraPoolChange,
                                         String poolCapacity, Function1 onPoolCapacityChange,
                                         String prizeText, Function1 onPrizeTextChange,
                                         int useExtraPool2, Function1 onUseExtraPoolChange2,
                                         Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(-925217168);
        // Only the five strings are compared, at slots 0, 2, 4, 6 and 8 (4, 256, 16384, 1048576
        // and 67108864 when different); the setter slots come from the caller's mask.
        int changed = $changed | (impl.changed(question) ? 4 : 2) | (impl.changed(options) ? 256 : 128)
                | (impl.changed(useExtraPool) ? 16384 : 8192) | (impl.changed(poolCapacity) ? 1048576 : 524288)
                | (impl.changed(prizeText) ? 67108864 : 33554432);
        // Parameters past the tenth go into a second mask: useExtraPool2 at bits 1 to 3, and 0x30
        // marks onUseExtraPoolChange2 as static. The body runs when either mask shows a change.
        int changed1 = (impl.changed(useExtraPool2) ? 4 : 2) | 0x30;
        if ((changed & 0x12492493) == 306783378 && (changed1 & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier content = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            ProvidableCompositionLocal localColors = ColorKeys.localColors;
            long backgroundColor = Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).primaryContainer, 0.4F);
            // Same surface as ContentRow; every field and setter goes into one QuizOptionsLambda
            // for the form body.
            SurfaceComposables.surface(content, Shapes.roundedCorner(24.0F), backgroundColor, 0L, 0.0F, 0.0F,
                    SharedComposables.borderStroke(Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).primary, 0.2F), 1.0F),
                    CollectionUtils.composableLambda(121325707, new QuizOptionsLambda(question, onOptionChange, options, useExtraPool2,
                            onCorrectOption, onUseExtraPoolChange2, useExtraPool, onUseExtraPoolChange, poolCapacity,
                            onPoolCapacityChange, prizeText, onPrizeTextChange), impl),
                    impl, 12582918, 56);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion, 32.0F));
        }
        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        // The restart constructor takes the arguments in parameter order plus $changed, unlike the
        // content constructor above, which takes a different order.
        restartWrapper.updateScope(new QuizOptionsLambda(question, onOptionChange, options, onCorrectOption, useExtraPool,
                onUseExtraPoolChange, poolCapacity, onPoolCapacityChange, prizeText, onPrizeTextChange, useExtraPool2,
                onUseExtraPoolChange2, $changed));
    }

    /**
     * One labelled slider row. A header row shows label and the formatted value with an emoji or
     * icon; below it a slider over the range onDelete reports changes through selectPoolType.
     */
    public static final void RewardItem(String label, float value, kotlin.ranges.ClosedFloatingPointRange onDelete, Function1 selectPoolType,
                                        String viewersLabel, Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(255490387);
        // Only value and onDelete are compared. The slots of label, selectPoolType and
        // viewersLabel come from the caller's mask, and the 0x2493 check needs all five slots to
        // read same.
        int changed = $changed | (impl.changed(value) ? 32 : 16) | (impl.changed(onDelete) ? 256 : 128);
        if ((changed & 0x2493) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(ObjectUtils.arrangementTop, AlignmentCompanion.start, impl, 0);
            int columnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier companion6 = Modifier.Companion;
            Modifier columnModifier = ObjectUtils.materializeModifier(impl, companion6);
            Function0 constructor = ComposeUiNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
            ComposerUpdater.set(impl, setMeasurePolicy, policy);
            Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
            ComposerUpdater.set(impl, setLocalMap, columnLocals);
            Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), columnKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodeSlots.setModifier;
            ComposerUpdater.set(impl, setModifier, columnModifier);

            Modifier headerModifier = androidx.compose.foundation.layout.d.f(companion6, 1.0F);
            Arrangement.Vertical spaceBetween = ObjectUtils.arrangementSpaceBetween;
            Alignment.Vertical central = AlignmentCompanion.centerVertically;
            MeasurePolicy policy2 = RowPolicies.rowMeasurePolicy(spaceBetween, central, impl, 54);
            int headerKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ObjectUtils.materializeModifier(impl, headerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, setMeasurePolicy, policy2);
            ComposerUpdater.set(impl, setLocalMap, headerLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), headerKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash);
            }
            ComposerUpdater.set(impl, setModifier, headerMaterialized);

            ProvidableCompositionLocal localTypography = TypographyKeys.localTypography;
            TextStyle labelStyle = (TypographyScope.of(impl.consume(localTypography))).bodyMedium;
            ProvidableCompositionLocal localColors = ColorKeys.localColors;
            MessageText.text(label, null, (ThemeColors.of(impl.consume(localColors))).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, labelStyle, impl, 6, 0, 65530);

            MeasurePolicy policy3 = RowPolicies.rowMeasurePolicy(ObjectUtils.arrangementStart, central, impl, 48);
            int valueKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap valueLocals = impl.getCurrentCompositionLocalMap();
            Modifier valueMaterialized = ObjectUtils.materializeModifier(impl, companion6);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, setMeasurePolicy, policy3);
            ComposerUpdater.set(impl, setLocalMap, valueLocals);
            if (impl.getInserting() || !ObjectUtils.areEqual(impl.rememberedValue(), valueKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(valueKeyHash, impl, valueKeyHash, setKeyHash);
            }
            ComposerUpdater.set(impl, setModifier, valueMaterialized);

            // Formatted with grouping and no decimals in the default locale, rounding half up:
            // 12345.6f becomes 12,346 in an English locale.
            String formattedValue = String.format(Locale.getDefault(), "%,.0f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
            TextStyle valueStyle = (TypographyScope.of(impl.consume(localTypography))).titleMedium;
            FontWeight bold = FontWeight.bold;
            // One fixed emoji string selects a second ARGB color for the number and, below, an
            // icon in place of the viewersLabel text.
            MessageText.text(formattedValue, null,
                    viewersLabel.equals("\ud83d\udc8e") ? ColorFactory.fromArgb(4294956800L) : ColorFactory.fromArgb(4294929309L),
                    0L, null, bold, 0L, null, 0L, 0, false, 0, 0, valueStyle, impl, 196608, 0, 65498);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.s(companion6, 4.0F));
            if (viewersLabel.equals("\ud83d\udc8e")) {
                impl.startReplaceGroup(-1324172556);
                ImageVector icon1 = LiveIcons.diamondIcon();
                long iconColor = ColorFactory.fromArgb(4294956800L);
                IconButtonCompose.icon(icon1, null, androidx.compose.foundation.layout.d.o(companion6, 16.0F), iconColor, impl, 3504, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1324014456);
                MessageText.text(viewersLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleFactory.copyWith((TypographyScope.of(impl.consume(localTypography))).labelMedium, ColorFactory.fromArgb(4294929309L),
                                0L, FontWeight.semiBold, null, 0L, 0, 0L, null, null, 16777210),
                        impl, 6, 0, 65534);
                impl.endReplaceGroup();
            }
            impl.endNode();
            impl.endNode();

            long thumbColor = ColorFactory.fromArgb(4294929309L);
            long activeTrackColor = ColorFactory.fromArgb(4294929309L);
            long inactiveTrackColor = Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).onSurfaceVariant, 0.1F);
            // SliderDefaults.colors(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick), the five
            // disabled colors at their defaults.
            androidx.compose.material3.SliderColors sliderColors = SliderColorDefaults.colors(thumbColor, activeTrackColor,
                    Color2.transparent, inactiveTrackColor, Color2.transparent, impl, 0);
            // The slider's flags move value's slot from bits 4 to 6 down to bits 1 to 3 and
            // onDelete's slot from bits 7 to 9 up to bits 13 to 15, the slot of the slider's range
            // parameter.
            androidx.compose.material3.SliderKt.Slider(value, selectPoolType,
                    androidx.compose.foundation.layout.a.q(companion6, 0.0F, 4.0F, 0.0F, 0.0F, 13), false, onDelete, 0, null,
                    sliderColors, null, impl, changed >> 3 & 0xe | 0x1b0 | 0xe000 & changed << 6, 360);
            // Closes the outer column.
            impl.endNode();
        }

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        restartWrapper.updateScope(new RewardItemRestarter(label, value, onDelete, selectPoolType, viewersLabel, $changed));
    }

    /**
     * Same surface as ContentRow around the spin sector editor; sectors and the three callbacks go
     * to SpinSectorsLambda.
     */
    public static final void SpinSectorsRow(List sectors, Thunk onSpin, Function1 onSectorCountChanged, Function2 onAddSector,
                                            Composer $composer, int $changed) {
        Composer impl = (Composer) $composer;
        impl.startRestartGroup(84020698);
        // Nothing is compared here; 0x493 tests the caller's bits. GameScreen passes 3510, which
        // is 0xDB6 with every slot at 0b11, so the check passes.
        if (($changed & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            ProvidableCompositionLocal localColors = ColorKeys.localColors;
            long backgroundColor = Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).primaryContainer, 0.4F);
            SurfaceComposables.surface(modifier, Shapes.roundedCorner(24.0F), backgroundColor, 0L, 0.0F, 0.0F,
                    SharedComposables.borderStroke(Color2.withAlpha((ThemeColors.of(impl.consume(localColors))).primary, 0.2F), 1.0F),
                    CollectionUtils.composableLambda(868311029, new SpinSectorsLambda(sectors, onSpin, onAddSector, onSectorCountChanged), impl),
                    impl, 12582918, 56);
            RowKt.spacer(impl, androidx.compose.foundation.layout.d.h(companion, 32.0F));
        }

        ScopeUpdateScope restartWrapper = impl.endRestartGroup();
        if (restartWrapper == null) {
            return;
        }
        // The restart constructor takes onSectorCountChanged before onAddSector plus $changed, and
        // the content constructor above takes the reverse order; they are distinct constructors of
        // SpinSectorsLambda.
        restartWrapper.updateScope(new SpinSectorsLambda(sectors, onSpin, onSectorCountChanged, onAddSector, $changed));
    }

    /**
     * Builds a Bundle from String-keyed pairs, picking the typed put method from each value's
     * runtime class. A single unsupported value makes the whole call return null after
     * ErrorLogger.reportIllegalValue.
     */
    public static final Bundle bundleOf(Pair2... pairs) {
        // Sized to the pair count up front.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair2 pair : pairs) {
            // Keys are cast to String, so a pair with any other key type throws
            // ClassCastException.
            String str = (String) pair.first;
            Object value = pair.second;
            // A null value is still stored, as a null String, so the key is present in the Bundle.
            if (value == null) {
                bundle.putString(str, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(str, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(str, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(str, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(str, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(str, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(str, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(str, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(str, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(str, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(str, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(str, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(str, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(str, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(str, (short[]) value);
            } else if (value instanceof Object[]) {
                // For object arrays the element type decides, in the order Parcelable, String,
                // CharSequence, then any Serializable. String[] reaches putStringArray because
                // String is tested before CharSequence.
                Class componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    Parcelable[] parcelableArr = (Parcelable[]) value;
                    bundle.putParcelableArray(str, parcelableArr);
                } else if (String.class.isAssignableFrom(componentType)) {
                    String[] strArr = (String[]) value;
                    bundle.putStringArray(str, strArr);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    CharSequence[] charSequenceArr = (CharSequence[]) value;
                    bundle.putCharSequenceArray(str, charSequenceArr);
                } else {
                    // Object arrays whose element type is not Serializable are rejected.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        ErrorLogger.reportIllegalValue(34, "Illegal value array type ", componentType.getCanonicalName(), " for key \"", str);
                        return null;
                    }
                    Serializable serializable = (Serializable) value;
                    bundle.putSerializable(str, serializable);
                }
            } else if (value instanceof Serializable) {
                Serializable serializable2 = (Serializable) value;
                bundle.putSerializable(str, serializable2);
            } else if (value instanceof IBinder) {
                IBinder iBinder = (IBinder) value;
                bundle.putBinder(str, iBinder);
            } else if (value instanceof Size) {
                Size size = (Size) value;
                bundle.putSize(str, size);
            } else {
                if (!(value instanceof SizeF)) {
                    ErrorLogger.reportIllegalValue(34, "Illegal value type ", value.getClass().getCanonicalName(), " for key \"", str);
                    return null;
                }
                SizeF sizeF = (SizeF) value;
                bundle.putSizeF(str, sizeF);
            }
        }
        // Also returned, empty, when pairs is empty.
        return bundle;
    }

    public static final Modifier withBackground(Modifier modifier2, Shape rgbaStyle) {
        return androidx.compose.ui.graphics.a.b(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, rgbaStyle, true, 124927);
    }

    public static final Modifier withClip(Modifier modifier2) {
        return androidx.compose.ui.graphics.a.b(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * Builds a font family resolver for the context from a font loader on that context, an
     * interceptor holding the system font weight adjustment, the global typeface request and async
     * caches, and an empty coroutine context for async loads.
     */
    public static final androidx.compose.ui.text.font.FontFamily.Resolver createImageLoader(Context context) {
        AndroidFontLoader fetcher = new AndroidFontLoader(context);
        context.getApplicationContext();
        // The font weight adjustment is read only on API 31 and later; older levels pass 0.
        int cacheFlags = Build.VERSION.SDK_INT >= 31 ? FontWeightAdjustmentHelperApi31.INSTANCE.fontWeightAdjustment(context) : 0;
        // With an adjustment of 0, the interceptor leaves requested font weights as they are.
        AndroidFontResolveInterceptor appState = new AndroidFontResolveInterceptor(cacheFlags);
        return new FontFamilyResolverImpl(fetcher, appState, FontFamilyResolverKt.getGlobalTypefaceRequestCache(),
                new FontListFontFamilyTypefaceAdapter(FontFamilyResolverKt.getGlobalAsyncTypefaceCache(), EmptyCoroutineContext.INSTANCE),
                new PlatformFontFamilyTypefaceAdapter());
    }

    // Approximates the cube root with a bit-level initial guess refined by two Newton steps.
    public static final float fastCbrt(float x) {
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(x) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step is Newton's method for y*y*y = x: y - (y - x/y²)/3, which equals (2y +
        // x/y²)/3. For x = 8 and y = 2 the step gives (4 + 2)/3 = 2 and stays there.
        float f2 = intBitsToFloat - ((intBitsToFloat - (x / (intBitsToFloat * intBitsToFloat))) * 0.33333334f);
        return f2 - ((f2 - (x / (f2 * f2))) * 0.33333334f);
    }

    /**
     * Binary search over paragraphs sorted by text offset for the one with startIndex <= i <
     * endIndex; it returns that index, or -(insertion point + 1) when none holds i. With [0,5),
     * [5,12), [12,20), i = 7 hits index 1 on the first probe, and i = 20 ends with low at 3 and
     * returns -4.
     */
    public static final int binarySearchRange(int i, List ranges) {
        int i1 = ranges.size() - 1;
        int i2 = 0;
        while (i2 <= i1) {
            // The unsigned shift halves the sum without going negative, even when the sum
            // overflows int.
            int i3 = (i2 + i1) >>> 1;
            ParagraphInfo entry = (ParagraphInfo) ranges.get(i3);
            // Three-way compare: 1 when the paragraph starts after i, -1 when it ends at or before
            // i, and 0 when it contains i.
            int c = entry.getStartIndex() > i ? 1 : entry.getEndIndex() <= i ? -1 : 0;
            if (c < 0) {
                i2 = i3 + 1;
            } else if (c <= 0) {
                return i3;
            } else {
                i1 = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * The same search keyed on line indices: it finds the paragraph whose startLineIndex <= i <
     * endLineIndex.
     */
    public static final int binarySearchByCoord(int i, ArrayList ranges) {
        int i1 = ranges.size() - 1;
        int i2 = 0;
        while (i2 <= i1) {
            int i3 = (i2 + i1) >>> 1;
            ParagraphInfo entry = (ParagraphInfo) ranges.get(i3);
            int c = entry.getStartLineIndex() > i ? 1 : entry.getEndLineIndex() <= i ? -1 : 0;
            if (c < 0) {
                i2 = i3 + 1;
            } else if (c <= 0) {
                return i3;
            } else {
                i1 = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Finds the paragraph whose top <= fraction < bottom and clamps values outside: at or below 0
     * gives 0, and at or past the last bottom gives the last index. With [0,40) and [40,90), 50
     * gives 1, -5 gives 0, and 120 gives 1.
     */
    public static final int binarySearchByFraction(ArrayList results, float fraction) {
        if (fraction <= 0.0f) {
            return 0;
        }
        // Precondition: a non-empty list, since last() throws NoSuchElementException on an empty
        // one whenever fraction is above 0.
        if (fraction >= ((ParagraphInfo) CollectionsKt.last(results)).getBottom()) {
            return results.size() - 1;
        }
        int i1 = results.size() - 1;
        int i2 = 0;
        while (i2 <= i1) {
            int i3 = (i2 + i1) >>> 1;
            ParagraphInfo entry = (ParagraphInfo) results.get(i3);
            int c = entry.getTop() > fraction ? 1 : entry.getBottom() <= fraction ? -1 : 0;
            if (c < 0) {
                i2 = i3 + 1;
            } else if (c <= 0) {
                return i3;
            } else {
                i1 = i3 - 1;
            }
        }
        // Reached only when the value falls in a gap between one paragraph's bottom and the next
        // one's top.
        return -(i2 + 1);
    }

    /**
     * Calls action on each non-empty paragraph overlapping the packed range, walking forward from
     * the paragraph that holds its min. With paragraphs [0,5), [5,5), [5,12), [12,20) and range
     * 3..12, it visits [0,5) and [5,12), skips the empty [5,5), and stops at [12,20) because 12 >=
     * 12.
     */
    public static final void forEachInRange(ArrayList results, long range, Function1 action) {
        // Precondition: min lies inside some paragraph, since the index from binarySearchRange is
        // used directly as the loop start.
        int t = binarySearchRange(RangeBits.getMin(range), results);
        int size = results.size();
        for (int i = t; i < size; i++) {
            ParagraphInfo entry = (ParagraphInfo) results.get(i);
            if (entry.getStartIndex() >= RangeBits.getMax(range)) {
                break;
            }
            if (entry.getStartIndex() != entry.getEndIndex()) {
                action.invoke(entry);
            }
        }
    }

    /**
     * Measures the bounds of charSequence from i to i1. When metric-affecting spans change inside
     * the range, each run between span transitions is measured with a paint copy updated by its
     * spans; widths are summed into right while top and bottom are widened. Otherwise the plain
     * paint measures the whole range at once.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int i, int i1) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Starting the search at i - 1 lets a transition exactly at i count; the result equals
            // i1 only when no transition falls inside the range.
            if (spanned.nextSpanTransition(i - 1, i1, MetricAffectingSpan.class) != i1) {
                Rect rect = new Rect();
                Rect rect2 = new Rect();
                TextPaint textPaint2 = new TextPaint();
                int i2 = i;
                while (i2 < i1) {
                    int iNextSpanTransition = spanned.nextSpanTransition(i2, i1, MetricAffectingSpan.class);
                    MetricAffectingSpan[] metricAffectingSpanArr = (MetricAffectingSpan[]) spanned.getSpans(i2, iNextSpanTransition, MetricAffectingSpan.class);
                    // The copy is reset from the base paint for each run, so one run's span
                    // changes do not carry into the next.
                    textPaint2.set(textPaint);
                    for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpanArr) {
                        // Spans of zero length are skipped because they cover no characters.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(textPaint2);
                        }
                    }
                    // getTextBounds taking a CharSequence exists from API 29 on; older levels use
                    // the String overload.
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint2.getTextBounds(charSequence, i2, iNextSpanTransition, rect2);
                    } else {
                        textPaint2.getTextBounds(charSequence.toString(), i2, iNextSpanTransition, rect2);
                    }
                    // Widths add up left to right from a Rect that starts at all zeros, so left
                    // stays 0, top stays at most 0 and bottom at least 0. Runs 30 and 20 wide give
                    // right = 50.
                    int i3 = rect.right;
                    rect.right = rect2.width() + i3;
                    rect.top = Math.min(rect.top, rect2.top);
                    rect.bottom = Math.max(rect.bottom, rect2.bottom);
                    i2 = iNextSpanTransition;
                }
                return rect;
            }
        }
        Rect rect3 = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(charSequence, i, i1, rect3);
            return rect3;
        }
        textPaint.getTextBounds(charSequence.toString(), i, i1, rect3);
        return rect3;
    }

    /**
     * Reads android.text.EmojiConsistency.getEmojiConsistencySet by reflection and returns the set
     * only if every element is an int[]. A missing class or method, any thrown error, a null
     * result or a wrong element type all give the immutable empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            // invoke with a null receiver calls the static method.
            Set set = (Set) Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (set == null) {
                return Collections.EMPTY_SET;
            }
            for (Object obj : set) {
                if (!(obj instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable th) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Double-checked creation: the volatile read outside the lock returns quickly once the field
     * is set, and the second check inside the class lock stops two threads from each creating a
     * Handler. createAsync builds a main-looper Handler whose messages are asynchronous, so sync
     * barriers do not hold them back.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (Utils.class) {
            if (mainHandler == null) {
                mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /** Clips the content to the shape (Modifier.clip). */
    public static final Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
