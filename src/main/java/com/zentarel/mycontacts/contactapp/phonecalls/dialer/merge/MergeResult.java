/*
 * Common base type for the merge outcomes MergeSuccess and MergeError.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

public abstract class MergeResult {
}
