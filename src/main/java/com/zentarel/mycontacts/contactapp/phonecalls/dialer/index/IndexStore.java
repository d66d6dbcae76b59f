/*
 * Declares storage for index entries: load by range, read by a set of keys, and write or delete
 * entries under a batch id.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.index;

import java.util.HashMap;
import java.util.TreeSet;

public interface IndexStore {
   HashMap loadEntries(int targetLength, int startInclusive, String endExclusive);

   HashMap readEntries(TreeSet keys);

   void writeEntries(HashMap map, int batchId);

   void deleteBatch(int batchId);
}
