/*
 * Static helpers that pass one value to each element of a consumer or result-consumer array,
 * combine such arrays, and offer a constant consumer and a sink that ignores its value.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import unnamed.ActionArrayLambda;
import unnamed.ConsumerArrayLambda;
import unnamed.ConstantConsumer;

public abstract class Consumers {


    public static final Consumer noopConsumer = new ConstantConsumer(23);

    /**
     * Rejects a null value before any consumer runs, then calls the consumers in array order.
     */
    public static final void acceptAll(ResultConsumer[] resultConsumerArr, Object obj) {
        ParamChecks.checkParameter(obj, "value");
        for (ResultConsumer accept : resultConsumerArr) {
            accept.accept(obj);
        }
    }

    public static final Consumer combineConsumers(Consumer... consumersArr) {
        return new ConsumerArrayLambda(consumersArr, 1);
    }

    public static final ResultConsumer combineActions(ResultConsumer... resultConsumerArr) {
        return new ActionArrayLambda(resultConsumerArr, 4);
    }

    /**
     * Unlike acceptAll, the value reaches each consumer without a null check.
     */
    public static final void acceptEach(Consumer[] consumerArr, Object obj) {
        for (Consumer accept : consumerArr) {
            accept.accept(obj);
        }
    }

    public static final void ignore(Object obj) {
    }
}
