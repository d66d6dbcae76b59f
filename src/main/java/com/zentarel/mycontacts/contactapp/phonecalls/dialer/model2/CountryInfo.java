/*
 * Immutable country record whose code, name, local name and letter are set once and returned as
 * is. Arguments go in the order code, name, localName, letter, which differs from the field order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

public final class CountryInfo {
    private final String code;
    private final String letter;
    private final String localName;
    private final String name;

    public CountryInfo(String code, String name, String localName, String letter) {
        this.code = code;
        this.name = name;
        this.localName = localName;
        this.letter = letter;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLetter() {
        return this.letter;
    }

    public final String getLocalName() {
        return this.localName;
    }

    public final String getName() {
        return this.name;
    }
}
