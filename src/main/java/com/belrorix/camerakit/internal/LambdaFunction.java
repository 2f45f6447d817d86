/*
 * Base for serializable function objects whose toString renders the first generic interface the
 * class implements and whose b always returns 0.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public abstract class LambdaFunction implements FunctionBase, Serializable {
    @Override
    public final String toString() {
        uc4.a.getClass();
        String obj = getClass().getGenericInterfaces()[0].toString();
        if (obj.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of the prefix just checked, so kotlin.jvm.functions.Function1<...>
            // becomes Function1<...>.
            obj = obj.substring(21);
        }
        en2.c(obj, "renderLambdaToString(...)");
        return obj;
    }

    @Override
    public final int b() {
        return 0;
    }
}
