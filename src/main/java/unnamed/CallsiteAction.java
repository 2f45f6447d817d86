package unnamed;

import com.belrorix.camerakit.internal.CallsiteQueues;
import com.belrorix.camerakit.internal.Request;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

/** Works on a thread's callsite deque, selected by kind: kind 2 appends the callsite. */
public final class CallsiteAction implements Function1<Object, Object> {
    public final Request callsite;
    public final int kind;

    public CallsiteAction(Request callsite, int kind) {
        this.callsite = callsite;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object deque) {
        return CallsiteQueues.offerCallsite(callsite, (ArrayDeque) deque);
    }
}
