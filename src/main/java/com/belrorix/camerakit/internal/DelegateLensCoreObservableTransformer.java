/*
 * Pairs a FilterApplicatorTransformer with a PresetProcessorAdapter as a cy3 stream transformer.
 * a(upstream) passes upstream.g a vi1 built on this instance, so both stored transformers can be
 * reached from there. Equality, hashing and the text form cover exactly these two fields.
 */
package com.belrorix.camerakit.internal;

public final class DelegateLensCoreObservableTransformer implements cy3 {
    public final FilterApplicatorTransformer filterApplicatorTransformer;
    public final PresetProcessorAdapter presetProcessorTransformer;

    public DelegateLensCoreObservableTransformer(FilterApplicatorTransformer filterApplicatorTransformer, PresetProcessorAdapter presetProcessorAdapter) {
        en2.d(filterApplicatorTransformer, "filterApplicatorTransformer");
        en2.d(presetProcessorAdapter, "presetProcessorTransformer");
        this.filterApplicatorTransformer = filterApplicatorTransformer;
        this.presetProcessorTransformer = presetProcessorAdapter;
    }

    @Override
    public final SubscriptionConsumer a(AbstractStream upstream) {
        // A new vi1 is made on every call, each one holding this same instance.
        return upstream.g(new vi1(this));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DelegateLensCoreObservableTransformer)) {
            return false;
        }
        DelegateLensCoreObservableTransformer delegateLensCoreObservableTransformer = (DelegateLensCoreObservableTransformer) other;
        return en2.a(this.filterApplicatorTransformer, delegateLensCoreObservableTransformer.filterApplicatorTransformer) && en2.a(this.presetProcessorTransformer, delegateLensCoreObservableTransformer.presetProcessorTransformer);
    }

    public final int hashCode() {
        // Filter hash 2 and preset hash 5 give 5 + 2*31 = 67, so swapping which field holds which
        // value changes the hash.
        return this.presetProcessorTransformer.hashCode() + (this.filterApplicatorTransformer.hashCode() * 31);
    }

    public final String toString() {
        return "DelegateLensCoreObservableTransformer(filterApplicatorTransformer=" + this.filterApplicatorTransformer + ", presetProcessorTransformer=" + this.presetProcessorTransformer + ')';
    }
}
