package unnamed;

public final class SuspendFunctionAdapter implements SuspendFunction2 {
    public final SuspendFunction22 combiner;

    public final sx1 transform;

    public SuspendFunctionAdapter(SuspendFunction22 suspendFunction22, sx1 transformer) {
        this.combiner = suspendFunction22;
        this.transform = transformer;
    }

    @Override
    public final Object combine(vk4 context, Object obj) {
        return this.combiner.invoke(context, obj);
    }

    @Override
    public final Object convert(Object obj) {
        return this.transform.invoke(obj);
    }
}
