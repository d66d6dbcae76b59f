/*
 * Singleton ResultCodeProvider whose getCode always returns the fixed code 1.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

public final class SingleResultCode extends ResultCodeProvider {

    private static final int code = 1;
    public static final SingleResultCode INSTANCE = new SingleResultCode();

    @Override
    public final int getCode() {
        return code;
    }
}
