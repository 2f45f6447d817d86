package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The box scope (BoxScopeInstance) under the short name the app's compiled composables use. */
public final class b {
    public static final b a = new b();

    /** Aligns a child of a box: Modifier.align. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** The largest height a box with constraints may take, in dp. */
    public static float maxHeight(BoxWithConstraintsScope scope) {
        return (Float) unnamed.MangledCalls.call(BoxWithConstraintsScope.class, "getMaxHeight-D9Ej5fM", scope);
    }

    /** A child sized to its box once the other children are measured: Modifier.matchParentSize. */
    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
