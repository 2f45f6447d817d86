package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The running statistics kept together; items holds them in the order they were added.
 */
public final class Collection2 {
    public final List items = new ArrayList();
}
