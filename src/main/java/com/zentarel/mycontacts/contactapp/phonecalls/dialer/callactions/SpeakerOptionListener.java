/*
 * Handles a tap on one entry of the audio output popup during a call. It logs a Firebase Analytics
 * event for the choice, asks CallService to switch the audio route, and closes the popup. The
 * option number fixed at construction selects the branch.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.text.StringsKt;

public final class SpeakerOptionListener implements View.OnClickListener {
   public final int option;
   public final NewCallActivity activity;
   public final CallService service;
   public final PopupWindow popup;

   public SpeakerOptionListener(NewCallActivity activity, CallService service, PopupWindow window, int option) {
      this.option = option;
      this.activity = activity;
      this.service = service;
      this.popup = window;
   }

   // 0: Bluetooth, 1: speaker, otherwise: earpiece
   @Override
   public final void onClick(View view) {
      // The cases are not in numeric order: default sits between case 1 and case 0. Each branch
      // ends in break or at the end of the switch, so none falls into another.
      switch (option) {
         case 1:
            NewCallActivity activity = this.activity;
            // Each event name here is well under 40 characters, so take leaves it unchanged.
            String event = StringsKt.take("SpeakerOption_click_Speaker", 40);
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(activity).logEvent(event, params);
            CallService service = this.service;
            // Each branch passes its own route number: 8 with the speaker event, 5 with the
            // earpiece event and 2 with the Bluetooth event.
            int routeSpeaker = 8;
            service.setAudioRoute(routeSpeaker);
            PopupWindow popup = this.popup;
            // In every branch, the popup is dismissed only after the route request.
            popup.dismiss();
            break;
         default:
            NewCallActivity activity2 = this.activity;
            String event2 = StringsKt.take("SpeakerOption_click_Ear", 40);
            Bundle params2 = new Bundle();
            FirebaseAnalytics.getInstance(activity2).logEvent(event2, params2);
            CallService service2 = this.service;
            int routeEar = 5;
            service2.setAudioRoute(routeEar);
            PopupWindow popup2 = this.popup;
            popup2.dismiss();
            break;
         case 0:
            NewCallActivity activity3 = this.activity;
            String event3 = StringsKt.take("SpeakerOption_click_Bluetooth", 40);
            Bundle params3 = new Bundle();
            FirebaseAnalytics.getInstance(activity3).logEvent(event3, params3);
            CallService service3 = this.service;
            int routeBt = 2;
            service3.setAudioRoute(routeBt);
            PopupWindow popup3 = this.popup;
            popup3.dismiss();
      }
   }
}
