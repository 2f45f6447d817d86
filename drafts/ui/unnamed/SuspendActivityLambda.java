package unnamed;

import com.fennoro.datingapp.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Follows the user whose id it is given (0 from the game session, 1 from the call screen). */
public final class SuspendActivityLambda extends SuspendLambda implements GiftCallback {
    private final MainActivity activity;
    private final int kind;
    private Object userId;

    public SuspendActivityLambda(MainActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SuspendActivityLambda lambda = new SuspendActivityLambda(activity, completion, kind);
        lambda.userId = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SuspendActivityLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.getViewModel().setFollowState((String) userId, true);
        return Unit.INSTANCE;
    }
}
