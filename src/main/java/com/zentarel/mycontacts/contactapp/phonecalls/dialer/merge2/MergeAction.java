/*
 * Abstract base with no members, extended by ErrorState, MergeReset and MergeSuccess.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

public abstract class MergeAction {
}
