/*
 * Immutable value object describing one confirmation dialog: its texts, optional colour resource
 * ids, raw colours and the two click callbacks read by DeleteConfirmationDialog and
 * DialogButtonListener. Equality, hashing and the string form cover all ten fields, so two configs
 * with identical texts but different callback objects can compare unequal. There are no setters,
 * so a changed dialog needs a new instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DialogConfig {

    private final String title;
    private final Function0 onPositiveClick;
    private final String message;
    private final String negativeButtonText;
    /**
     * This is a raw ARGB colour, where 0 means unset and leads the dialog to the theme default or
     * the resource id.
     */
    private final int positiveButtonTextColor;
    /**
     * When this is non-null it takes precedence over the raw colour, and a failed lookup falls
     * back to the theme default.
     */
    private final Integer positiveButtonTextColorRes;
    private final String positiveButtonText;
    private final int titleTextColor;
    private final Integer titleTextColorRes;
    private final Function0 onNegativeClick;

    /**
     * Raw colours cannot be passed in; both are fixed at 0, so only the resource ids or the theme
     * defaults colour the dialog. Either callback may be null.
     */
    public DialogConfig(String title, String message, String positiveButtonText, String negativeButtonText, Integer positiveButtonTextColorRes, Integer titleTextColorRes, Function0 onPositiveClick, Function0 onNegativeClick) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonTextColor = 0;
        this.positiveButtonTextColorRes = positiveButtonTextColorRes;
        this.titleTextColor = 0;
        this.titleTextColorRes = titleTextColorRes;
        this.onPositiveClick = onPositiveClick;
        this.onNegativeClick = onNegativeClick;
    }

    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public final Function0 getOnPositiveClick() {
        return this.onPositiveClick;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getTitleTextColorRes() {
        return this.titleTextColorRes;
    }

    public final int getTitleTextColor() {
        return this.titleTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) obj;
        // Each field is compared with Intrinsics.areEqual, which tolerates nulls on either side;
        // the callbacks are compared through their own equals.
        if (!Intrinsics.areEqual(this.title, dialogConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, dialogConfig.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonText, dialogConfig.positiveButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeButtonText, dialogConfig.negativeButtonText)) {
            return false;
        }
        if (this.positiveButtonTextColor != dialogConfig.positiveButtonTextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonTextColorRes, dialogConfig.positiveButtonTextColorRes)) {
            return false;
        }
        if (this.titleTextColor != dialogConfig.titleTextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTextColorRes, dialogConfig.titleTextColorRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onPositiveClick, dialogConfig.onPositiveClick)) {
            return false;
        }
        if (Intrinsics.areEqual(this.onNegativeClick, dialogConfig.onNegativeClick)) {
            return true;
        }
        return false;
    }

    public final int getPositiveButtonTextColor() {
        return this.positiveButtonTextColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them: the title's hash times 31, then
        // each further string through CommonUtils.hashWithString. The title is hashed directly, so
        // a null title makes hashCode throw NullPointerException even though equals accepts it.
        int hash = CommonUtils.hashWithString(CommonUtils.hashWithString(CommonUtils.hashWithString(this.title.hashCode() * 31, 31, this.message), 31, this.positiveButtonText), 31, this.negativeButtonText);
        int withPositiveColor = CommonUtils.hashWithInt(this.positiveButtonTextColor, hash, 31);
        Integer positiveColorRes = this.positiveButtonTextColorRes;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field; for example, a running value of 2 with a null resource id becomes 62.
        int withPositiveColorRes = (withPositiveColor + (positiveColorRes == null ? 0 : positiveColorRes.hashCode())) * 31;
        int withTitleColor = CommonUtils.hashWithInt(this.titleTextColor, withPositiveColorRes, 31);
        Integer titleColorRes = this.titleTextColorRes;
        int withTitleColorRes = (withTitleColor + (titleColorRes == null ? 0 : titleColorRes.hashCode())) * 31;
        Function0 positiveClick = this.onPositiveClick;
        int withPositiveClick = (withTitleColorRes + (positiveClick == null ? 0 : positiveClick.hashCode())) * 31;
        Function0 negativeClick = this.onNegativeClick;
        int negativeClickHash = 0;
        if (negativeClick != null) {
            negativeClickHash = negativeClick.hashCode();
        }
        // The last field is added without a trailing multiply.
        return withPositiveClick + negativeClickHash;
    }

    public final Integer getPositiveButtonTextColorRes() {
        return this.positiveButtonTextColorRes;
    }

    public final Function0 getOnNegativeClick() {
        return this.onNegativeClick;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String message = this.message;
        String positiveButtonText = this.positiveButtonText;
        String negativeButtonText = this.negativeButtonText;
        int positiveButtonTextColor = this.positiveButtonTextColor;
        Integer positiveButtonTextColorRes = this.positiveButtonTextColorRes;
        int titleTextColor = this.titleTextColor;
        Integer titleTextColorRes = this.titleTextColorRes;
        Function0 onPositiveClick = this.onPositiveClick;
        Function0 onNegativeClick = this.onNegativeClick;
        // This yields text such as DialogConfig(title=..., message=..., ...), printing null fields
        // as null and the callbacks through their own toString.
        StringBuilder builder = new StringBuilder("DialogConfig(title=").append(title).append(", message=").append(message).append(", positiveButtonText=");
        builder.append(positiveButtonText).append(", negativeButtonText=").append(negativeButtonText).append(", positiveButtonTextColor=");
        builder.append(positiveButtonTextColor);
        builder.append(", positiveButtonTextColorRes=");
        builder.append(positiveButtonTextColorRes);
        builder.append(", titleTextColor=");
        builder.append(titleTextColor);
        builder.append(", titleTextColorRes=");
        builder.append(titleTextColorRes);
        builder.append(", onPositiveClick=");
        builder.append(onPositiveClick);
        builder.append(", onNegativeClick=");
        builder.append(onNegativeClick);
        builder.append(")");
        return builder.toString();
    }
}
