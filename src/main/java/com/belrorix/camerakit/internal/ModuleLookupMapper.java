/*
 * Maps a pair of handler class and flag to the completable registered for that class, but only
 * when the lookup approves the pair.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class ModuleLookupMapper implements f62 {

    public final j62 lookup;
    public final Map handlers;

    public ModuleLookupMapper(j62 lookup, Map handlers) {
        this.lookup = lookup;
        this.handlers = handlers;
    }

    @Override
    public final Object apply_2(Object obj) {
        Object component1;
        Object component2;
        a24 key = (a24) obj;
        en2.d(key, "<destruct>");
        component1 = key.a;
        en2.c(component1, "component1(...)");
        Class handler = (Class) component1;
        component2 = key.b;
        // Both the flag and the lookup's result are unboxed as Boolean, so a null in either throws
        // NullPointerException.
        boolean flow = ((Boolean) component2).booleanValue();
        // Rejected lookups and handlers with no registration both yield CompletableEmpty.a, so the result is
        // never null.
        if ((Boolean) this.lookup.a(handler, flow)) {
            AbstractCompletable observable = (AbstractCompletable) this.handlers.get(handler);
            if (observable == null) {
                return CompletableEmpty.a;
            }

            return observable;
        }

        return CompletableEmpty.a;
    }

}
