package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/**
 * The items that fall in one window of a sliding window, in arrival order.
 */
public final class WindowBuffer extends ArrayList {
}
