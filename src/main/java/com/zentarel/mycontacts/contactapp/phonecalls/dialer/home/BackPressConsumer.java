package com.zentarel.mycontacts.contactapp.phonecalls.dialer.home;

/**
 * The main screen's visible tab, given the back press before the screen closes
 * (BackPressHandler kind 2, MainActivity.getBackPressConsumer).
 */
public interface BackPressConsumer {
    /** True when the tab used the back press itself (for example to leave its selection mode). */
    boolean handleBackPress();
}
