/*
 * Holds the views of a contact edit form, set once by the constructor and read through public
 * fields, with the root available from getRootView. It finds no views itself, so every reference
 * comes from the caller in constructor order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactEditBinding {
    /**
     * Fields are declared in a different order from the constructor parameters; match arguments to
     * the parameter list, not to this list.
     */
    public final ImageView addressIcon;
    public final LinearLayout addressLayout;
    public final TextView headerText;
    public final ImageView birthdayIcon;
    public final LinearLayout birthdayLayout;
    public final View divider;
    /**
     * nameField is the only EditText here; the other fields are icons, labels and containers.
     */
    public final EditText nameField;
    public final ImageView noteIcon;
    public final LinearLayout nameLayout;
    public final ImageView eventIcon;
    public final TextView titleText;
    public final ImageView photoEdit;
    public final LinearLayout emailLayout;
    public final ImageView groupIcon;
    public final ImageView ringtoneIcon;
    public final LinearLayout phoneLayout;
    public final ImageView phoneIcon;
    public final ImageView nameIcon;
    public final ImageView websiteIcon;
    public final ImageView emailIcon;
    private final ConstraintLayout rootView;


    /**
     * titleText comes second and headerText last, and both are TextView, so swapping them compiles
     * and silently exchanges the two labels; the same holds for the eleven ImageView parameters.
     */
    public ContactEditBinding(ConstraintLayout rootView,
                              TextView titleText,
                              View divider,
                              EditText nameField,
                              ImageView photoEdit,
                              ImageView nameIcon,
                              ImageView phoneIcon,
                              ImageView emailIcon,
                              ImageView addressIcon,
                              ImageView birthdayIcon,
                              ImageView websiteIcon,
                              ImageView noteIcon,
                              ImageView eventIcon,
                              ImageView groupIcon,
                              ImageView ringtoneIcon,
                              LinearLayout nameLayout,
                              LinearLayout phoneLayout,
                              LinearLayout emailLayout,
                              LinearLayout addressLayout,
                              LinearLayout birthdayLayout,
                              TextView headerText) {
        // These are plain assignments with no null checks, so a missing view stays null until it
        // is used.
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.nameField = nameField;
        this.photoEdit = photoEdit;
        this.nameIcon = nameIcon;
        this.phoneIcon = phoneIcon;
        this.emailIcon = emailIcon;
        this.addressIcon = addressIcon;
        this.birthdayIcon = birthdayIcon;
        this.websiteIcon = websiteIcon;
        this.noteIcon = noteIcon;
        this.eventIcon = eventIcon;
        this.groupIcon = groupIcon;
        this.ringtoneIcon = ringtoneIcon;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.birthdayLayout = birthdayLayout;
        this.headerText = headerText;
    }


    /**
     * Returns the ConstraintLayout passed in; the root field is private, so this is the only way
     * to reach it.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

}
