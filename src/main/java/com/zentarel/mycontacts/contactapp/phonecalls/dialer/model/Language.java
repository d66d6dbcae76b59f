/*
 * Immutable pair of a language's display name and code, with both rejected if null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model;

import kotlin.jvm.internal.Intrinsics;


public final class Language {

    private final String code;
    private final String name;

    /**
     * Takes name first and code second, the reverse of the field declarations, so callers must
     * pass them in this order.
     */
    public Language(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }


}
