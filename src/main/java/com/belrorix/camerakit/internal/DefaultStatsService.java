/*
 * BaseLensComponent built around the default DocumentsConfig instance; it adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStatsService extends BaseLensComponent {
    public DefaultStatsService() {
        super(DocumentsConfig.getDefaultInstance());
    }
}
