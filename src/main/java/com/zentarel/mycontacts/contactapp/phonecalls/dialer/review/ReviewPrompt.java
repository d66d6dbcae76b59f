package com.zentarel.mycontacts.contactapp.phonecalls.dialer.review;

import android.util.Log;

/** Asks for an in-app review; a failed request is only logged (callbacks.Dispatcher.onFailure). */
public class ReviewPrompt {
    public static void onReviewFailed(ReviewPrompt prompt, Exception exception) {
        Log.e("ReviewPrompt", "review request failed", exception);
    }
}
