/*
 * Carries the in-call screen's views as final fields so callers reach them without repeated
 * lookups. Every view except bluetoothLayout arrives through the constructor, already found by the
 * caller; bluetoothLayout is looked up inside the constructor from the root, so it is the only
 * field that can be null without the caller passing null. Five fields hold nested binding objects
 * rather than views, and the views inside them are reached through those objects. getRootView and
 * getRoot return the same root, so either name works.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * View holder for the in-call screen (R.layout.activity_new_call), built by NewCallBinder. Fields
 * follow the constructor order; the comment after each names its view id. Several names come from
 * NewCallActivity and do not match the view: the click listeners (InCallActionListener) decide
 * what each button does.
 */
public final class CallScreenBinding {
    /**
     * Private, so the root is read only through the two getters; it is also the tree the
     * constructor searches for bluetoothLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout holdButton; // colMessage: quick-reply message button
    public final ImageView dialpadIcon; // ic_keypad
    public final ImageView callerImage; // iconArrow
    /**
     * This field and the four below it are binding objects, not views; their own views are fields
     * of those objects, one level further down.
     */
    public final ScrollContentBinding topBar; // includedManageCalls: conference participants
    public final IncomingCallBinding callerAvatar; // includedTheme1
    public final AnswerSlideBinding actionPanel; // includedTheme2
    public final CallActionsBinding keypadView; // includedTheme3
    public final CallAcceptBinding noteView; // includedTheme4
    public final SlideButtonBinding avatarView; // includedTheme5
    /**
     * incomingCallHolder and ongoingCallHolder are separate containers, and this class does not
     * switch between them, so showing one and hiding the other is left to the code holding the
     * binding.
     */
    public final ConstraintLayout incomingCallHolder; // incoming_call_holder
    public final ImageView backgroundImage; // ivBackground
    public final ImageView holdIcon; // ivHold
    public final ImageView muteIcon; // ivMute
    public final ImageView simImage; // ivPhoneAccount
    public final ImageView speakerIcon; // ivSpeaker
    public final ConstraintLayout endCallButton; // layoutAddCall: add-call button
    public final ImageView voicemailButton; // layoutDecline: end-call button
    public final ConstraintLayout layoutEight; // layoutEight
    public final ConstraintLayout layoutFive; // layoutFive
    public final ConstraintLayout layoutFour; // layoutFour
    public final ConstraintLayout addCallButton; // layoutHold: hold button
    public final ConstraintLayout muteButton; // layoutKeypad: keypad button
    public final ConstraintLayout historyButton; // layoutMerge: merge button
    public final ConstraintLayout keypadButton; // layoutMute: mute button
    public final ConstraintLayout layoutNine; // layoutNine
    public final ConstraintLayout layoutNumberHash; // layoutNumberHash
    public final ConstraintLayout layoutOne; // layoutOne
    public final ConstraintLayout ongoingCallHolder; // layoutOutGoing
    public final ConstraintLayout layoutSeven; // layoutSeven
    public final ConstraintLayout layoutSix; // layoutSix
    public final ConstraintLayout speakerButton; // layoutSpeaker
    public final ConstraintLayout layoutStar; // layoutStar
    public final ConstraintLayout contactsButton; // layoutSwap: swap button
    public final ConstraintLayout layoutThree; // layoutThree
    public final RelativeLayout layoutTopView; // layoutTopView
    public final ConstraintLayout layoutTwo; // layoutTwo
    public final ConstraintLayout layoutZero; // layoutZero
    public final LinearLayout simLayout; // llSim
    public final LinearLayout contentLayout; // llTop: caller details, hidden for a conference
    /**
     * ShapeableImageView is Material's ImageView subclass that clips to a shape appearance, so any
     * ImageView call works on it.
     */
    public final ShapeableImageView profileImage; // profileImage: caller photo
    public final TextView statusText; // tvAudio: audio route label
    /**
     * A Chronometer shows time elapsed from its base; this class only holds the reference, so
     * setting the base and starting it is left to callers.
     */
    public final Chronometer callChronometer; // tvChronometer
    public final TextView nameText; // tvContactName
    public final TextView numberText; // tvContactNumber: SIM name and number
    public final TextView dialerText; // tvKeypadDialer: digits typed on the in-call dialpad
    public final ConstraintLayout dialerView; // viewDialer: in-call dialpad
    public final View divider; // viewDivider
    public final ConstraintLayout bluetoothLayout; // bluetoothLayout: Bluetooth route, shown when a headset is available

    /**
     * Arguments are positional and match the field order above; over twenty of them are
     * ConstraintLayout, so passing two in the wrong order compiles and silently swaps which views
     * those fields point to.
     */
    public CallScreenBinding(ConstraintLayout rootView,
                             ConstraintLayout holdButton,
                             ImageView dialpadIcon,
                             ImageView callerImage,
                             ScrollContentBinding topBar,
                             IncomingCallBinding callerAvatar,
                             AnswerSlideBinding actionPanel,
                             CallActionsBinding keypadView,
                             CallAcceptBinding noteView,
                             SlideButtonBinding avatarView,
                             ConstraintLayout incomingCallHolder,
                             ImageView backgroundImage,
                             ImageView holdIcon,
                             ImageView muteIcon,
                             ImageView simImage,
                             ImageView speakerIcon,
                             ConstraintLayout endCallButton,
                             ImageView voicemailButton,
                             ConstraintLayout layoutEight,
                             ConstraintLayout layoutFive,
                             ConstraintLayout layoutFour,
                             ConstraintLayout addCallButton,
                             ConstraintLayout muteButton,
                             ConstraintLayout historyButton,
                             ConstraintLayout keypadButton,
                             ConstraintLayout layoutNine,
                             ConstraintLayout layoutNumberHash,
                             ConstraintLayout layoutOne,
                             ConstraintLayout ongoingCallHolder,
                             ConstraintLayout layoutSeven,
                             ConstraintLayout layoutSix,
                             ConstraintLayout speakerButton,
                             ConstraintLayout layoutStar,
                             ConstraintLayout contactsButton,
                             ConstraintLayout layoutThree,
                             RelativeLayout layoutTopView,
                             ConstraintLayout layoutTwo,
                             ConstraintLayout layoutZero,
                             LinearLayout simLayout,
                             LinearLayout contentLayout,
                             ShapeableImageView profileImage,
                             TextView statusText,
                             Chronometer callChronometer,
                             TextView nameText,
                             TextView numberText,
                             TextView dialerText,
                             ConstraintLayout dialerView,
                             View divider) {
        // No argument is checked, so a null reaches its field unchanged and fails only when a
        // caller first uses that field.
        this.rootView = rootView;
        this.holdButton = holdButton;
        this.dialpadIcon = dialpadIcon;
        this.callerImage = callerImage;
        // The nested bindings are stored as objects; their inner views were found when those
        // objects were built, before this constructor runs.
        this.topBar = topBar;
        this.callerAvatar = callerAvatar;
        this.actionPanel = actionPanel;
        this.keypadView = keypadView;
        this.noteView = noteView;
        this.avatarView = avatarView;
        this.incomingCallHolder = incomingCallHolder;
        this.backgroundImage = backgroundImage;
        this.holdIcon = holdIcon;
        this.muteIcon = muteIcon;
        this.simImage = simImage;
        this.speakerIcon = speakerIcon;
        this.endCallButton = endCallButton;
        this.voicemailButton = voicemailButton;
        this.layoutEight = layoutEight;
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.addCallButton = addCallButton;
        this.muteButton = muteButton;
        this.historyButton = historyButton;
        this.keypadButton = keypadButton;
        this.layoutNine = layoutNine;
        this.layoutNumberHash = layoutNumberHash;
        this.layoutOne = layoutOne;
        this.ongoingCallHolder = ongoingCallHolder;
        this.layoutSeven = layoutSeven;
        this.layoutSix = layoutSix;
        this.speakerButton = speakerButton;
        this.layoutStar = layoutStar;
        this.contactsButton = contactsButton;
        this.layoutThree = layoutThree;
        this.layoutTopView = layoutTopView;
        this.layoutTwo = layoutTwo;
        this.layoutZero = layoutZero;
        this.simLayout = simLayout;
        this.contentLayout = contentLayout;
        this.profileImage = profileImage;
        this.statusText = statusText;
        this.callChronometer = callChronometer;
        this.nameText = nameText;
        this.numberText = numberText;
        this.dialerText = dialerText;
        this.dialerView = dialerView;
        this.divider = divider;
        // Reads from the rootView parameter, so the caller cannot supply this view. findViewById
        // searches the whole tree including the root and returns null when no view has this id.
        // The generic result is cast to ConstraintLayout on assignment, so a view of another type
        // under this id throws ClassCastException here.
        this.bluetoothLayout = rootView.findViewById(R.id.bluetoothLayout);
    }

    /**
     * Returns the root passed to the constructor, the same object that getRoot returns.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Identical to getRootView; the name matches the getRoot method that generated ViewBinding
     * classes expose, though this class does not implement that interface.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
