/*
 * Four scope levels, each with a fixed integer code from 0 to 3 in declaration order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.components;

public enum Scope {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    Scope(int i) {
        code = i;
    }

    public final int getCode() {
        return code;
    }
}
