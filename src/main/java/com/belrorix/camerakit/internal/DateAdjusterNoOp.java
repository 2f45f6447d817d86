package com.belrorix.camerakit.internal;

import java.util.Date;

/** The adjuster that leaves every date as it is. */
public final class DateAdjusterNoOp extends DateAdjuster {
    public DateAdjusterNoOp() {
        super(Date.class);
    }

    @Override
    public Date adjustDate(Date date) {
        return date;
    }
}
