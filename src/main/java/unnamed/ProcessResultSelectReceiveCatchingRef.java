/*
 * Reference object for ChannelImpl.processResultSelectReceiveCatching with arity 3, shared as the
 * single INSTANCE. invoke turns a raw select result into a ChannelResult. The channel-closed
 * sentinel becomes a ClosedResult carrying the channel's close cause, and any other value is
 * wrapped as it is; the second argument is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultSelectReceiveCatchingRef
        extends BackStackRecordReference
        implements Function3 {
    public static final ProcessResultSelectReceiveCatchingRef INSTANCE =
            new ProcessResultSelectReceiveCatchingRef(3, ChannelImpl.class, "processResultSelectReceiveCatching",
                    "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(
        Object obj,
        Object obj2,
        Object obj3) {
        ChannelImpl channel = (ChannelImpl) obj;
        AtomicLongFieldUpdater updater = ChannelImpl.counterUpdater;
        if (obj3 == ChannelSymbols.CHANNEL_CLOSED) {
            Throwable cause = channel.closeCause();
            obj3 = new ClosedResult(cause);
        }
        return new ChannelResult(obj3);
    }

    public ProcessResultSelectReceiveCatchingRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
