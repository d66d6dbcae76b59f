/*
 * Reacts to phone-state broadcasts. When the line returns to idle, it reads the latest call-log
 * entry, gives it a random background colour and the header flag, and hands it to h6.d_2.b().e as
 * a RecentCallEvent.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers;

import common.RecentCallEvent;

import calllog.CallLogHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.RecentCall;

import java.util.Random;

public class CallReceiver extends BroadcastReceiver {
    /**
     * Static, so the value set on RINGING persists across broadcasts for the life of the process.
     */
    public static boolean wasRinging;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (extra == null) return;

        if (extra.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
            wasRinging = true;
        } else if (wasRinging || !extra.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            if (extra.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                try {
                    RecentCall recentCall = CallLogHelper.getLastCall(context);
                    if (recentCall != null) {
                        int[] bgColors = context.getResources().getIntArray(R.array.bg_colors);
                        Random random = new Random();
                        // Picks one entry of R.array.bg_colors uniformly; an empty array makes
                        // nextInt throw, which the catch logs.
                        recentCall.setBgColor(bgColors[random.nextInt(bgColors.length)]);
                        recentCall.setHeader(true);
                        h6.d_2.b()
                                .e(new RecentCallEvent(recentCall));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("TAG", e.toString());
                }

            }
        }
    }
}
