/*
 * An immutable value that describes contact selection on the search screen: whether selection is
 * active, how many contacts are selected and whether all of them are. States with equal fields
 * compare equal and hash alike, so a new state can be compared with the previous one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class SelectionState {
   private final boolean isActive;
     private final int selectedCount;
     private final boolean isAllSelected;

     /**
      * No field is checked, so a negative count, or allSelected with a count of 0, is stored as
      * given.
      */
     public SelectionState(boolean active, int count, boolean allSelected) {
          this.isActive = active;
          this.selectedCount = count;
          this.isAllSelected = allSelected;
     }

   public final boolean isAllSelected() {
      return this.isAllSelected;
   }

   public final int getSelectedCount() {
      return this.selectedCount;
   }

   public final boolean isActive() {
      return this.isActive;
   }

   /**
    * Builds the label as the count, one space and the string resource; for example, a count of 3
    * gives "3 " followed by the resource text.
    */
   public final String describeSelection(SearchActivity activity) {
      return this.selectedCount + " " + activity.getString(R.string.contact_item_selected_string);
   }

   // Override equals
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionState)) {
         return false;
      } else {
         SelectionState otherState = (SelectionState) other;
         if (this.isActive != otherState.isActive) {
            return false;
         } else if (this.selectedCount != otherState.selectedCount) {
            return false;
         } else {
            return this.isAllSelected == otherState.isAllSelected;
         }
      }
   }

   // Override hashCode
   @Override
   public int hashCode() {
      // Combines the three fields with the multiplier 31, so states that equals treats as equal
      // always get equal hashes.
      int result = Boolean.hashCode(this.isActive);
      result = result * 31 + this.selectedCount;
      return result * 31 + Boolean.hashCode(this.isAllSelected);
   }

   // Override toString
   @Override
   public String toString() {
      return "SelectionState(isActive=" + this.isActive + ", selectedCount=" + this.selectedCount + ", isAllSelected=" + this.isAllSelected + ")";
   }
}
