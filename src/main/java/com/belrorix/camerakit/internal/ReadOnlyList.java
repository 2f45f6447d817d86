package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/**
 * A list that cannot be changed; subclasses give its size and elements.
 */
public abstract class ReadOnlyList extends AbstractList {
}
