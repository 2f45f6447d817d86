/*
 * TypeToken subclass that captures Map<String, ? extends Object>, so the generic type survives
 * erasure.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
