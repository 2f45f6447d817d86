package com.belrorix.camerakit.internal;

/**
 * A {@link Subscriber} under its short member names: a(q35) takes the subscription, a(Object) an
 * item, a() completion.
 */
public interface j32 extends Subscriber {
    void a(q35 subscription);

    void a(Object value);

    void a();

    @Override
    default void onSubscribe(Subscription2 subscription) {
        a(subscription instanceof q35 ? (q35) subscription : new q35() {
            @Override
            public void request(long n) {
                subscription.request(n);
            }

            @Override
            public void cancel() {
                subscription.cancel();
            }
        });
    }

    @Override
    default void onNext(Object value) {
        a(value);
    }

    @Override
    default void onComplete() {
        a();
    }
}
