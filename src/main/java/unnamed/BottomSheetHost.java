/*
 * Forwards a bottom-sheet request to material3's ModalBottomSheet, looked up by its compiled name
 * through MangledCalls, and fills in the one argument callers never pass.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The material ModalBottomSheet as the profile screen calls it (the default tonal elevation);
 * {@code defaults} is the library's defaults mask (modifier, sheet state ... properties).
 */
public final class BottomSheetHost {
    private BottomSheetHost() {
    }

    public static void show(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer,
            int changed, int defaults) {
        // Tonal elevation is the eighth argument (index 7), so setting bit 7 of defaults makes the
        // library take its own default instead of the 0f passed there; the caller's other default
        // bits go through unchanged.
        MangledCalls.call(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", onDismissRequest, modifier, sheetState,
                sheetMaxWidth, shape, containerColor, contentColor, 0f, scrimColor, dragHandle, contentWindowInsets,
                properties, content, composer, 0, 0, defaults | (1 << 7));
    }
}
