package com.belrorix.camerakit.internal;

import java.util.List;

/** A base that keeps the list it is given. */
public abstract class ListBackedBase {
    public final List list;

    public ListBackedBase(List list) {
        this.list = list;
    }
}
