/*
 * Pairs an index key with an int that serves as a target or batch id, and supplies two orderings
 * over such pairs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.index;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators.SwitchComparator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.IndexKey;

public final class IndexEntry {
   public static final SwitchComparator BY_TARGET = new SwitchComparator(23);
   public static final SwitchComparator BY_KEY = new SwitchComparator(24);
   private final IndexKey key;
   private final int targetOrBatchId;

   public IndexEntry(IndexKey key, int targetOrBatchId) {
      
      super();
      this.key = key;
      this.targetOrBatchId = targetOrBatchId;
   }

   

   public final IndexKey getKey() {
      return this.key;
   }

   public final int getTargetOrBatchId() {
      return this.targetOrBatchId;
   }

   /**
    * Compares ids first and keys only on a tie: (k2, 3) comes before (k1, 5) even when k1 sorts
    * before k2. Integer.compare also avoids the overflow that subtracting the ids could cause.
    */
   public static int compareByTargetThenKey(IndexEntry first, IndexEntry second) {
      int compare = Integer.compare(first.targetOrBatchId, second.targetOrBatchId);
      if (compare != 0) {
         return compare;
      }
      return first.key.compareTo(second.key);
   }

   /**
    * Keys decide first, so the same pair orders as (k1, 5) then (k2, 3); ids break ties only
    * between equal keys.
    */
   public static int compareByKeyThenTarget(IndexEntry first, IndexEntry second) {
      int compare = first.key.compareTo(second.key);
      if (compare != 0) {
         return compare;
      }
      return Integer.compare(first.targetOrBatchId, second.targetOrBatchId);
   }
}
