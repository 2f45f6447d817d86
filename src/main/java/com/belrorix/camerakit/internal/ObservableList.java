package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Combines List with kp2 and declares nothing of its own.
 */
public interface ObservableList extends List, kp2 {

}
