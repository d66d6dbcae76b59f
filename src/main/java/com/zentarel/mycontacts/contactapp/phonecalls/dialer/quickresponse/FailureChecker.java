/*
 * Provides one shared ListItem with no fields of its own, through the static instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

public final class FailureChecker extends ListItem {
    public static final FailureChecker instance = new FailureChecker();
}
