/*
 * A restart lambda that stores the thirteen inputs of ScreenRenderer.render and replays them when
 * invoked with a Composer. The Compose-tracked UI state is passed first and the twelve callbacks
 * after it, in declaration order. Each replay passes changed flags built from the constant 1, so
 * nothing from the caller's own flags is forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenEffect implements Function2 {
    public final DatingUiState scope;

    /**
     * Thunk fields take no arguments, the Function1 fields take one and header takes three; all
     * are passed on unchanged.
     */
    public final Thunk onStart;

    public final Function1 onItem;

    public final Function3 header;

    public final Thunk onRefresh;

    public final Thunk onDismiss;

    public final Function1 formatter;

    public final Function1 validator;

    public final Function1 mapper;

    public final Thunk onClose;

    public final Thunk onRetry;

    /**
     * leftOption and rightOption are four-argument functions forwarded as captured.
     */
    public final Function4 leftOption;

    public final Function4 rightOption;
    public final int mode;

    public ScreenEffect(
        DatingUiState scope,
        Thunk onStart,
        Function1 onItem,
        Function3 header,
        Thunk onRefresh,
        Thunk onDismiss,
        Function1 formatter,
        Function1 validator,
        Function1 mapper,
        Thunk onClose,
        Thunk onRetry,
        Function4 leftOption,
        Function4 rightOption,
        int flags,
        int mode
    ) {
        this.mode = mode;
        this.scope = scope;
        this.onStart = onStart;
        this.onItem = onItem;
        this.header = header;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.formatter = formatter;
        this.validator = validator;
        this.mapper = mapper;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.leftOption = leftOption;
        this.rightOption = rightOption;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // Both branches make the same render call with the same arguments, so the value of mode
        // does not change what is drawn.
        switch (mode) {
            case 0:
                Composer composer = (Composer) value1;
                // The flags argument is cast to Integer, not Number, so any other Number subtype
                // throws ClassCastException here.
                Integer changed = (Integer) value2;
                Unit result;
                result = Unit.INSTANCE;
                changed.intValue();
                // updateChangedFlags receives the constant 1 rather than a stored value, so every
                // replay computes identical flags.
                int flags = ComposeUtils2.updateChangedFlags(1);
                ScreenRenderer.render(
                    this.scope,
                    this.onStart,
                    this.onItem,
                    this.header,
                    this.onRefresh,
                    this.onDismiss,
                    this.formatter,
                    this.validator,
                    this.mapper,
                    this.onClose,
                    this.onRetry,
                    this.leftOption,
                    this.rightOption,
                    composer,
                    flags
                );
                return result;
            default:
                composer = (Composer) value1;
                changed = (Integer) value2;
                result = Unit.INSTANCE;
                changed.intValue();
                // Same flags computation as mode 0, so the two branches cannot drift apart in what
                // render receives.
                flags = ComposeUtils2.updateChangedFlags(1);
                ScreenRenderer.render(
                    this.scope,
                    this.onStart,
                    this.onItem,
                    this.header,
                    this.onRefresh,
                    this.onDismiss,
                    this.formatter,
                    this.validator,
                    this.mapper,
                    this.onClose,
                    this.onRetry,
                    this.leftOption,
                    this.rightOption,
                    composer,
                    flags
                );
                return result;
        }
    }
}
