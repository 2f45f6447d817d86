/*
 * Abstract list-backed base that only passes its list up to ListBackedBase.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class AbstractListBase extends ListBackedBase {
    public AbstractListBase(List list) {
        super(list);
    }
}
