/*
 * Immutable value holder for one country entry: a code, a phone code string, a display name and an
 * int flag, all set once in the constructor and read through getters.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model;

import kotlin.jvm.internal.Intrinsics;


public final class Country {

    private final String code;
    /**
     * Primitive, so unlike the strings it needs no null check, and any int, 0 included, is stored
     * as given.
     */
    private final int flag;
    private final String name;
    private final String phoneCode;

    /**
     * All three strings are null-checked (Intrinsics.checkNotNullParameter) before being stored.
     */
    public Country(String code, String phoneCode, String name, int flag) {
        // The checks run before any assignment; note that the parameters take phoneCode before
        // name, unlike the field order.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(phoneCode, "phoneCode");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.phoneCode = phoneCode;
        this.name = name;
        this.flag = flag;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }
}
