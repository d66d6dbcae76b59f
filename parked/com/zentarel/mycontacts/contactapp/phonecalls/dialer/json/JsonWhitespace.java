/*
 * Value type whose instances all compare equal, hash to 32 and print as a single space.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.json;

import java.io.Serializable;

public final class JsonWhitespace implements Serializable {

  static private final long serialVersionUID = 1L;
  /**
   * Loading this class also fetches JsonEncoder.getInstance() into this field.
   */
  static private final JsonEncoder JSON_ENCODER = JsonEncoder.getInstance();
  
  public boolean equals(Object obj) {
    // Because the class is final, any two instances pass this exact-class test.
    return (this == obj) || ((obj != null) &&
        (getClass() == obj.getClass()));
  }

  public int hashCode() {
    return 32;
  }

  public String toString() {
    return " ";
  }
}
