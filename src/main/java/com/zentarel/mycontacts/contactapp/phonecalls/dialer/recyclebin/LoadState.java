/*
 * Abstract base that Loading, Empty and Success extend. It declares no members itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public abstract class LoadState {
}
