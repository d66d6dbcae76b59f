/*
 * Records a skip-call timestamp and then places the call through CallPermissionAction. It is a
 * one-argument Kotlin function that takes a Boolean.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkipCallTimeSetter implements Function1 {
   public final int variant;
   public final PhoneCallPrefs prefs;
   public final CallPermissionAction action;

   public SkipCallTimeSetter(PhoneCallPrefs dialog, CallPermissionAction action, int activity) {
      this.variant = activity;
      PhoneCallPrefs prefs = dialog;
      this.prefs = prefs;
      this.action = action;
   }

   @Override
   public final Object invoke(Object payload) {
      switch (variant) {
         case 0:
         default:
            boolean advertIsEnabled = (Boolean)payload;
            // A true payload stores 1, and false stores the current System.currentTimeMillis()
            // value, under "skipcalltime".
            long timestamp = advertIsEnabled ? 1 : System.currentTimeMillis();
            PhoneCallPrefs prefs = this.prefs;
            String key = "skipcalltime";
            prefs.putLong(timestamp, key);
            CallPermissionAction action = this.action;
            // The call is placed after the write, whichever value was stored. Its result is
            // discarded and Unit is returned.
            Object result = action.invoke();
            return Unit.INSTANCE;
      }
   }
}
