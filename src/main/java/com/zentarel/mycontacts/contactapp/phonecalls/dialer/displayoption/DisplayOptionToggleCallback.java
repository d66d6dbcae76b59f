/*
 * Turns a boolean choice from a dialog into a call on DisplayOptionActivity. Variant 0 forwards it
 * to setNameFormat, any other variant forwards it to setSortOrder, and the call always returns
 * Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity;

public final class DisplayOptionToggleCallback implements Function1 {
   // 0: name format changed, otherwise sort order changed
   public final int field_myVariant;
   public final DisplayOptionActivity field_activity;

   @Override
   public final Object invoke(Object value) {
      // The argument must be a non-null Boolean; any other value fails the cast or the unboxing.
      boolean enabled = (Boolean) value;
      switch(this.field_myVariant) {
         case 0:
            DisplayOptionActivity.setNameFormat(this.field_activity, enabled);
            break;
         default:
            DisplayOptionActivity.setSortOrder(this.field_activity, enabled);
            break;
      }

      return Unit.INSTANCE;
   }

   public DisplayOptionToggleCallback(DisplayOptionActivity activity, int variant) {
      this.field_myVariant = variant;
      this.field_activity = activity;
   }
}
