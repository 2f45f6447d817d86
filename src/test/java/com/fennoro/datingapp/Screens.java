package com.fennoro.datingapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Test helper: the app started from MainActivity, its screens read and tapped through Compose semantics. */
public final class Screens {
    private Screens() {
    }

    /** Starts MainActivity as the launcher does and lets its first screen settle. */
    public static Activity start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for two seconds of app time. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Settles the main looper until condition holds, waiting in real time between rounds for work
     * on background threads (DataStore writes); gives up after five seconds.
     */
    public static void settleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            settle();
        }
    }

    /**
     * Measures and lays out the activity's Compose roots, then settles: Compose lays out in its draw
     * pass, which nothing runs here, so content a recomposition added (a tab row's tabs) is laid
     * out only then.
     */
    public static void layOut(Activity activity) {
        for (View window : windows(activity, false)) {
            layOut(window);
        }
        settle();
    }

    private static void layOut(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Every text on the screen, in drawing order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View window : windows(activity, false)) {
            for (SemanticsNode root : roots(window, false, new ArrayList<>())) {
                collect(root, texts);
            }
        }
        return texts;
    }

    /**
     * Whether text is on the screen with a size (an element laid out in no room is not seen), the
     * activity's window laid out at a phone's size (the looper alone lays out nothing here).
     */
    public static boolean shown(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2200);
        for (SemanticsNode root : roots(windows(activity, false), false)) {
            if (shown(root, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(SemanticsNode node, String text) {
        List<String> own = new ArrayList<>();
        addTexts(node, own);
        if (own.contains(text) && !node.getBoundsInWindow().isEmpty()) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shown(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the clickable element whose text (or an icon's description) is label; fails when there is none. */
    public static void click(Activity activity, String label) {
        tap(activity, label);
        settle();
    }

    /** Taps as click does, leaving what the tap posted to the main looper to run at the next settle. */
    public static void tap(Activity activity, String label) {
        tap(activity, label, false);
    }

    /** Taps the last clickable element labelled label (the one drawn over the others), then settles. */
    public static void clickLast(Activity activity, String label) {
        tap(activity, label, true);
        settle();
    }

    private static void tap(Activity activity, String label, boolean last) {
        for (SemanticsNode root : roots(windows(activity, true), true)) {
            SemanticsNode node = find(root, label, last);
            if (node != null) {
                AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                        SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("nothing to tap labelled \"" + label + "\" in " + texts(activity));
    }

    /** Types text into the text field labelled label; fails when there is none. */
    public static void type(Activity activity, String label, String text) {
        for (SemanticsNode root : roots(windows(activity, true), true)) {
            SemanticsNode node = findField(root, label);
            if (node != null) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> action = SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), SemanticsActions.INSTANCE.getSetText());
                action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                settle();
                return;
            }
        }
        throw new AssertionError("no text field labelled \"" + label + "\" in " + texts(activity));
    }

    private static SemanticsNode findField(SemanticsNode node, String label) {
        List<String> own = new ArrayList<>();
        addTexts(node, own);
        if (own.contains(label) && SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsActions.INSTANCE.getSetText()) != null) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findField(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The activity's windows: its own and those it opened (dialogs, bottom sheets), in opening
     * order, or the newest first (topmost first, for taps).
     */
    @SuppressWarnings("unchecked")
    private static List<View> windows(Activity activity, boolean topmostFirst) {
        List<View> windows = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : new ArrayList<>((List<View>) views.get(global))) {
                android.content.Context context = view.getContext();
                while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                if (context == activity && view != activity.getWindow().getDecorView()) {
                    windows.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        windows.add(0, activity.getWindow().getDecorView());
        if (topmostFirst) {
            java.util.Collections.reverse(windows);
        }
        return windows;
    }

    private static List<SemanticsNode> roots(List<View> windows, boolean merged) {
        List<SemanticsNode> out = new ArrayList<>();
        for (View window : windows) {
            roots(window, merged, out);
        }
        return out;
    }

    private static List<SemanticsNode> roots(View view, boolean merged, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            out.add(merged ? ((RootForTest) view).getSemanticsOwner().getRootSemanticsNode()
                    : ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots(((ViewGroup) view).getChildAt(i), merged, out);
            }
        }
        return out;
    }

    private static SemanticsNode find(SemanticsNode node, String label, boolean last) {
        List<String> own = new ArrayList<>();
        addTexts(node, own);
        List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getContentDescription());
        if (described != null) {
            own.addAll(described);
        }
        if (own.contains(label) && SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsActions.INSTANCE.getOnClick()) != null) {
            return node;
        }
        List<SemanticsNode> children = new ArrayList<>(node.getChildren());
        if (last) {
            java.util.Collections.reverse(children);
        }
        for (SemanticsNode child : children) {
            SemanticsNode found = find(child, label, last);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        addTexts(node, texts);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    private static void addTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
    }
}
