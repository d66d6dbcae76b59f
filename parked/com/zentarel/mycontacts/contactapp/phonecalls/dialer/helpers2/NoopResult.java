/*
 * A single shared BaseResult instance that declares no members of its own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2;

public final class NoopResult extends BaseResult {

    public static final NoopResult INSTANCE = new NoopResult();
}
