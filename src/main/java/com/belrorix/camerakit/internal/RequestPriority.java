/*
 * Shares three Callback instances under many names: one kind does nothing, one reports errors, one
 * maps a value to itself. Each alias field refers to the same object as its source. completion and
 * arrayMapper adapt other callback shapes to the interfaces the stream code takes.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * The plain callbacks the stream classes fall back on, under the names their users give them:
 * callbacks that do nothing, the identity mapping, and the error callback of a subscription
 * made without one, which reports the error to {@link RxErrors}.
 */
public final class RequestPriority {
    /**
     * Each alias below, up to onNextNoop, is this same NOTHING instance; accept and run do nothing
     * and apply returns its argument.
     */
    public static final Callback EMPTY = new Callback(Callback.NOTHING);
    public static final NoOpAction EMPTY_ACTION = new NoOpAction();
    public static final Callback EMPTY_CONSUMER = EMPTY;
    public static final Callback NOOP = EMPTY;
    public static final Callback NO_ACTION = EMPTY;
    public static final Callback NO_OP_ACTION = EMPTY;
    public static final Callback NO_OP_CONSUMER = EMPTY;
    public static final Callback IGNORE_VALUE = EMPTY;
    public static final Callback ON_COMPLETE = EMPTY;
    public static final Callback DEFAULT_NEXT = EMPTY;
    public static final Callback DEFAULT_COMPLETE = EMPTY;
    public static final Callback HIGH = EMPTY;
    public static final Callback LOW = EMPTY;
    public static final Callback emptyAction = EMPTY;
    public static final Callback noOpAction = EMPTY;
    public static final Callback noOpConsumer = EMPTY;
    public static final Callback onCompleteNoop = EMPTY;
    public static final Callback onNextNoop = EMPTY;

    /**
     * The REPORT kind; the names through onErrorDefault, MEDIUM among them, refer to this
     * instance.
     */
    public static final Callback ERROR_CONSUMER = new Callback(Callback.REPORT);
    public static final Callback ON_ERROR_MISSING = ERROR_CONSUMER;
    public static final Callback ON_ERROR = ERROR_CONSUMER;
    public static final Callback DEFAULT_ERROR = ERROR_CONSUMER;
    public static final Callback REPORT_ERROR = ERROR_CONSUMER;
    public static final Callback MEDIUM = ERROR_CONSUMER;
    public static final Callback errorHandler = ERROR_CONSUMER;
    public static final Callback onErrorDefault = ERROR_CONSUMER;

    /**
     * Behaves like EMPTY in every method; it differs only by its kind, which toString shows as
     * IdentityFunction.
     */
    public static final Callback IDENTITY = new Callback(Callback.IDENTITY_MAPPING);
    public static final Callback DEFAULT = IDENTITY;

    private RequestPriority() {
    }

    public static CompletionAction completion(Action action) {
        // An action that already is a CompletionAction is returned as is; any other is wrapped by
        // a method reference that calls its run.
        return action instanceof CompletionAction ? (CompletionAction) action : action::run;
    }

    /**
     * A combiner over the array of latest values: a ValueMapper takes the array itself, a
     * two-argument function (BinaryOperation) takes its first two items.
     */
    public static ValueMapper arrayMapper(Object combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        if (combiner instanceof ValueMapper) {
            return (ValueMapper) combiner;
        }
        if (combiner instanceof BinaryOperation) {
            BinaryOperation pair = (BinaryOperation) combiner;
            return new ValueMapper() {
                @Override
                public Object apply(Object values) {
                    Object[] row = (Object[]) values;
                    // Only the first two items are read: for latest values [a, b, c] the result is
                    // pair.apply(a, b); fewer than two items throw ArrayIndexOutOfBoundsException.
                    return pair.apply(row[0], row[1]);
                }
            };
        }
        // Anything neither ValueMapper nor BinaryOperation is refused at once, naming its class.
        throw new IllegalArgumentException("Not a combiner: " + combiner.getClass().getName());
    }

    /** One of the plain callbacks; it can stand wherever a consumer, action or mapper goes. */
    public static final class Callback implements ValueMapper, EmptyConsumer, ObjectConsumer, CompletionAction {
        /**
         * The kind fixes behaviour: only REPORT changes accept, and toString names each kind; run
         * and apply are the same for all three.
         */
        static final int NOTHING = 0;
        static final int REPORT = 1;
        static final int IDENTITY_MAPPING = 2;

        final int kind;

        Callback(int kind) {
            this.kind = kind;
        }

        @Override
        public void accept(Object value) {
            if (this.kind == REPORT) {
                // A non-Throwable value becomes an IllegalStateException with its string as
                // message, before both are wrapped in the missing-handler exception.
                Throwable error = value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value));
                RxErrors.onError(new IllegalStateException(
                        "The exception was not handled due to missing onError handler in the subscribe() method call.", error));
            }
        }

        @Override
        public void run() {
        }

        @Override
        public Object apply(Object value) {
            return value;
        }

        @Override
        public String toString() {
            return this.kind == REPORT ? "ErrorConsumer" : this.kind == IDENTITY_MAPPING ? "IdentityFunction" : "EmptyCallback";
        }
    }
}
