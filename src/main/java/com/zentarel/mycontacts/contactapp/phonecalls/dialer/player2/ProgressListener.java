/*
 * Reports a progress value together with its maximum in one call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player2;

public interface ProgressListener {
  void onProgress(int progress, int max);
}
