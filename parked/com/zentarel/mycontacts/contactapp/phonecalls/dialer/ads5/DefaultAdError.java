/*
 * AdError that sets only code 10024; every other constructor argument is null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

public final class DefaultAdError extends AdError {
    public DefaultAdError() {
        super(Integer.valueOf(10024), null, null, null, null, null, 62, null);
    }
}
