/*
 * Creates binary event sources for extension metrics, one for each unique prefix, and records
 * claimed prefixes in insertion order. Each source gets a PrefixedBinaryEmitter bound to this
 * factory and its prefix. reportEvent wraps a prefix and a byte array in an
 * ExtensionOperationalMetric and hands it to the shared reporter.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.text.StringsKt;

import unnamed.Logger2;
import unnamed.PrefixedBinaryEmitter;

public final class ExtensionMetricSourceFactory implements ExtensionOperationalMetricBinaryEventSource.Factory {
    private final Reporter eventReporter;
    private final Set<String> claimedPrefixes;

    public ExtensionMetricSourceFactory(Reporter eventReporter) {
        Preconditions.checkNotNullParameter(eventReporter, "eventReporter");
        this.eventReporter = eventReporter;
        claimedPrefixes = new LinkedHashSet<String>();
    }

    public static void reportEvent(ExtensionMetricSourceFactory factory, String prefix, byte[] bytes) {
        createFor$lambda$0(factory, prefix, bytes);
    }

    private static final void createFor$lambda$0(ExtensionMetricSourceFactory factory, String prefix, byte[] bytes) {
        Reporter eventReporter = factory.eventReporter;
        Preconditions.checkNotNull(bytes);
        eventReporter.report(new ExtensionOperationalMetric(prefix, bytes));
    }

    @Override
    public final ExtensionOperationalMetricBinaryEventSource createFor(String prefix) {
        Preconditions.checkNotNullParameter(prefix, "prefix");
        // The checks run in order: blank, then contains a dot, then already claimed. For example,
        // "lens" succeeds once, a second "lens" fails the claim check, and "a.b" is rejected for
        // its dot. Each failing path calls Logger2 and, if that returns, ends at return null.
        if (StringsKt.isBlank(prefix)) {
            Logger2.requireArgument("Provided prefix is blank!");
        } else if (!StringsKt.contains((CharSequence) prefix, '.', false)) {
            if (claimedPrefixes.add(prefix)) {
                return new ExtensionOperationalMetricBinaryEventSource(
                        new PrefixedBinaryEmitter(7, this, prefix)
                );
            }
            Logger2.failState(Messages.build("Prefix '", prefix, "' has been claimed already!"));
        } else {
            Logger2.requireArgument(Messages.build("Provided prefix '", prefix, "' contains '.' character which is not permitted!"));
        }
        return null;
    }
}
