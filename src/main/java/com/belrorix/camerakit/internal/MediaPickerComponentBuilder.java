/*
 * Collects a network config, lenses settings, a media processor, an enabled flag and a
 * media-picker configuration, then builds a MediaPickerComponent from them. Only the network
 * config has a setter in this class; the other fields are public with no setter here. build passes
 * each field, with its expected type, to Preconditions.a before constructing.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerComponentBuilder extends ComponentBuilderBase implements MediaPickerBuilder {

    public NetworkConfigSource networkConfig;
    public DefaultLensesComponent settings;
    public DefaultLensMediaProcessor dispatcher;
    public Boolean enabled;
    public LensesComponent.MediaPicker.Configuration configuration;

    @Override
    public final ComponentBuilder setNetworkConfig(AbstractStream source) {
        // The stream is cast to NetworkConfigSource, so any other AbstractStream fails here with
        // ClassCastException.
        networkConfig = (NetworkConfigSource) source;
        return this;
    }

    @Override
    public final Object build() {
        Preconditions.a(AbstractStream.class, networkConfig);
        Preconditions.a(LensesComponentApi.class, settings);
        Preconditions.a(DefaultLensMediaProcessor.class, dispatcher);
        Preconditions.a(Boolean.class, enabled);
        Preconditions.a(LensesComponent.MediaPicker.Configuration.class, configuration);
        return new MediaPickerComponent(this.settings, this.networkConfig, this.dispatcher, this.enabled, this.configuration);
    }
}
