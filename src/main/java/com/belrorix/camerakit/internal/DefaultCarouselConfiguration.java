package com.belrorix.camerakit.internal;

import android.content.res.Resources;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The carousel configuration a lenses component starts with: the carousel is shown, a tap does not
 * activate a lens, and no lens group is observed. What the session needs to know beyond these
 * settings goes to the internal properties: the per-item options callback, and whether the
 * observed group ids come from a provider (read asynchronously) rather than a fixed set.
 */
public final class DefaultCarouselConfiguration implements LensesComponent.Carousel.Configuration {
    public final Resources resources;
    public final CarouselConfigurationProperties internal;
    private boolean enabled = true;
    private boolean activateOnTap;
    private Set<String> observedGroupIds = Collections.emptySet();
    private Callable<Set<String>> observedGroupIdsProvider = () -> this.observedGroupIds;

    public DefaultCarouselConfiguration(Resources resources, CarouselConfigurationProperties internal) {
        Preconditions.checkNotNullParameter(resources, "resources");
        Preconditions.checkNotNullParameter(internal, "internal");
        this.resources = resources;
        this.internal = internal;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean getActivateOnTap() {
        return activateOnTap;
    }

    @Override
    public void setActivateOnTap(boolean activateOnTap) {
        this.activateOnTap = activateOnTap;
    }

    @Override
    public Set<String> getObservedGroupIds() {
        return observedGroupIds;
    }

    /** A fixed set replaces any provider set before. */
    @Override
    public void setObservedGroupIds(Set<String> observedGroupIds) {
        Preconditions.checkNotNullParameter(observedGroupIds, "observedGroupIds");
        this.observedGroupIds = observedGroupIds;
        this.observedGroupIdsProvider = () -> this.observedGroupIds;
        this.internal.observedGroupIdsProvidedAsync = false;
    }

    @Override
    public Callable<Set<String>> getObservedGroupIdsProvider() {
        return observedGroupIdsProvider;
    }

    @Override
    public void setObservedGroupIdsProvider(Callable<Set<String>> observedGroupIdsProvider) {
        Preconditions.checkNotNullParameter(observedGroupIdsProvider, "observedGroupIdsProvider");
        this.observedGroupIdsProvider = observedGroupIdsProvider;
        this.internal.observedGroupIdsProvidedAsync = true;
    }

    @Override
    public LensesComponent.Carousel.Configuration configureEachItem(Consumer<LensesComponent.Carousel.ItemOptions> callback) {
        Preconditions.checkNotNullParameter(callback, "callback");
        this.internal.itemOptionsConsumer.set(callback);
        return this;
    }
}
