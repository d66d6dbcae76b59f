/*
 * Answers LocaleInfo from the JVM's current default locale and time zone. Both are read again on
 * each call, so later changes to the defaults show through.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.TimeZone;

public final class DefaultLocaleInfo implements LocaleInfo {

    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Throws with this expression text if the language comes back null.
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }

}
