/*
 * IOException that carries an integer error code, set through each constructor along with an
 * optional message and cause.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public class CodedIoException
  extends IOException
{
  /**
   * No constructor here falls back to this value, because each one takes the code as an argument.
   */
  public static final int DEFAULT_CODE = 0;
  public final int errorCode;
  
  public CodedIoException(int errorCode)
  {
    this.errorCode = errorCode;
  }
  
  public CodedIoException(Throwable cause, int errorCode)
  {
    super(cause);
    this.errorCode = errorCode;
  }
  
  public CodedIoException(int errorCode, String message, Throwable cause)
  {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
