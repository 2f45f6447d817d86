/*
 * BaseLensComponent built around the EventBatch default instance that adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultParserFactory extends BaseLensComponent {
    public DefaultParserFactory() {
        super(EventBatch.getDefaultInstance());
    }
}
