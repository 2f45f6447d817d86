/*
 * Declares a single-method callback that receives a MessageMethod value as an update.
 */
package com.belrorix.camerakit.internal;

public interface Callback2 {

    void onUpdate(MessageMethod update);
}
