/*
 * A protobuf enum of call outcomes whose numbers, 0 to 10, match the *_VALUE constants;
 * UNRECOGNIZED carries -1. getNumber returns the stored number for every constant except
 * UNRECOGNIZED. For UNRECOGNIZED it calls Logger2.fail, and it returns 0 only if that call
 * returns.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;
import unnamed.Logger2;

public enum ResponseCode
    implements EnumLite {

  /**
   * 0 is the number protobuf gives an enum field that was never set.
   */
  RESPONSE_CODE_UNSET(0),
  SUCCESS(1),
  REDIRECTED(2),
  BAD_REQUEST(3),
  ACCESS_DENIED(4),
  NOT_FOUND(5),
  TIMEOUT(6),
  REQUEST_TOO_LARGE(7),
  SERVER_ERROR(8),
  CANCELLED(9),
  PROXY_ERROR(10),
  UNRECOGNIZED(-1);

  private static final NoOpCallbackContract
      internalValueMap =
      new NoOpCallback();
  /**
   * <code>RESPONSE_CODE_UNSET = 0;</code>
   */
  public static final int RESPONSE_CODE_UNSET_VALUE = 0;
  /**
   * <code>SUCCESS = 1;</code>
   */
  public static final int SUCCESS_VALUE = 1;
  /**
   * <code>REDIRECTED = 2;</code>
   */
  public static final int REDIRECTED_VALUE = 2;
  /**
   * <code>BAD_REQUEST = 3;</code>
   */
  public static final int BAD_REQUEST_VALUE = 3;
  /**
   * <code>ACCESS_DENIED = 4;</code>
   */
  public static final int ACCESS_DENIED_VALUE = 4;
  /**
   * <code>NOT_FOUND = 5;</code>
   */
  public static final int NOT_FOUND_VALUE = 5;
  /**
   * <code>TIMEOUT = 6;</code>
   */
  public static final int TIMEOUT_VALUE = 6;
  /**
   * <code>REQUEST_TOO_LARGE = 7;</code>
   */
  public static final int REQUEST_TOO_LARGE_VALUE = 7;
  /**
   * <code>SERVER_ERROR = 8;</code>
   */
  public static final int SERVER_ERROR_VALUE = 8;
  /**
   * <code>CANCELLED = 9;</code>
   */
  public static final int CANCELLED_VALUE = 9;
  /**
   * <code>PROXY_ERROR = 10;</code>
   */
  public static final int PROXY_ERROR_VALUE = 10;
  private final int value;

  private ResponseCode(int value) {
    this.value = value;
  }

  /**
   * Returns the enum's {@code int} value.
   */
  @Override
  public final int getNumber() {
    // This check runs before the stored value is read, so the -1 of UNRECOGNIZED is never
    // returned.
    if (this == UNRECOGNIZED) {
      Logger2.fail("Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

}
