/*
 * One listener class shared by the FeedbackActivity controls and chosen by the option code fixed
 * at construction. The code picks a feedback type, sets an emoji rating level together with the
 * clicked view, submits the feedback, or goes back.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity;

public final class FeedbackOptionClickListener implements View.OnClickListener {
    
    /**
     * Codes 0 and 3 to 6 select feedback types, 7 submits, and 8 goes back. Codes 1, 2, 9 and 10,
     * plus any other value, set an emoji rating.
     */
    private final int option;
    private final FeedbackActivity activity;

    public FeedbackOptionClickListener(FeedbackActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = FeedbackActivity.DEFAULT_VALUE;
        switch (option) {
            case 0:
                activity.setSelectedFeedbackType(R.id.imageRadioBug);
                break;
            case 1:
                // Emoji levels by code: 9 gives 1, 10 gives 2, 1 gives 4, 2 gives 5, and any
                // unlisted code such as 11 or -1 gives 3.
                activity.updateEmojiImages(4);
                activity.selectEmoji(view);
                break;
            case 2:
                activity.updateEmojiImages(5);
                activity.selectEmoji(view);
                break;
            case 3:
                activity.setSelectedFeedbackType(R.id.imageRadioFeature);
                break;
            case 4:
                activity.setSelectedFeedbackType(R.id.imageRadioUsability);
                break;
            case 5:
                activity.setSelectedFeedbackType(R.id.imageRadioPerformance);
                break;
            case 6:
                activity.setSelectedFeedbackType(R.id.imageRadioOther);
                break;
            case 7:
                FeedbackActivity.submitFeedback(activity);
                break;
            case 8:
                // Going through the dispatcher runs any registered back callbacks before the
                // default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 9:
                activity.updateEmojiImages(1);
                activity.selectEmoji(view);
                break;
            case 10:
                activity.updateEmojiImages(2);
                activity.selectEmoji(view);
                break;
            default:
                activity.updateEmojiImages(3);
                activity.selectEmoji(view);
                break;
        }
    }
}
