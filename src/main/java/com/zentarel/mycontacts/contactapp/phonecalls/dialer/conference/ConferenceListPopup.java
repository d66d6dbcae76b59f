package com.zentarel.mycontacts.contactapp.phonecalls.dialer.conference;

import android.net.Uri;
import android.telecom.Call;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ScrollContentBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.ConferenceListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

import java.util.List;

/**
 * The list of a conference's participants under the in-call screen's header (the header tap of
 * addcontact.actions.ClickDispatcher kind 13 expands it): one row per child call with its number
 * and an end button. The end button disconnects that participant and collapses the list through
 * the ConferenceListener (callactions.ClickDispatcher action 0).
 */
public final class ConferenceListPopup {

    private ConferenceListPopup() {
    }

    /** Fills binding.contentLayout with the children's rows; rowSource (an AppHelper) is not read. */
    public static void show(NewCallActivity activity, ScrollContentBinding binding, List<Call> children, ConferenceListener onClosed, Object rowSource) {
        LinearLayout list = binding.contentLayout;
        list.removeAllViews();
        if (children == null) {
            return;
        }
        for (Call child : children) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView number = new TextView(activity);
            number.setText(numberOf(child));
            row.addView(number, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            ImageView end = new ImageView(activity);
            end.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            end.setOnClickListener(new ClickDispatcher(activity, child, onClosed, 0));
            row.addView(end, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            list.addView(row);
        }
        list.setVisibility(View.VISIBLE);
    }

    /** The participant's number, or an empty text when the call has no handle. */
    private static String numberOf(Call call) {
        Call.Details details = call.getDetails();
        Uri handle = details != null ? details.getHandle() : null;
        return handle != null ? handle.getSchemeSpecificPart() : "";
    }
}
