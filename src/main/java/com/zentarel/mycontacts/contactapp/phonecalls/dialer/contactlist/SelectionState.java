/*
 * Immutable snapshot of a selection mode: whether it is active, how many items are selected and
 * whether all of them are. getLabel turns the count into display text from a string resource.
 * equals and hashCode cover all three fields, so two snapshots with the same values compare equal
 * and hash alike.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

public final class SelectionState {
   private final boolean isActive;
   private final int selectedCount;
   private final boolean isAllSelected;

   /**
    * Nothing checks the arguments: selectedCount may be any int and isAllSelected need not agree
    * with it.
    */
   public SelectionState(boolean isActive, int selectedCount, boolean isAllSelected) {
      this.isActive = isActive;
      this.selectedCount = selectedCount;
      this.isAllSelected = isAllSelected;
   }

   public final boolean getAllSelected() {
      return this.isAllSelected;
   }

   public final int getSelectedCount() {
      return this.selectedCount;
   }

   public final String getLabel(Context context) {
      // A positive count is written before the selected string with a space, so 3 gives "3 "
      // followed by that string; zero or a negative count gives the string alone.
      if (this.selectedCount > 0) {
         return this.selectedCount + " " + context.getString(R.string.contact_item_selected_string);
      } else {
         String label = context.getString(R.string.contact_item_selected_string);
         // getString returns a non-null string for an existing resource; the check only states
         // that.
         Intrinsics.checkNotNull(label);
         return label;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionState)) {
         return false;
      } else {
         SelectionState state = (SelectionState)other;
         if (this.isActive != state.isActive) {
            return false;
         } else if (this.selectedCount != state.selectedCount) {
            return false;
         } else {
            return this.isAllSelected == state.isAllSelected;
         }
      }
   }

   public final boolean getActive() {
      return this.isActive;
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(this.isActive) * 31;
      // The hash of isActive times 31 is combined with selectedCount by CommonUtils.hashWithInt,
      // and the hash of isAllSelected is added last.
      int combined = CommonUtils.hashWithInt(this.selectedCount, hash, 31);
      return Boolean.hashCode(this.isAllSelected) + combined;
   }

   @Override
   public String toString() {
      return "SelectionState(isActive=" + this.isActive + ", selectedCount=" + this.selectedCount + ", isAllSelected=" + this.isAllSelected + ")";
   }
}
