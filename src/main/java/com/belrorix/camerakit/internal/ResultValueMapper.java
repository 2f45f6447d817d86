/*
 * Stateless mapper, shared through INSTANCE, that casts its input to SingleToStream and returns
 * that stream's normalized form.
 */
package com.belrorix.camerakit.internal;

public final class ResultValueMapper implements ValueMapper {

    public static final ResultValueMapper INSTANCE = new ResultValueMapper();

    @Override
    public final Object apply(Object value) {
        // Any other input type fails here with ClassCastException.
        EventStream task = (SingleToStream) value;
        NullChecks.checkNotNullParameter(task, "");
        return task.normalized();
    }
}
