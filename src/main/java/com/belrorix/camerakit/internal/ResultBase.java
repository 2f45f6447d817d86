/*
 * Abstract base that adds only a public no-argument constructor to AbstractBase.
 */
package com.belrorix.camerakit.internal;

public abstract class ResultBase extends AbstractBase {
    public ResultBase() {
    }
}
