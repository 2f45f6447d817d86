/*
 * Abstract base whose subclasses turn a string and a list into a list.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class ValueResolver {

    public abstract List resolveValues(String str, List list);
}
