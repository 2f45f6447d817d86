/*
 * Supplies a new MediaPickerConfig on each get, and first lets the lens views held in the options
 * holder's AtomicReference adjust it.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ExternalOptionsSupplier implements Provider {
    public final InstanceSupplier optionsHolder;

    public ExternalOptionsSupplier(InstanceSupplier optionsHolder) {
        this.optionsHolder = optionsHolder;
    }

    @Override
    public final Object get() {
        // The holder's value must be a non-null AtomicReference; a null fails the check before any
        // config is built.
        AtomicReference externalOptions = (AtomicReference) this.optionsHolder.value;
        NullChecks.checkParameterNotNull(externalOptions, "externalOptions");
        MediaPickerConfig config = new MediaPickerConfig();
        LensesComponentViews lensesComponentViews = (LensesComponentViews) externalOptions.get();
        // When no views are set, or they carry no media picker consumer, the config is returned
        // with its defaults unchanged.
        if (lensesComponentViews != null) {
            Consumer mediaPickerConsumer = lensesComponentViews.mediaPickerConsumer;
            if (mediaPickerConsumer != null) {
                mediaPickerConsumer.accept(config);
            }
        }
        return config;
    }
}
