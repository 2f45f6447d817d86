/*
 * Implements media3's DataSource.Factory by returning PlaceholderDataSource.INSTANCE for each
 * request, so no new source is built per call.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

/**
 * Stateless. Every request gets the shared PlaceholderDataSource.
 */
public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.INSTANCE;
    }
}
