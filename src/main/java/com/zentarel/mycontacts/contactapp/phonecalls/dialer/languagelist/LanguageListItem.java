/*
 * Common base type for rows in the language list, covering both language entries and section
 * headers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

public abstract class LanguageListItem {
}
