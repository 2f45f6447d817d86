package com.belrorix.camerakit.internal;

/** A function of four arguments (the carousel's view stub lookup: parent, position, ids). */
public interface FourArgFunction {
    Object create(Object first, Object second, Object third, Object fourth);
}
