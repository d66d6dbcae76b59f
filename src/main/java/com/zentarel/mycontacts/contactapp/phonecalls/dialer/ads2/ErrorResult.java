/*
 * Error value that carries either a code and subcode, or a message with code -10 and subcode 0;
 * only the message can be changed afterwards.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads2;

public final class ErrorResult {
  private int code;
  private int subCode;
  private String message;

  public ErrorResult(int code, int subCode) {
    this.code = code;
    this.subCode = subCode;
  }

  public ErrorResult(String message) {
    this.code = -10;
    this.subCode = 0;
    this.message = message;
  }

  public final String getMessage() {
    return message;
  }

  public final int getSubCode() {
    return subCode;
  }

  public final int getCode() {
    return code;
  }

  public final void setMessage(String message) {
    this.message = message;
  }
}
