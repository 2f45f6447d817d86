package com.belrorix.camerakit.internal;

/** Makes the reporter from the value of the data source, with the reporter factory. */
public final class EventReporterMapper implements ValueMapper {
    public final ResultCallback3 factory;

    public EventReporterMapper(ResultCallback3 factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(Object value) {
        ParamChecks.checkParameter(value, "it");
        return this.factory.invoke(value);
    }
}
