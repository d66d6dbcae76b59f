package com.zentarel.mycontacts.contactapp.phonecalls.dialer.base2;

/**
 * Empty abstract base type; subclasses inherit no state or methods.
 */
public abstract class AbstractHolder {
}
