/*
 * Handles three kinds of click in one listener, chosen by variant: picking the first SIM, picking
 * the second SIM, or picking a contact display option. The five Object fields mean different
 * things in each variant and are cast inside onClick, so the constructor arguments must match the
 * types each case expects. The SIM cases log the choice and then post a delayed
 * DialogActionRunnable with the SIM index. The display case logs an analytics event, passes the
 * option's name to a callback and closes the dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Ref.BooleanRef;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

public final class ActionClickListener implements View.OnClickListener {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Arguments are stored in order as first to fifth, and the last one becomes variant.
    */
   public ActionClickListener(Object clickedFlag, Object simList, Object iconContainer, Object accText, Object accountManager, int typingIcon) {
      this.variant = typingIcon;
      this.first = clickedFlag;
      this.second = simList;
      this.third = iconContainer;
      this.fourth = accText;
      this.fifth = accountManager;
   }

   // 0: SIM 1 chosen, 1: SIM 2 chosen, otherwise: a display option chosen
   @Override
   public final void onClick(View view) {
      switch (variant) {
         case 0:
            BooleanRef handled1 = (BooleanRef) this.first;
            // The flag lets only the first accepted pick act, and later clicks are ignored. With
            // an empty list nothing happens, not even a message.
            if (!handled1.element) {
               ArrayList sims1 = (ArrayList) this.second;
               if (!sims1.isEmpty()) {
                  handled1.element = true;
                  Activity activity1 = (Activity) this.third;
                  String sim1 = "sim1";
                  BlockedContactsUtil.logClickAction(activity1, sim1);
                  Dialog loader1 = (Dialog) this.fourth;
                  ConfirmCallback confirm1 = (ConfirmCallback) this.fifth;
                  int sim11 = 0;
                  DialogActionRunnable action1 = new DialogActionRunnable(loader1, confirm1, sim11);
                  // The runnable runs 300 ms later on the main thread and receives the loader
                  // dialog, the callback and SIM index 0.
                  long delay = 300;
                  new Handler(Looper.getMainLooper()).postDelayed(action1, delay);
               }
            }
            break;
         case 1:
            BooleanRef handled2 = (BooleanRef) this.first;
            ArrayList sims2 = (ArrayList) this.second;
            // A second SIM needs at least two entries in the list. With one entry or none, a toast
            // is shown instead, even if the flag is already set.
            if (!handled2.element && sims2.size() > 1) {
               handled2.element = true;
               Activity activity2 = (Activity) this.third;
               String sim2 = "sim2";
               BlockedContactsUtil.logClickAction(activity2, sim2);
               Dialog loader2 = (Dialog) this.fourth;
               ConfirmCallback confirm2 = (ConfirmCallback) this.fifth;
               int sim21 = 1;
               DialogActionRunnable action2 = new DialogActionRunnable(loader2, confirm2, sim21);
               long delay2 = 300;
               new Handler(Looper.getMainLooper()).postDelayed(action2, delay2);
            } else if (sims2.size() <= 1) {
               Activity activity3 = (Activity) this.third;
               String msg2 = "SIM 2 is not available";
               AvatarKt.showToast(activity3, msg2);
            }
            break;
         default:
            TextView txt = (TextView) this.first;
            // The option's label becomes the event name. For example, " Last Name " is trimmed to
            // "Last Name", has its spaces removed to give "LastName", and is lowered with the root
            // locale to "lastname", giving the event "diplaycontac_click_lastname".
            String cleaned = StringsKt.trim((CharSequence) txt.getText().toString()).toString();
            String removed = StringsKt.replace(cleaned, " ", "", false);
            Locale loc = Locale.ROOT;
            String loweredName = removed.toLowerCase(loc);
            Intrinsics.checkNotNullExpressionValue(loweredName, "toLowerCase(...)");
            FragmentActivity activity = (FragmentActivity) this.second;
            String prefix = "diplaycontac_click_";
            // take cuts the name to 40 characters, the Firebase Analytics limit for event names.
            // The 19-character prefix leaves 21 characters for the label.
            String event = StringsKt.take(prefix + loweredName, 40);
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(activity).logEvent(event, params);
            String name = ((ContactSource) this.fourth).getName();
            ((ContactCallback) this.third).invoke(name);
            ((Dialog) this.fifth).dismiss();
      }
   }
}
