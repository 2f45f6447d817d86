/*
 * Destructures a pair of marker and flag. A DefaultBinding paired with true becomes
 * DefaultEmptyInstance, and any other pair returns its marker unchanged; for example,
 * (DefaultBinding, false) returns the binding itself.
 */
package com.belrorix.camerakit.internal;

public final class TerminalResultMapper implements ValueMapper {
    public static final TerminalResultMapper INSTANCE = new TerminalResultMapper();

    @Override
    public final Object apply(Object obj) {
        ValuePair pair = (ValuePair) obj;
        NullChecks.checkParameter(pair, "<destruct>");
        Object obj2 = pair.first;
        NullChecks.checkExpression(obj2, "component1(...)");
        BaseMarker baseMarker = (BaseMarker) obj2;
        Object obj3 = pair.second;
        NullChecks.checkExpression(obj3, "component2(...)");
        Boolean flag = (Boolean) obj3;
        return baseMarker instanceof DefaultBinding && flag.booleanValue() ? DefaultEmptyInstance.INSTANCE : baseMarker;
    }
}
