/*
 * Declares the language and time-zone id lookups that DefaultLocaleInfo answers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.locale;

public interface LocaleInfo {
    String getLanguage();

    String getTimeZoneId();
}
