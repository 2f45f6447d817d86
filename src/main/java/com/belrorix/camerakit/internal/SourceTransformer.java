/*
 * Transforms an upstream completion by combining it with an EmptyConsumer and the source's
 * flatMapCompletable result over DefaultBinding. It then applies a TransformerCleanup that holds
 * this transformer.
 */
package com.belrorix.camerakit.internal;

public final class SourceTransformer implements CompletionTransformer {
    public final FilterSubscribeOperator source;

    public SourceTransformer(FilterSubscribeOperator filterSubscribeOperator) {
        this.source = filterSubscribeOperator;
    }

    @Override
    public final CompletionSource apply(AsyncCompletion upstream) {
        CompletionMapper mapper = this.source.flatMapCompletable(DefaultBinding.INSTANCE);
        return AsyncCompletion.combine(EmptyConsumer.INSTANCE, mapper, upstream).transform(new TransformerCleanup(this));
    }
}
