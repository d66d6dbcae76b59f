package com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection;

/**
 * A list in selection mode on the main screen (the contact list tab): the main screen's back
 * press first leaves selection mode (BackPressHandler kind 2, MainActivity.getSelectionController).
 */
public interface SelectionController {
    boolean isSelectionActive();

    void exitSelection();
}
