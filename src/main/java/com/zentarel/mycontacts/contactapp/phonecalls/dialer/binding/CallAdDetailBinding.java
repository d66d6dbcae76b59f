/*
 * Groups the views of one call-detail screen with six nested binding objects; it has no inflate or
 * bind, so whoever finds the views must call the constructor, and getRootView hands back the root
 * it was given.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class CallAdDetailBinding {
    private final ConstraintLayout rootView;
    public final ImageView callerIcon;
    public final View divider;
    public final ImageView callerPhoto;
    public final CallActionRowBinding topBar;
    public final CallerInfoBinding callerName;
    public final CallAvatarBinding avatarView;
    public final CallKeypadBinding keypadView;
    public final CallNoteBinding noteView;
    public final AdLayoutBinding nativeAdSmall;

    /**
     * Stores each argument as given with no lookup or null check; several parameters share a type,
     * so swapped ImageView arguments compile and misassign silently.
     */
    public CallAdDetailBinding(ConstraintLayout rootView,
                               ImageView callerIcon,
                               View divider,
                               ImageView callerPhoto,
                               CallActionRowBinding topBar,
                               CallerInfoBinding callerName,
                               CallAvatarBinding avatarView,
                               CallKeypadBinding keypadView,
                               CallNoteBinding noteView,
                               AdLayoutBinding nativeAdSmall) {
        this.rootView = rootView;
        this.callerIcon = callerIcon;
        this.divider = divider;
        this.callerPhoto = callerPhoto;
        this.topBar = topBar;
        this.callerName = callerName;
        this.avatarView = avatarView;
        this.keypadView = keypadView;
        this.noteView = noteView;
        this.nativeAdSmall = nativeAdSmall;
    }

    /**
     * Returns the same object that was passed as rootView.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
