/*
 * A hand-written suspend lambda for an effect: invoke makes a fresh copy bound to the effect's
 * scope and runs it, and invokeSuspend is its two-state machine around one GiftLoader call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The gift sheet's load effect: runs GiftLoader in the effect's scope, which fills the sheet's
 * catalog with the stored gifts (crm_gifts) and its extra list with the lucky gifts (luckyGifts).
 */
public final class GiftLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MutableState allGifts;
    private final MutableState extraGifts;
    private final int kind;
    private Object scope;
    private int label;

    public GiftLoadEffect(MutableState allGifts, MutableState extraGifts, Continuation continuation, int kind) {
        super(2, continuation);
        this.allGifts = allGifts;
        this.extraGifts = extraGifts;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // A new instance per start keeps label at 0, so each launch begins at the loader call;
        // kind is carried over unchanged.
        GiftLoadEffect effect = new GiftLoadEffect(allGifts, extraGifts, continuation, kind);
        effect.scope = value;
        return effect;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GiftLoadEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            // label is set before the call so that, if the loader suspends, the resume lands in
            // the else branch instead of starting a second load.
            label = 1;
            Object loaded = new GiftLoader(allGifts, extraGifts).invoke((CoroutineScope) scope, this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        } else {
            // On resume a failed result is rethrown; a successful one finishes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
