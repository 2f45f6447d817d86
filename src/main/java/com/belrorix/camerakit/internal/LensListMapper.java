package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensListMapper implements f62 {
    public static final LensListMapper INSTANCE = new LensListMapper();

    @Override
    public final Object apply_2(Object obj) {
        List arrayList = (List) obj;
        en2.d(arrayList, "lenses");
        // An empty list goes straight to gt3.a; otherwise the list passes through KotlinCollections.a.
        if (arrayList.isEmpty()) {
            return gt3.a;
        }
        return AbstractStream.d(KotlinCollections.a(arrayList));
    }

}
