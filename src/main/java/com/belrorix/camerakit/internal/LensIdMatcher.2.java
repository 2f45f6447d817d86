package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public final class LensIdMatcher implements f62 {
    public final LensSession target;

    public LensIdMatcher(LensSession lensSession) {
        this.target = lensSession;
    }

    @Override
    public final Object apply_2(Object obj) {
        List list = (List) obj;
        en2.d(list, "result");
        LensSession lensSession = this.target;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            // Scans until an element's id matches the target's id under en2.a; an empty or
            // unmatched list yields false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!en2.a(((LensSession) iterator.next()).id, lensSession.id));
            return true;
        }
        return false;
    }

}
