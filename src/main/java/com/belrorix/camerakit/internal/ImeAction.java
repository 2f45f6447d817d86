package com.belrorix.camerakit.internal;

/**
 * Represent the action on the IME keyboard
 */
public enum ImeAction {
  /**
   * Done
   */
  Done("Done"),
  /**
   * Go
   */
  Go("Go"),
  /**
   * Next
   */
  Next("Next"),
  /**
   * Return
   */
  Return("Return"),
  /**
   * Search
   */
  Search("Search"),
  /**
   * Send
   */
  Send("Send");

  /**
   * Each value equals its constant's name, so getValue and name() agree for every constant.
   */
  private final String value;

  public static final ImeActionCompanion Companion = new ImeActionCompanion();

  private ImeAction(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
