/*
 * Builds a BaseLensComponent from SubscriberDefaults.defaultInstance() and takes no arguments of
 * its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSubscriber extends BaseLensComponent {
    public DefaultSubscriber() {
        super(SubscriberDefaults.defaultInstance());
    }
}
