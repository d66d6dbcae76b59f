/*
 * Empty marker interface that declares no methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.cache2;

public interface Sentinel {}
