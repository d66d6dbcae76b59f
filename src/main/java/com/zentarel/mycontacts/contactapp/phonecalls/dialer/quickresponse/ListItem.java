/*
 * Common base type for the quick response list rows.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

public abstract class ListItem {}
