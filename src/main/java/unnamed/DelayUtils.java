package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import coil.compose.SingletonAsyncImageKt;
import coil.compose.SingletonSubcomposeAsyncImageKt;

/** The profile photo with placeholder and error painters (Coil's AsyncImage), and the verified badge's icon. */
public final class DelayUtils {
    private DelayUtils() {
    }

    /**
     * AsyncImage(model, contentDescription, modifier, placeholder, error); the other parameters
     * keep the library's defaults.
     */
    public static void loadImage(Object model, String contentDescription, Modifier modifier, Painter placeholder,
            Painter error, Composer composer, int changed, int changed1, int defaults) {
        // Defaults of AsyncImage-Vb_qNX0 from fallback on: fallback, onLoading, onSuccess, onError,
        // alignment, contentScale, alpha, colorFilter, filterQuality.
        int libraryDefaults = 0;
        for (int i = 5; i <= 13; i++) {
            libraryDefaults |= 1 << i;
        }
        MangledCalls.call(SingletonAsyncImageKt.class, "AsyncImage-ylYTKUw", model, contentDescription,
                modifier != null ? modifier : Modifier.Companion, placeholder, error, null, null, null, null, null,
                null, 1f, null, 0, composer, 0, 0, libraryDefaults);
    }

    /**
     * SubcomposeAsyncImage(model, contentDescription, modifier, loading = fallback, error =
     * fallback, contentScale): the fallback content shows while the image loads and when it fails.
     */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            Function4 fallback, Composer composer, int changed, int changed1, int defaults) {
        // Defaults of SubcomposeAsyncImage-ylYTKUw: success, onLoading, onSuccess, onError, alignment,
        // alpha, colorFilter, filterQuality.
        int libraryDefaults = (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 11) | (1 << 12) | (1 << 13);
        MangledCalls.call(SingletonSubcomposeAsyncImageKt.class, "SubcomposeAsyncImage-ylYTKUw", model,
                contentDescription, modifier != null ? modifier : Modifier.Companion, fallback, null, fallback, null, null,
                null, null, contentScale, 1f, null, 0, composer, 0, 0, libraryDefaults);
    }

    /** The verified badge's icon (Filled.Verified). */
    public static ImageVector verifiedIcon() {
        return ProfileIcons.verifiedIcon();
    }

    /**
     * Suspends until all pointers are up: awaits the scope's events in the Final pass until one
     * comes in whose changes are all released. A call with a SuspendStateMachine whose label has
     * the sign bit set resumes that call, with the scope and the awaited event taken from it.
     */
    public static Object await(PointerAwaitScope scope, Continuation<Object> completion) {
        SuspendStateMachine frame;
        if (completion instanceof SuspendStateMachine
                && (((SuspendStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(PointerAwaitOps.completionOf(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.owner = scope;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                if (!anyPressed((PointerEvent) result)) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            frame.label = 1;
            Object event = frame.owner.awaitInPass(PointerEventPass.Final, frame);
            if (event == SuspendMarker.COROUTINE_SUSPENDED) {
                return event;
            }
            if (!anyPressed((PointerEvent) event)) {
                return Unit.INSTANCE;
            }
        }
    }

    private static boolean anyPressed(PointerEvent event) {
        for (PointerInputChange change : event.getChanges()) {
            if (change.getPressed()) {
                return true;
            }
        }
        return false;
    }
}
