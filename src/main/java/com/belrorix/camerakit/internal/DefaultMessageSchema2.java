/*
 * Component built around the default SchemaMessage instance, adding no behavior.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageSchema2 extends BaseLensComponent {

    public DefaultMessageSchema2() {
        super(SchemaMessage.defaultInstance());
    }
}
