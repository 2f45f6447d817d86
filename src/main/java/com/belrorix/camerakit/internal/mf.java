package com.belrorix.camerakit.internal;

/**
 * One configuration value as a stream: holds its current value, which a subscriber gets first and
 * then each later one.
 */
public final class mf extends ValueSubject {
    public mf(Object initialValue) {
        super(initialValue);
    }

    /** A value holder starting at the given value. */
    public static mf g(Object initialValue) {
        Preconditions.checkNotNull(initialValue, "defaultValue is null");
        mf subject = new mf(initialValue);
        subject.prepare();
        return subject;
    }

    /** Sets the value and passes it to the subscribers. */
    public void a(Object value) {
        Preconditions.checkNotNull(value, "value is null");
        onNext(value);
    }

    public Object currentValue() {
        return latest.get();
    }
}
