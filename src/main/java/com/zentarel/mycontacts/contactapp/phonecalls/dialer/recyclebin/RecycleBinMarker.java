/*
 * Empty marker interface in the recycle bin package; it declares no methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public interface RecycleBinMarker {
}
