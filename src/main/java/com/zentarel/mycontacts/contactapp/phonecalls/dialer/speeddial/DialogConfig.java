/*
 * Immutable value object describing a dialog: title, message, two button labels, a colour for the
 * positive button and three click callbacks. The only constructor fixes the colour to
 * R.color.colorApp and prefillNumber to null. As a result, instances differ only in the seven
 * arguments passed in. equals, hashCode and toString cover all nine fields in declaration order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ActionRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

public final class DialogConfig {
    private final String title;
    private final String message;
    private final String positiveButtonText;
    private final String negativeButtonText;
    /**
     * Always R.color.colorApp when built by this constructor, although equals and hashCode still
     * handle a null value.
     */
    private final Integer positiveButtonTextColorRes;
    /**
     * Typed Function1<? super String, Unit> in the constructor, so a positive click passes one
     * String to it.
     */
    private final kotlin.jvm.functions.Function1 onPositiveClick;
    private final kotlin.jvm.functions.Function0 onNegativeClick;
    private final kotlin.jvm.functions.Function0 onContactIconClick;
    /**
     * Set only to null here, so getPrefillNumber returns null for every instance built by this
     * constructor.
     */
    private final String prefillNumber;

    public DialogConfig(String title, String message, String positiveButtonText, String negativeButtonText, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onPositiveClick, kotlin.jvm.functions.Function0<kotlin.Unit> onNegativeClick, kotlin.jvm.functions.Function0<kotlin.Unit> onContactIconClick) {
        Integer colorRes = R.color.colorApp;
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonTextColorRes = colorRes;
        this.onPositiveClick = onPositiveClick;
        this.onNegativeClick = onNegativeClick;
        this.onContactIconClick = onContactIconClick;
        this.prefillNumber = null;
    }

    public final kotlin.jvm.functions.Function1 getOnPositiveClick() {
        return this.onPositiveClick;
    }

    public final kotlin.jvm.functions.Function0 getOnNegativeClick() {
        return this.onNegativeClick;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public final String getPrefillNumber() {
        return this.prefillNumber;
    }

    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public final Integer getPositiveButtonTextColorRes() {
        return this.positiveButtonTextColorRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, dialogConfig.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, dialogConfig.message)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.positiveButtonText, dialogConfig.positiveButtonText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.negativeButtonText, dialogConfig.negativeButtonText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.positiveButtonTextColorRes, dialogConfig.positiveButtonTextColorRes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onPositiveClick, dialogConfig.onPositiveClick)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onNegativeClick, dialogConfig.onNegativeClick)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onContactIconClick, dialogConfig.onContactIconClick)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prefillNumber, dialogConfig.prefillNumber)) {
            return false;
        }
        return true;
    }

    public final kotlin.jvm.functions.Function0 getOnContactIconClick() {
        return this.onContactIconClick;
    }

    @Override
    public final int hashCode() {
        // title's hashCode is called directly, so title must be non-null here. The next three
        // strings are folded in one by one through CommonUtils.hashWithString, each with
        // multiplier 31.
        int i = CommonUtils.hashWithString(CommonUtils.hashWithString(CommonUtils.hashWithString(this.title.hashCode() * 31, 31, this.message), 31, this.positiveButtonText), 31, this.negativeButtonText);
        Integer num = this.positiveButtonTextColorRes;
        // Each nullable field adds its hash, or 0 when null, and the sum is multiplied by 31
        // before the next field. prefillNumber is added last with no multiply, so with a null
        // prefillNumber the result equals i5.
        int i2 = (i + (num == null ? 0 : num.hashCode())) * 31;
        kotlin.jvm.functions.Function1 function1 = this.onPositiveClick;
        int i3 = (i2 + (function1 == null ? 0 : function1.hashCode())) * 31;
        kotlin.jvm.functions.Function0 function0 = this.onNegativeClick;
        int i4 = (i3 + (function0 == null ? 0 : function0.hashCode())) * 31;
        kotlin.jvm.functions.Function0 function02 = this.onContactIconClick;
        int i5 = (i4 + (function02 == null ? 0 : function02.hashCode())) * 31;
        String str = this.prefillNumber;
        return i5 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String message = this.message;
        String positiveButtonText = this.positiveButtonText;
        String negativeButtonText = this.negativeButtonText;
        Integer num = this.positiveButtonTextColorRes;
        kotlin.jvm.functions.Function1 function1 = this.onPositiveClick;
        kotlin.jvm.functions.Function0 function0 = this.onNegativeClick;
        kotlin.jvm.functions.Function0 function02 = this.onContactIconClick;
        String str = this.prefillNumber;
        // Produces DialogConfig(title=..., message=..., ...). StringBuilder.append prints null
        // fields as "null" and callbacks through their own toString.
        StringBuilder builder = new StringBuilder("DialogConfig(title=").append(title).append(", message=").append(message).append(", positiveButtonText=");
        // The positive and negative labels and their separators go through CommonUtils.appendFour
        // on the same builder.
        CommonUtils.appendFour(builder, positiveButtonText, ", negativeButtonText=", negativeButtonText, ", positiveButtonTextColorRes=");
        return builder.append(num)
                .append(", onPositiveClick=").append(function1).append(", onNegativeClick=")
                .append(function0).append(", onContactIconClick=").append(function02)
                .append(", prefillNumber=").append(str).append(")").toString();
    }
}
