/*
 * Subclass adding nothing to StateHolderBase; its constructor only passes the listener through.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

public final class DefaultStateHolder extends StateHolderBase{
    public DefaultStateHolder(ResultListener listener) {
        super(listener);
    }
}
