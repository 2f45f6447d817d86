/*
 * Immutable value that records whether the keyboard is open and is serialized by Gson under the
 * JSON key keyboardOpen. Equality and hash depend only on that flag, so two updates with the same
 * state compare equal.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.annotations.SerializedName;

final class KeyboardStateUpdate {

  @SerializedName("keyboardOpen")
  private final boolean keyboardOpen;

  public KeyboardStateUpdate(boolean keyboardOpen) {
    this.keyboardOpen = keyboardOpen;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (!(object instanceof KeyboardStateUpdate)) {
        return false;
      } else {
        KeyboardStateUpdate other = (KeyboardStateUpdate) object;
        return this.keyboardOpen == other.keyboardOpen;
      }
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.keyboardOpen);
  }

  @Override
  public final String toString() {
    // Prints under the label JsonUpdateKeyboardState, for example
    // JsonUpdateKeyboardState(keyboardOpen=true).
    return unnamed.ComposeHelper.appendAndClose(new StringBuilder("JsonUpdateKeyboardState(keyboardOpen="), this.keyboardOpen, ')');
  }
}
