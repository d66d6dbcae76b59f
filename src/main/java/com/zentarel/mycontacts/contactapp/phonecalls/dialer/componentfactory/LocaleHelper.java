/*
 * Static bridges that cast an untyped object to LocaleManager to read or replace the application
 * locales. An argument of any other type fails with ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleHelper {
    public static LocaleList getApplicationLocales2(Object localeManager) {
        LocaleList applicationLocales = ((LocaleManager) localeManager).getApplicationLocales();
        return applicationLocales;
    }

    public static void setApplicationLocales2(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }
}
