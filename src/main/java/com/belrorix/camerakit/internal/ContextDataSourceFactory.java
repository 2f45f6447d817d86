package com.belrorix.camerakit.internal;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * Opens a media item's data through the context: local files, assets, content and raw resources,
 * and network URIs (media3's default data source).
 */
public final class ContextDataSourceFactory implements ValueProvider, DataSource.Factory {
    public final Context context;
    public final DefaultDataSource.Factory factory;

    public ContextDataSourceFactory(Context context) {
        Preconditions.checkNotNull(context, "context");
        this.context = context;
        this.factory = new DefaultDataSource.Factory(context);
    }

    @Override
    public final DataSource createDataSource() {
        return this.factory.createDataSource();
    }

    /** The player reads through createDataSource; nothing asks for a Value of it. */
    @Override
    public final Value provide() {
        throw new UnsupportedOperationException("ContextDataSourceFactory: the player opens data through createDataSource");
    }
}
