package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

/**
 * Empty interface. Implementers take on no methods by using it.
 */
public interface AdapterHost {
}
