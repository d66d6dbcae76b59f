/*
 * Immutable value holding three flags about a row's place in its section: whether it stands alone,
 * comes first or comes last. equals compares all three flags and hashCode mixes all three, so
 * equal values give equal hashes. Only the single-item and last-in-section flags have getters.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;


public final class SectionInfo {
   private final boolean isSingleItem;
   private final boolean isFirstInSection;
   private final boolean isLastInSection;

   public SectionInfo(boolean isSingleItem, boolean isFirstInSection, boolean isLastInSection) {
      this.isSingleItem = isSingleItem;
      this.isFirstInSection = isFirstInSection;
      this.isLastInSection = isLastInSection;
   }

   public final boolean getLastInSection() {
      return this.isLastInSection;
   }

   public final boolean getSingleItem() {
      return this.isSingleItem;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SectionInfo)) {
         return false;
      } else {
         SectionInfo info = (SectionInfo)other;
         if (this.isSingleItem != info.isSingleItem) {
            return false;
         } else if (this.isFirstInSection != info.isFirstInSection) {
            return false;
         } else {
            return this.isLastInSection == info.isLastInSection;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash of isSingleItem times 31 is combined with isFirstInSection by
      // CommonUtils.hashWithBoolean, and the hash of isLastInSection is added last, so all three
      // flags feed the result as they feed equals.
      int hash = CommonUtils.hashWithBoolean(Boolean.hashCode(this.isSingleItem) * 31, 31, this.isFirstInSection);
      return Boolean.hashCode(this.isLastInSection) + hash;
   }

   @Override
   public String toString() {
      return "SectionInfo(isSingleItem=" + this.isSingleItem + ", isFirstInSection=" + this.isFirstInSection + ", isLastInSection=" + this.isLastInSection + ")";
   }
}
