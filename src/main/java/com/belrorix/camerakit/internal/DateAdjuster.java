/*
 * Base for adjusters that map a Date through adjustDate, each tagged with its target class;
 * NO_OP_ADAPTER is one shared DateAdjusterNoOp.
 */
package com.belrorix.camerakit.internal;

import java.util.Date;

public abstract class DateAdjuster {
    public static final DateAdjusterNoOp NO_OP_ADAPTER = new DateAdjusterNoOp();

    public final Class<?> targetClass;

    public DateAdjuster(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public abstract Date adjustDate(Date date);
}
