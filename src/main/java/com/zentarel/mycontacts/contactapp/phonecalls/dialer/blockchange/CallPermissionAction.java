/*
 * Places a call to a stored number when invoked, choosing how to dial from the CALL_PHONE
 * permission and the device's telephony feature. It is a no-argument Kotlin function, so it can be
 * handed to code that runs it later, as SkipCallTimeSetter does.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;

import java.util.ArrayList;

public final class CallPermissionAction implements Function0 {
   public final FragmentActivity activity;
   public final ArrayList simList;
   public final String number;
   public final int sim;

   public CallPermissionAction(FragmentActivity activity, ArrayList dialog, String intent, int sim) {
      this.activity = activity;
      this.simList = dialog;
      this.number = intent;
      this.sim = sim;
   }

   @Override
   public final Object invoke() {
      int callPhonePermission = ContextCompat.checkSelfPermission(this.activity, "android.permission.CALL_PHONE");
      // checkSelfPermission returns 0 for a granted permission. Without the permission, a device
      // with telephony dials through dialNumber. A device without telephony takes the same
      // dialWithAccounts path as a granted permission, using the SIM list and index.
      if (callPhonePermission != 0) {
         PackageManager pm = this.activity.getPackageManager();
         String key = "android.hardware.telephony";
         if (pm.hasSystemFeature(key)) {
            FragmentActivity activity = this.activity;
            String number = this.number;
            PhoneCallUtils.dialNumber(activity, number);
         } else {
            FragmentActivity activity = this.activity;
            ArrayList list = this.simList;
            String number = this.number;
            int sim = this.sim;
            PhoneCallUtils.dialWithAccounts(activity, list, number, sim);
         }
      } else {
         FragmentActivity activity = this.activity;
         ArrayList list = this.simList;
         String number = this.number;
         int sim = this.sim;
         PhoneCallUtils.dialWithAccounts(activity, list, number, sim);
      }

      return Unit.INSTANCE;
   }
}
