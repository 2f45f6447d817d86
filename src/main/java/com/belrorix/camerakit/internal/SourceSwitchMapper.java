package com.belrorix.camerakit.internal;

/**
 * Switches each (variant flag, configs) pair of SourceLegalProcessor to a source of the single
 * (configs, variant flag) pair that the legal prompt mapping reads.
 */
public final class SourceSwitchMapper implements ValueMapper {
    public final SourceLegalProcessor processor;

    public SourceSwitchMapper(SourceLegalProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object value) {
        ValuePair pair = (ValuePair) value;
        Preconditions.checkNotNullParameter(pair, "<destruct>");
        OptionalValue variantFlag = (OptionalValue) pair.first;
        Object configs = pair.second;
        return AbstractStream.just(new ValuePair(configs, variantFlag));
    }
}
