/*
 * A handle with request(n) and cancel(), which SwitchMapSubscriber2 implements to track downstream
 * demand and stop work.
 */
package com.belrorix.camerakit.internal;

public interface Subscription2 {

    void request(long n);


    void cancel();
}
