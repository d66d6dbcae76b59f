/*
 * A MergeAction with no data, exposed as the shared INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

public final class MergeReset extends MergeAction {
    public static final MergeReset INSTANCE = new MergeReset();
}
