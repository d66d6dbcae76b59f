package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2;

/**
 * An indexed merged class beside AppHelper: kind picks the role. The tree builds it only by kind
 * (8 as the news hub's notification-opened handler in MyApplication, 10 in core2/ReferenceCache)
 * and passes it along as the custom ad dialog's callback (ads4), and no file calls a member on
 * it, so it holds only its kind. The app's ad settings once called AdConfig3 are
 * ads3.AdApplication's companion.
 */
public final class AdConfig3 {
    public final int kind;

    public AdConfig3(int kind) {
        this.kind = kind;
    }
}
