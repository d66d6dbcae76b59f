/*
 * Single callback that receives a looping flag.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player2;

public interface PlayerCallback {
  void setLooping(boolean looping);
}
