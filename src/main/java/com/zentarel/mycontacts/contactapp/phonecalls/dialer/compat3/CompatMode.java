/*
 * Two-constant enum selecting between an old mode and a new one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat3;

public enum CompatMode {
  OLD, NEW
}
