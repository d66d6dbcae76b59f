/*
 * Sets up the slide-to-answer variant of the incoming-call screen: swiping the SlideToActView to
 * its end accepts the call, and tapping the decline text rejects it. Both paths pass a label and
 * the activity to BlockedContactsUtil before invoking the matching callback given to the
 * constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AnswerSlideBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import com.ncorti.slidetoact.SlideToActView;

public final class SlideCallController {

    private final boolean isPreview;
    private final Activity activity;
    private final AnswerSlideBinding binding;
    private final Function0 onCallAccept;
    private final Function0 onCallReject;

    public SlideCallController(boolean isPreview, BaseActivity activity, AnswerSlideBinding binding, Function0 onCallAccept, Function0 onCallReject) {
        this.isPreview = isPreview;
        this.activity = activity;
        this.binding = binding;
        this.onCallAccept = onCallAccept;
        this.onCallReject = onCallReject;
        SlideToActView slideToAnswer = binding.slideToAnswer;
        // The slider is put back at its start and given a 1 ms animation duration before the
        // screen is made visible.
        slideToAnswer.resetSlider();
        slideToAnswer.setAnimDuration(1L);
        ConstraintLayout answerRoot = binding.answerRoot;
        answerRoot.setVisibility(View.VISIBLE);
        // Completing the slide accepts right here, not through a static method, using the same
        // "received" label the other controllers use for accept.
        slideToAnswer.setOnSlideCompleteListener(view -> {
            BlockedContactsUtil.logClickAction(this.activity, "received");
            this.onCallAccept.invoke();
        });
        TextView declineText = binding.declineText;
        // Reject goes through the static rejectCall, so it passes "cutcall" just as the other
        // controllers do.
        View.OnClickListener clickListener = v -> rejectCall(this);
        declineText.setOnClickListener(clickListener);
    }

    public static void rejectCall(SlideCallController controller) {
        BlockedContactsUtil.logClickAction(controller.activity, "cutcall");
        controller.onCallReject.invoke();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Function0 getOnCallAccept() {
        return this.onCallAccept;
    }
}
