/*
 * Static wrappers over android.os.Trace for checking tracing and marking async sections.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracing;

import android.os.Trace;

public abstract class TraceUtils {
  public static boolean isTracing() {
    return Trace.isEnabled();
  }

  /**
   * Close the section with endAsyncTrace using the same id and name.
   */
  public static void beginAsyncTrace(int id, String name) {
    android.os.Trace.beginAsyncSection(name, id);
  }

  public static void endAsyncTrace(int id, String name) {
    android.os.Trace.endAsyncSection(name, id);
  }
}
