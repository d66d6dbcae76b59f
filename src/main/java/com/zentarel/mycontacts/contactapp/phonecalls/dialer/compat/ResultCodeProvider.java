/*
 * Abstract source of an integer code, which subclasses supply through getCode.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

public abstract class ResultCodeProvider {

    public abstract int getCode();
}
