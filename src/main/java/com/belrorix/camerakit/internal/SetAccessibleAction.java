/*
 * A PrivilegedAction that makes the wrapped Field accessible when run and always returns null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction {
  public final Field field;

  public SetAccessibleAction(Field field) {
    this.field = field;
  }

  @Override
  public final Object run() {
    field.setAccessible(true);
    return null;
  }
}
