/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.progress;

public interface ProgressListener {
}
