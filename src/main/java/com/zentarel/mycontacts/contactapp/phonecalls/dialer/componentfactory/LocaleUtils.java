/*
 * Turns a comma-separated string of BCP 47 language tags into a LocaleList using the platform
 * parser.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleList parseLocaleList(String string) {
        return LocaleList.forLanguageTags(string);
    }
}
