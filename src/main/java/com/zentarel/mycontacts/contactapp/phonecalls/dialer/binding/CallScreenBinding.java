package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View holder for the in-call screen. Fields are declared in a different order from the
 * constructor parameters. When adding or moving a view, follow the parameter list, not the field
 * list.
 */
public final class CallScreenBinding {
    private final ConstraintLayout rootView;
    public final ImageView addCallButton;
    public final ConstraintLayout addCallLayout;
    public final ShapeableImageView avatarImage;
    /**
     * Nested binding types do not follow the field names. avatarView is a CallerInfoBinding,
     * keypadView a CallAvatarBinding, noteView a CallKeypadBinding and actionPanel a
     * CallNoteBinding. In CallAdDetailBinding the same names hold other types, so code shared by
     * both screens cannot assume one mapping.
     */
    public final CallerInfoBinding avatarView;
    public final CallActionRowBinding bottomBar;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout bluetoothLayout;
    public final CallNoteBinding actionPanel;
    public final Chronometer callChronometer;
    public final ImageView callerAvatar;
    public final ConstraintLayout callerLayout;
    public final ImageView callerImage;
    public final LinearLayout columnLayout;
    public final ConstraintLayout contactLayout;
    public final ConstraintLayout contactsButton;
    public final View divider;
    public final ImageView dialpadButton;
    public final ConstraintLayout dialpadLayout;
    public final ConstraintLayout dialpadLayoutTop;
    public final TextView durationText;
    public final ImageView endCallButton;
    public final ConstraintLayout endCallLayout;
    public final ConstraintLayout footerLayout;
    /**
     * A separate view from footerLayout. The trailing 2 is the only thing that tells them apart.
     */
    public final ConstraintLayout footerLayout2;
    public final ImageView holdButton;
    public final ConstraintLayout holdLayout;
    public final ConstraintLayout keypadLayout;
    public final CallAvatarBinding keypadView;
    public final ConstraintLayout muteLayout;
    public final ConstraintLayout mergeLayout;
    public final ImageView mergeButton;
    public final ConstraintLayout historyButton;
    public final ConstraintLayout historyLayout;
    public final ImageView muteButton;
    public final CallKeypadBinding noteView;
    public final RelativeLayout voicemailNote;
    public final TextView nameText;
    public final TextView numberText;
    public final LinearLayout rowLayout;
    public final ConstraintLayout speakerButton;
    public final ConstraintLayout speakerLayout;
    public final ConstraintLayout recordButton;
    public final TextView statusText;
    public final ConstraintLayout recordLayout;
    public final CallTopBarBinding topBar;
    public final ConstraintLayout voicemailLayout;
    public final ConstraintLayout voicemailButton;

    /**
     * Callers bind by position. Dozens of ConstraintLayout and ImageView parameters sit next to
     * each other, so a swap compiles and binds the wrong view without any error. Several names
     * ending in Button are ConstraintLayouts, not ImageViews: speaker, record, contacts, history
     * and voicemail. Go by the declared type.
     */
    public CallScreenBinding(ConstraintLayout rootView,
                             ConstraintLayout callerLayout,
                             ImageView callerAvatar,
                             ImageView callerImage,
                             CallTopBarBinding topBar,
                             CallActionRowBinding bottomBar,
                             CallerInfoBinding avatarView,
                             CallAvatarBinding keypadView,
                             CallKeypadBinding noteView,
                             CallNoteBinding actionPanel,
                             ConstraintLayout speakerButton,
                             ImageView muteButton,
                             ImageView holdButton,
                             ImageView addCallButton,
                             ImageView endCallButton,
                             ImageView mergeButton,
                             ConstraintLayout dialpadLayout,
                             ImageView dialpadButton,
                             ConstraintLayout recordButton,
                             ConstraintLayout contactsButton,
                             ConstraintLayout historyButton,
                             ConstraintLayout voicemailButton,
                             ConstraintLayout bluetoothLayout,
                             ConstraintLayout speakerLayout,
                             ConstraintLayout muteLayout,
                             ConstraintLayout holdLayout,
                             ConstraintLayout addCallLayout,
                             ConstraintLayout mergeLayout,
                             ConstraintLayout endCallLayout,
                             ConstraintLayout dialpadLayoutTop,
                             ConstraintLayout keypadLayout,
                             ConstraintLayout contactLayout,
                             ConstraintLayout historyLayout,
                             ConstraintLayout voicemailLayout,
                             ConstraintLayout recordLayout,
                             RelativeLayout voicemailNote,
                             ConstraintLayout bottomLayout,
                             ConstraintLayout footerLayout,
                             LinearLayout rowLayout,
                             LinearLayout columnLayout,
                             ShapeableImageView avatarImage,
                             TextView durationText,
                             Chronometer callChronometer,
                             TextView nameText,
                             TextView numberText,
                             TextView statusText,
                             ConstraintLayout footerLayout2,
                             View divider) {
        // Assignments are by name, so their order has no effect. For example, speakerLayout is
        // assigned before bluetoothLayout. Only the parameter order binds callers.
        this.rootView = rootView;
        this.callerLayout = callerLayout;
        this.callerAvatar = callerAvatar;
        this.callerImage = callerImage;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.avatarView = avatarView;
        this.keypadView = keypadView;
        this.noteView = noteView;
        this.actionPanel = actionPanel;
        this.speakerButton = speakerButton;
        this.muteButton = muteButton;
        this.holdButton = holdButton;
        this.addCallButton = addCallButton;
        this.endCallButton = endCallButton;
        this.mergeButton = mergeButton;
        this.dialpadLayout = dialpadLayout;
        this.dialpadButton = dialpadButton;
        this.recordButton = recordButton;
        this.contactsButton = contactsButton;
        this.historyButton = historyButton;
        this.voicemailButton = voicemailButton;
        this.speakerLayout = speakerLayout;
        this.bluetoothLayout = bluetoothLayout;
        this.muteLayout = muteLayout;
        this.holdLayout = holdLayout;
        this.mergeLayout = mergeLayout;
        this.addCallLayout = addCallLayout;
        this.endCallLayout = endCallLayout;
        this.dialpadLayoutTop = dialpadLayoutTop;
        this.keypadLayout = keypadLayout;
        this.contactLayout = contactLayout;
        this.historyLayout = historyLayout;
        this.voicemailLayout = voicemailLayout;
        this.recordLayout = recordLayout;
        this.voicemailNote = voicemailNote;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.rowLayout = rowLayout;
        this.columnLayout = columnLayout;
        this.avatarImage = avatarImage;
        this.durationText = durationText;
        this.callChronometer = callChronometer;

        this.nameText = nameText;
        this.numberText = numberText;
        this.statusText = statusText;

        this.footerLayout2 = footerLayout2;

        this.divider = divider;
    }


    /**
     * Returns the root instance passed to the constructor. There is no public field for it.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }


}
