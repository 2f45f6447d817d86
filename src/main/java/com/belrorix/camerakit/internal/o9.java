/*
 * Turns a result into a stream according to its subtype: gu yields one sr item built from its c()
 * value, du yields one fixed rr item, and iu yields a ur item or gt3.a.
 */
package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;

public final class o9 implements f62 {

    public static final o9 a = new o9();

    @Override
    public final Object apply_2(Object result) {
        ju result2 = (ju) result;
        en2.d(result2, "result");
        if (result2 instanceof gu) {
            return AbstractStream.d(new sr(((gu) result2).c(), false, "Carousel", 14));
        }
        if (result2 instanceof du) {
            return AbstractStream.d(new rr(0, 0, 11, "Carousel"));
        }
        if (result2 instanceof iu) {
            // The "^ true" negates the equals check, so the ur item is made only when a is not
            // "Camera"; an iu whose a is "Camera" gets gt3.a.
            return ((iu) result2).a.equals("Camera") ^ true ? AbstractStream.d(new ur("AttachCarouselToCamera")) : gt3.a;
        }
        // Any other subtype reaches this call; the null below is returned only if the call comes
        // back.
        MediaSdkAdapter.throwUnreachable();
        return null;
    }
}
