/*
 * Function reference to HashSet.contains on the set given at construction: each input is cast to
 * String, rejected if null, looked up, and the result is returned as a boxed Boolean.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public final class HashSetContainsFunction extends FunctionReferenceBase implements ResultCallback3 {
    public HashSetContainsFunction(HashSet hashSet) {
        super(1, hashSet, HashSet.class, "contains", "contains(Ljava/lang/Object;)Z", 0, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Preconditions.checkNotNullParameter(p0, "");
        return ((HashSet) receiver).contains(p0);
    }
}
