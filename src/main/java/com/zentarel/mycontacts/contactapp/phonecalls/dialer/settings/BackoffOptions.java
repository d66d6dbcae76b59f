package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

/** The three switches of the settings' retry policy (true, false, false by default in media2.AppHelper). */
public final class BackoffOptions {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public BackoffOptions(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
