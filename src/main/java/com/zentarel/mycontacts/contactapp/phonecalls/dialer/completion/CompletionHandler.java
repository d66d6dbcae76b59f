/*
 * Declares no members, so any class can implement it as a tag.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.completion;

public interface CompletionHandler {
}
