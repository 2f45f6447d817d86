/*
 * Returns true for every input after casting it to Long and passing it to
 * ParamChecks.checkParameter, so a non-Long input fails at the cast.
 */
package com.belrorix.camerakit.internal;

public final class AlwaysTrueFilter implements ValueMapper
{
    public static final AlwaysTrueFilter INSTANCE;
    
    static {
        INSTANCE = new AlwaysTrueFilter();
    }
    
    @Override
    public final Object apply(final Object o) {
        ParamChecks.checkParameter((Long)o, "");
        return true;
    }
}
