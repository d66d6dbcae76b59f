package com.zentarel.mycontacts.contactapp.phonecalls.dialer.scroll;

/** Sets the text its target should show once scrolling settles (support.DispatchRunnable case 24); subclasses do the work. */
public abstract class ScrollHelper {
    public abstract void applyTargetText();

    public static void applyTargetText(ScrollHelper helper) {
        helper.applyTargetText();
    }
}
