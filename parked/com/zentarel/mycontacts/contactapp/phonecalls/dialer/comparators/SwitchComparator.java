/*
 * Implements a raw Comparator that chooses one of many unrelated orderings from an integer kind
 * fixed at construction, then casts both arguments to the type that ordering expects. Several
 * kinds swap their arguments to sort in descending order, and many hand the work to comparison
 * methods on the compared types. Kind 5 builds comparators of kinds 7 and 8 itself to rank lists
 * of WeightedEntry. Any kind outside 0 to 26 falls to the default branch.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.actions.DeleteContactAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.catalog.CatalogEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.catalog.CatalogItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.catalog.CatalogKeys;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.catalog.CatalogRecord;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.counting.CountedItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.entries.KeyedEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.filenames.FileNameKeys;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.index.IndexEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ordering.CompareChain;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.queueing.QueuedItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ranking.OrderedEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ranking.RankedEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ranking.ScoredEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ranking.WeightedEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.records.LongKeyedItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.records.SortedRecord;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sections.SectionItem;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class SwitchComparator implements Comparator {
   /**
    * Selects the switch branch for every call to compare; because it is final, one instance always
    * applies the same ordering.
    */
   public final int kind;

   public SwitchComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object left, Object right) {
      // Each branch casts both arguments without checking, so arguments of the wrong type throw
      // ClassCastException.
      switch (kind) {
         case 0:
            // Shorter arrays first, equal lengths compared byte by byte.
            byte[] bytes1 = (byte[]) left;
            byte[] bytes2 = (byte[]) right;
            // Example: {1,2} against {1,2,3} returns 2-3 = -1 from the length check, while {5,1}
            // against {5,3} reaches the loop and returns 1-3 = -2 at index 1.
            if (bytes1.length == bytes2.length) {
               for (int pos = 0; pos < bytes1.length; pos++) {
                  byte b1 = bytes1[pos];
                  byte b2 = bytes2[pos];
                  if (b1 != b2) {
                     return b1 - b2;
                  }
               }
               return 0;
            }
            return bytes1.length - bytes2.length;
         case 1:
            androidx.media3.common.Wja3o2vx62 media1 = (androidx.media3.common.Wja3o2vx62) left;
            // Subtracts left from right, so larger OyIbF7L6XB values sort first.
            return ((androidx.media3.common.Wja3o2vx62) right).OyIbF7L6XB - media1.OyIbF7L6XB;
         case 2:
            // -1 sorts before every other value.
            int i = (Integer) left;
            int i1 = (Integer) right;
            // Example: -1 against 0 returns -1 and 0 against -1 returns 1, while 3 against 5
            // returns 3-5 = -2.
            if (i == -1) {
               if (i1 == -1) {
                  return 0;
               }

               return -1;
            }
            if (i1 == -1) {
               return 1;
            }
            return i - i1;
         case 3:
            // Compares lists only by their first elements, so an empty list throws
            // IndexOutOfBoundsException.
            Object firstHead = ((List) left).get(0);
            Object secondHead = ((List) right).get(0);
            return ((RankedEntry) firstHead).compareWith((RankedEntry) secondHead);
         case 4:
            // Collections.max uses the natural ordering of the list elements and throws
            // NoSuchElementException on an empty list.
            Object firstMax = Collections.max((List) left);
            Object secondMax = Collections.max((List) right);
            return ((ScoredEntry) firstMax).compareWith((ScoredEntry) secondMax);
         case 5:
            List<WeightedEntry> group1 = (List<WeightedEntry>) left;
            List<WeightedEntry> group2 = (List<WeightedEntry>) right;
            // Ranks lists by their kind-7 maximum, then by size, then by their kind-8 maximum, and
            // each later step is used only when every earlier step ties.
            return CompareChain.start().compare((WeightedEntry) Collections.max(group1, new SwitchComparator(7)), (WeightedEntry) Collections.max(group2, new SwitchComparator(7)), new SwitchComparator(7)).compareInt(group1.size(), group2.size()).compare((WeightedEntry) Collections.max(group1, new SwitchComparator(8)), (WeightedEntry) Collections.max(group2, new SwitchComparator(8)), new SwitchComparator(8)).result();
         case 6:
            Object head1 = ((List) left).get(0);
            Object head2 = ((List) right).get(0);
            return (((OrderedEntry) head1)).compareWith((OrderedEntry) head2);
         case 7:
            return WeightedEntry.comparePrimary((WeightedEntry) left, (WeightedEntry) right);
         case 8:
            return WeightedEntry.compareSecondary((WeightedEntry) left, (WeightedEntry) right);
         case 9:
            return ((DeleteContactAction) left).priority - ((DeleteContactAction) right).priority;
         case 10:
            return Float.compare(((DeleteContactAction) left).score, ((DeleteContactAction) right).score);
         case 11:
            CountedItem counted1 = (CountedItem) left;
            CountedItem counted2 = (CountedItem) right;
            // Swaps the arguments, so items with higher counts sort first.
            return Integer.compare(counted2.count, counted1.count);
         case 12:
            return SortedRecord.compareRecords((SortedRecord) left, (SortedRecord) right);
         case 13:
            LongKeyedItem keyed1 = (LongKeyedItem) left;
            LongKeyedItem keyed2 = (LongKeyedItem) right;
            return Long.compare(keyed1.sortValue, keyed2.sortValue);
         case 14:
            File file2 = (File) right;
            // Swaps the arguments, so the most recently modified file comes first.
            return Long.compare(file2.lastModified(), ((File) left).lastModified());
         case 15:
            return ((KeyedEntry) left).getKey().compareTo(((KeyedEntry) right).getKey());
         case 16:
            // Swaps the arguments, so names sort in reverse lexicographic order.
            return ((File) right).getName().compareTo(((File) left).getName());
         case 17:
            File leftFile = (File) left;
            File rightFile = (File) right;
            // Orders files by a key derived from each name by FileNameKeys rather than by the raw
            // name.
            return FileNameKeys.keyFor(leftFile.getName()).compareTo(FileNameKeys.keyFor(rightFile.getName()));
         case 18:
            CatalogItem item = (CatalogItem) left;
            return item.compareWith((CatalogItem) right);
         case 19:
            CatalogEntry entry1 = (CatalogEntry) left;
            CatalogEntry entry2 = (CatalogEntry) right;
            return CatalogKeys.keyFor(entry1).compareWith(CatalogKeys.keyFor(entry2));
         case 20:
            // Kinds 20 and 21 both use natural ordering and give identical results.
            return ((Comparable) left).compareTo((Comparable) right);
         case 21:
            return ((Comparable) left).compareTo((Comparable) right);
         case 22:
            QueuedItem queued1 = (QueuedItem) left;
            QueuedItem queued2 = (QueuedItem) right;
            long time1 = queued1.sortTime;
            long time2 = queued2.sortTime;
            // Equal sort times fall through to compareWith; otherwise the branch returns -1 or 1
            // instead of casting the long difference to int, which could overflow.
            return time1 - time2 == 0L
                    ? queued1.compareWith(queued2)
                    : ((time1 < time2) ? -1 : 1);
         case 23:
            return IndexEntry.compareByKeyThenTarget((IndexEntry) left, (IndexEntry) right);
         case 24:
            return IndexEntry.compareByTargetThenKey((IndexEntry) left, (IndexEntry) right);
         case 25:
            Long l1 = (Long) left;
            // Swaps the arguments, so larger Long values sort first.
            return ((Long) right).compareTo(l1);
         case 26:
            CatalogRecord record1 = (CatalogRecord) left;
            CatalogRecord record2 = (CatalogRecord) right;
            int compare = Long.compare(record1.getInfo().getOrder(), record2.getInfo().getOrder());
            // The sort key breaks ties only when both records share the same order value from
            // getInfo.
            if (compare == 0) {
               compare = record1.getSortKey().compareTo(record2.getSortKey());
            }
            return compare;
         default:
            // Every kind not matched above, including negative kinds and kinds above 26, compares
            // SectionItem positions in ascending order.
            SectionItem section1 = (SectionItem) left;
            SectionItem section2 = (SectionItem) right;
            return Integer.compare(section1.getPosition(), section2.getPosition());
      }
   }
}
