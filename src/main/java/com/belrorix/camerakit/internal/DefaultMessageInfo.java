/*
 * Component built around the default InfoMessage instance, adding no behavior.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageInfo extends BaseLensComponent {

    public DefaultMessageInfo() {
        super(InfoMessage.defaultInstance());
    }
}
