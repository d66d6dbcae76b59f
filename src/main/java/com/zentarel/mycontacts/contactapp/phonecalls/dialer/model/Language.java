package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model;

import u5.j;

/**
 * Immutable language entry. The constructor takes name before code.
 */
public final class Language {

    private final String code;
    private final String name;

    public Language(String name, String code) {
        j.f("name", name);
        j.f("code", code);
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
