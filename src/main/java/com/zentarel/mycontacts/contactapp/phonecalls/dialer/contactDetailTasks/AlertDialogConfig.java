/*
 * Immutable value holder for a two-button confirmation dialog: title, message, both button labels,
 * an optional colour for the positive label, and one callback per button. DialogPresenter.show
 * reads it through the getters to fill the dialog and wire its clicks. equals, hashCode and
 * toString cover all eight fields, so two configs compare by content.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

public final class AlertDialogConfig {
    private final String message;
    private final String negativeButtonText;
    private final Function0 onNegativeClick;
    private final Function0 onPositiveClick;
    private final String positiveButtonText;
    /**
     * Resolved colour int for the positive label. The constructor always stores 0 here, and
     * DialogPresenter treats 0 as "no colour given", so it falls through to the theme title
     * colour.
     */
    private final int positiveButtonTextColor;
    /**
     * Optional colour resource id for the positive label. When it is null, DialogPresenter checks
     * positiveButtonTextColor before falling back to the theme colour.
     */
    private final Integer positiveButtonTextColorRes;
    private final String title;

    /**
     * The literal text colour is not a parameter; it is fixed at 0 here, so callers can choose a
     * colour only through positiveButtonTextColorRes.
     */
    public AlertDialogConfig(String title, String message, String positiveButtonText, String negativeButtonText, Integer positiveButtonTextColorRes, Function0 onPositiveClick, Function0 onNegativeClick) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonTextColor = 0;
        this.positiveButtonTextColorRes = positiveButtonTextColorRes;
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

    public final int getPositiveButtonTextColor() {
        return this.positiveButtonTextColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public final Integer getPositiveButtonTextColorRes() {
        return this.positiveButtonTextColorRes;
    }

    public final Function0 getOnNegativeClick() {
        return this.onNegativeClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertDialogConfig)) {
            return false;
        }
        AlertDialogConfig alertDialogConfig = (AlertDialogConfig) obj;
        if (!Intrinsics.areEqual(this.title, alertDialogConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, alertDialogConfig.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonText, alertDialogConfig.positiveButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeButtonText, alertDialogConfig.negativeButtonText)) {
            return false;
        }
        if (this.positiveButtonTextColor != alertDialogConfig.positiveButtonTextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonTextColorRes, alertDialogConfig.positiveButtonTextColorRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onPositiveClick, alertDialogConfig.onPositiveClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onNegativeClick, alertDialogConfig.onNegativeClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with title.hashCode() * 31, then folds message, positive text and negative text
        // through CommonUtils.hashWithString with multiplier 31. The title is dereferenced
        // directly, so hashing needs a non-null title; the other strings are handed to the helper
        // as they are.
        int hashWithString = CommonUtils.hashWithString(CommonUtils.hashWithString(CommonUtils.hashWithString(this.title.hashCode() * 31, 31, this.message), 31, this.positiveButtonText), 31, this.negativeButtonText);
        // With the constructor's fixed 0, every config feeds the helper the same value here, so
        // this step never separates two configs.
        int hashCombineInt = CommonUtils.hashWithInt(this.positiveButtonTextColor, hashWithString, 31);
        Integer num = this.positiveButtonTextColorRes;
        // Absent nullable members add 0, and each running sum is multiplied by 31 before the next
        // member is added, so field order affects the result.
        int hashCode = (hashCombineInt + (num == null ? 0 : num.hashCode())) * 31;
        Function0 function0 = this.onPositiveClick;
        int hashCode2 = (hashCode + (function0 == null ? 0 : function0.hashCode())) * 31;
        Function0 function02 = this.onNegativeClick;
        return hashCode2 + (function02 != null ? function02.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.message;
        String str3 = this.positiveButtonText;
        String str4 = this.negativeButtonText;
        int i = this.positiveButtonTextColor;
        Integer num = this.positiveButtonTextColorRes;
        Function0 function0 = this.onPositiveClick;
        Function0 function02 = this.onNegativeClick;
        // Prints the label DialogConfig rather than the class name, which is the same label
        // ContactOptionsDialogConfig uses; the callbacks print through their own toString.
        StringBuilder builderStartBuilder = new StringBuilder("DialogConfig(title=").append(str).append(", message=").append(str2).append(", positiveButtonText=");
        builderStartBuilder.append(str3).append(", negativeButtonText=").append(str4).append(", positiveButtonTextColor=");
        builderStartBuilder.append(i);
        builderStartBuilder.append(", positiveButtonTextColorRes=");
        builderStartBuilder.append(num);
        builderStartBuilder.append(", onPositiveClick=");
        builderStartBuilder.append(function0);
        builderStartBuilder.append(", onNegativeClick=");
        builderStartBuilder.append(function02);
        builderStartBuilder.append(")");
        return builderStartBuilder.toString();
    }


}
