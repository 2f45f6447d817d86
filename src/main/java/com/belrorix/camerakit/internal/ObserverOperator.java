package com.belrorix.camerakit.internal;

/** Makes the observer a lifted stream subscribes upstream with, from its own observer. */
public interface ObserverOperator {
    Subscriber5 apply(Subscriber5 downstream);
}
