/*
 * Holds the views of a contact detail screen as public final fields, set once by the constructor
 * from views the caller has already found. There is no inflate or bind method, so every instance
 * depends on the caller passing each view in the right position. The only behaviour is
 * getRootView, which returns the root it was given. Editable values live in the EditText fields
 * and the ad slot in a nested AdLayoutBinding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class ContactDetailBinding {
    /**
     * Private, so it is read only through getRootView; unlike CallScreenBinding there is no
     * getRoot alias.
     */
    private final ConstraintLayout rootView;
    /**
     * statusBar and the divider fields are typed as plain View, so any view type in the layout
     * fits them, but subclass methods need a cast.
     */
    public final View statusBar;
    public final View divider;
    public final ConstraintLayout nameLayout;
    public final ConstraintLayout numberLayout;
    public final ImageView headerIcon;
    public final ConstraintLayout emailLayout;
    public final ConstraintLayout addressLayout;
    public final ConstraintLayout noteLayout;
    public final ConstraintLayout birthdayLayout;
    public final ConstraintLayout websiteLayout;
    public final ConstraintLayout eventLayout;
    public final ConstraintLayout groupLayout;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final ConstraintLayout ringtoneLayout;
    /**
     * The ten EditText fields hold the editable contact values; reading one gives whatever text
     * the view currently shows, since the binding stores the view and not its text.
     */
    public final EditText firstNameField;
    public final EditText lastNameField;
    public final EditText phoneField;
    public final EditText emailField;
    public final EditText addressField;
    public final EditText websiteField;
    public final EditText birthdayField;
    public final EditText eventField;
    public final EditText groupField;
    public final EditText noteField;
    /**
     * The action buttons are plain ImageViews, and this class attaches no listeners, so clicks do
     * nothing until the code holding the binding sets them.
     */
    public final ImageView backButton;
    public final ImageView editButton;
    public final ImageView callButton;
    public final LinearLayout phoneLayout;
    /**
     * A nested binding rather than a view; the ad views are its own fields, found when it was
     * built.
     */
    public final AdLayoutBinding nativeAdSmall;
    public final ImageView messageButton;
    public final ImageView videoButton;
    public final ImageView favoriteButton;
    public final ConstraintLayout contentLayout;
    /**
     * ShapeableImageView extends ImageView, so ImageView calls such as setImageBitmap work on the
     * photo directly.
     */
    public final ShapeableImageView contactPhoto;
    public final ConstraintLayout headerLayout;
    public final LinearLayout actionsLayout;
    public final LinearLayout detailsLayout;
    /**
     * NestedScrollView is the androidx ScrollView variant that cooperates with nested-scrolling
     * parents and children.
     */
    public final NestedScrollView scrollView;
    public final ImageView moreButton;
    public final ConstraintLayout footerLayout;
    /**
     * nameText and numberText are read-only TextViews, separate from firstNameField, lastNameField
     * and phoneField, so updating one set does not change the other.
     */
    public final TextView nameText;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View footerDivider;
    public final ConstraintLayout extraLayout;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout bottomLayout;

    /**
     * Arguments are positional. The layout parameters and the EditText parameters follow different
     * orders: noteLayout comes third among the layouts, after emailLayout and addressLayout, while
     * noteField is the last EditText. Copying one list's pattern onto the other misplaces views
     * with no compile error, because each group shares a single type.
     */
    public ContactDetailBinding(ConstraintLayout rootView,
                                View statusBar,
                                View divider,
                                ConstraintLayout nameLayout,
                                ConstraintLayout numberLayout,
                                ImageView headerIcon,
                                ConstraintLayout emailLayout,
                                ConstraintLayout addressLayout,
                                ConstraintLayout noteLayout,
                                ConstraintLayout birthdayLayout,
                                ConstraintLayout websiteLayout,
                                ConstraintLayout eventLayout,
                                ConstraintLayout groupLayout,
                                View dividerTop,
                                View dividerMiddle,
                                View dividerBottom,
                                ConstraintLayout ringtoneLayout,
                                EditText firstNameField,
                                EditText lastNameField,
                                EditText phoneField,
                                EditText emailField,
                                EditText addressField,
                                EditText websiteField,
                                EditText birthdayField,
                                EditText eventField,
                                EditText groupField,
                                EditText noteField,
                                ImageView backButton,
                                ImageView editButton,
                                ImageView callButton,
                                LinearLayout phoneLayout,
                                AdLayoutBinding nativeAdSmall,
                                ImageView messageButton,
                                ImageView videoButton,
                                ImageView favoriteButton,
                                ConstraintLayout contentLayout,
                                ShapeableImageView contactPhoto,
                                ConstraintLayout headerLayout,
                                LinearLayout actionsLayout,
                                LinearLayout detailsLayout,
                                NestedScrollView scrollView,
                                ImageView moreButton,
                                ConstraintLayout footerLayout,
                                TextView nameText,
                                TextView numberText,
                                TextView titleText,
                                TextView subtitleText,
                                View footerDivider,
                                ConstraintLayout extraLayout,
                                ConstraintLayout sectionLayout,
                                ConstraintLayout bottomLayout) {

        // Each argument goes straight into its field with no null check or lookup, so a null stays
        // null until a caller touches that field; the final fields cannot be reassigned
        // afterwards.
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.divider = divider;
        this.nameLayout = nameLayout;
        this.numberLayout = numberLayout;
        this.headerIcon = headerIcon;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.noteLayout = noteLayout;
        this.birthdayLayout = birthdayLayout;
        this.websiteLayout = websiteLayout;
        this.eventLayout = eventLayout;
        this.groupLayout = groupLayout;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.ringtoneLayout = ringtoneLayout;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.addressField = addressField;
        this.websiteField = websiteField;
        this.birthdayField = birthdayField;
        this.eventField = eventField;
        this.groupField = groupField;
        this.noteField = noteField;
        this.backButton = backButton;
        this.editButton = editButton;
        this.callButton = callButton;
        this.phoneLayout = phoneLayout;
        this.nativeAdSmall = nativeAdSmall;
        this.messageButton = messageButton;
        this.videoButton = videoButton;
        this.favoriteButton = favoriteButton;
        this.contentLayout = contentLayout;
        this.contactPhoto = contactPhoto;
        this.headerLayout = headerLayout;
        this.actionsLayout = actionsLayout;
        this.detailsLayout = detailsLayout;
        this.scrollView = scrollView;
        this.moreButton = moreButton;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.numberText = numberText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerDivider = footerDivider;
        this.extraLayout = extraLayout;
        this.sectionLayout = sectionLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns the same ConstraintLayout that was passed as rootView.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }


}
