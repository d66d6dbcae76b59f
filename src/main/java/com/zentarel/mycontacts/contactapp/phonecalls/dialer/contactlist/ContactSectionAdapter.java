/*
 * Shows contacts in a RecyclerView as alphabetical sections, each led by a header row, and marks
 * one selected contact. setContacts keeps the list and, only when its content differs from the
 * last one, launches loadContactList on adapterScope, a main-thread scope with its own Job; an
 * empty list instead clears the rows at once. The rows live in items as a mix of HeaderItem (view
 * type 0) and ContactItem (view type 1) entries, the kind of list groupContacts builds. Static
 * accessors near the end hand private state, including the live items list, to code outside the
 * class. cancelUpdates stops pending loads, and loads launched after it never run their body.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlinx.coroutines.CoroutineScopeKt;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators.IndexedComparator;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ItemAvatarBinding;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators.SortKeyComparator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtilsKt;

public final class ContactSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Set on every setContacts call, even when the list is unchanged; it stays null until the first
    * call and is handed out through the static getters.
    */
   private Activity activity;
   /**
    * Null means no contact is selected; only setSelectedContact changes it.
    */
   private ContactEntity selectedContact;
   /**
    * The flat row list the RecyclerView shows; it is changed in place and never reassigned, so
    * access$getItemList$p hands out the same object every time.
    */
   private List<ContactListEntry> items;
   /**
    * The last list given to setContacts, compared by content to skip reloads; because it starts
    * empty, a first call with an empty list counts as equal and does nothing.
    */
   private List<ContactEntity> allContacts;
   /**
    * Main dispatcher plus a fresh Job, so loads run on the UI thread and cancelling the scope
    * stops every load it started.
    */
   private final CoroutineScope adapterScope;
   private final Function1 onContactClick;
   private final Function1 onSelectionClick;

   public ContactSectionAdapter(Function1<? super ContactEntity, kotlin.Unit> onContactClick, Function1<? super Boolean, kotlin.Unit> onSelectionClick) {
      this.onContactClick = onContactClick;
      this.onSelectionClick = onSelectionClick;
      this.items = new ArrayList<>();
      this.allContacts = EmptyList.INSTANCE;
      this.adapterScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
   }

   // Sorts the contacts and splits them into sections keyed by the first letter, each led by a header row.
   private final List<ContactListEntry> groupContacts(List<ContactEntity> contacts) {
      // No contacts gives an empty list, with no header rows at all.
      if (contacts.isEmpty()) {
         return EmptyList.INSTANCE;
      } else {
         ArrayList processed = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));

         for (ContactEntity contact : contacts) {
            // The sort key is the trimmed name upper-cased with Locale.ROOT; for example "  anna b
            // " becomes "ANNA B", which later yields group "A".
            String sortKey = StringsKt.trim((CharSequence) contact.getName()).toString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(sortKey, "toUpperCase(...)");
            // A blank or all-space name leaves an empty key, so there is no first character and
            // the contact falls into "#".
            Character firstChar = sortKey.length() == 0 ? null : sortKey.charAt(0);
            Character upperChar;
            if (firstChar != null) {
               upperChar = Character.toUpperCase(firstChar.charValue());
            } else {
               upperChar = null;
            }

            String groupKey;
            // Digits, symbols and other non-letters also go to "#": "+1 555" starts with '+', so
            // its group is "#". Character.isLetter accepts letters of any script, so those keep a
            // group of their own.
            if (upperChar == null || !Character.isLetter(upperChar.charValue())) {
               groupKey = "#";
            } else {
               groupKey = upperChar.toString();
            }

            processed.add(new ProcessedContact(contact, sortKey, groupKey));
         }

         // Contacts are sorted before grouping; since each is appended to its group in this order,
         // every section keeps the sorted order.
         Iterable sorted = CollectionsKt.sortedWith(processed, new IndexedComparator(15));
         // Maps each group key to its contacts; the map's first-seen key order is not what is
         // shown, because the keys are sorted separately below.
         LinkedHashMap groups = new LinkedHashMap();

         for (Object entry : sorted) {
            String groupKey = ((ProcessedContact)entry).getGroupKey();
            Object group = groups.get(groupKey);
            if (group == null) {
               group = new ArrayList();
               groups.put(groupKey, group);
            }

            ((List)group).add(entry);
         }

         Set keys = groups.keySet();
         ContactFunction keySelector = new ContactFunction(1);
         // Section order comes from sorting the keys themselves, so where "#" lands depends on
         // SortKeyComparator and keySelector, not on the order of the contacts.
         Iterable sortedKeys = CollectionsKt.sortedWith(keys, new SortKeyComparator(keySelector, 1));
         ArrayList result = new ArrayList();

         for (String key : (Iterable<String>)sortedKeys) {
            List header = DialerUtilsKt.toSingletonList(new HeaderItem(key));
            Object group = groups.get(key);
            // Every key came from this same map, so the lookup never misses.
            Intrinsics.checkNotNull(group);
            Iterable groupEntries = (Iterable)group;
            ArrayList contactItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupEntries, 10));

            for (ProcessedContact entry : (Iterable<ProcessedContact>)groupEntries) {
               contactItems.add(new ContactItem(entry.getContact()));
            }

            // Each section adds its header and then its contacts; for example Anna and Bob give
            // [A, Anna, B, Bob].
            CollectionsKt.addAll(result, CollectionsKt.plus((java.util.Collection) header, (Iterable) contactItems));
         }

         return result;
      }
   }

   /**
    * Returns a separate list, so later changes to items don't show in it and callers can't alter
    * the rows through it.
    */
   public final List<ContactListEntry> getItems() {
      return CollectionsKt.toList((Iterable) this.items);
   }

   public final void setContacts(List<ContactEntity> contacts, Activity activity) {
      Intrinsics.checkNotNullParameter(contacts, "contacts");
      this.activity = activity;
      // Lists are compared element by element, so a new list holding the same contacts skips the
      // reload and keeps the current rows.
      if (!Intrinsics.areEqual(this.allContacts, contacts)) {
         this.allContacts = contacts;
         // An empty list clears the rows at once, on the calling thread, without a coroutine.
         if (contacts.isEmpty()) {
            this.items.clear();
            this.notifyDataSetChanged();
         } else {
            // The load runs later on the main dispatcher, so items still holds the old rows when
            // setContacts returns; several quick calls can each launch a load.
            BuildersKt.launch(
               this.adapterScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ContactListLoaderLambdaKt.loadContactList(this, continuation)
            );
         }
      }
   }

   public final void setSelectedContact(ContactEntity selectedContact) {
      ContactEntity previous = this.selectedContact;
      this.selectedContact = selectedContact;
      // Comparing with equals means setting an equal contact again doesn't redraw; any real change
      // rebinds every row.
      if (!Intrinsics.areEqual(previous, selectedContact)) {
         this.notifyDataSetChanged();
      }
   }

   public final void cancelUpdates() {
      // Cancels the scope's Job; a later setContacts with a new non-empty list launches into the
      // cancelled scope, so its load never runs.
      CoroutineScopeKt.cancel(this.adapterScope, null);
   }

   public final void clearItems() {
      // allContacts is left as it was, so a later setContacts with an equal list is skipped and
      // won't restore the rows.
      this.items.clear();
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Type 0 is a header and 1 a contact; onCreateViewHolder inflates by the same numbers, so
      // the two must stay in step.
      ContactListEntry entry = this.items.get(position);
      if (entry instanceof HeaderItem) {
         return 0;
      } else if (entry instanceof ContactItem) {
         return 1;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ContactListEntry entry = this.items.get(position);
      if (entry instanceof HeaderItem) {
         holder = (PlaceholderViewHolder)holder;
         String title = ((HeaderItem)entry).getTitle();
         Intrinsics.checkNotNullParameter(title, "title");
         ((TextView)holder.itemView.findViewById(R.id.headerTextView)).setText(title);
      } else {
         if (!(entry instanceof ContactItem)) {
            throw new NoWhenBranchMatchedException();
         }

         ContactViewHolder2 contactHolder = (ContactViewHolder2)holder;
         contactHolder.bind(((ContactItem)entry).getContact());
         boolean isLastInSection;
         // A contact is last in its section when it is the final row or the next row is a header;
         // in [A, Anna, B, Bob], Anna (1) and Bob (3) are last.
         if (position != this.items.size() - 1 && (position >= this.items.size() - 1 || !(this.items.get(position + 1) instanceof HeaderItem))) {
            isLastInSection = false;
         } else {
            isLastInSection = true;
         }

         // XOR with true negates, so the separator shows on every contact except the last of each
         // section.
         contactHolder.setSeparatorVisible(isLastInSection ^ true);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      if (viewType == 0) {
         View headerView = inflater.inflate(R.layout.header_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
         return new PlaceholderViewHolder(headerView);
      } else {
         View itemView = inflater.inflate(R.layout.item_select_contact, parent, false);
         // missingId follows each lookup in turn, so if a child is absent the exception names the
         // first one not found.
         int missingId = R.id.contactImageView;
         ShapeableImageView contactImageView = (ShapeableImageView)ViewBindings.findChildViewById(itemView, R.id.contactImageView);
         if (contactImageView != null) {
            missingId = R.id.contactItemRoot;
            ConstraintLayout contactItemRoot = (ConstraintLayout)ViewBindings.findChildViewById(itemView, R.id.contactItemRoot);
            if (contactItemRoot != null) {
               missingId = R.id.contactNameTextView;
               TextView contactNameTextView = (TextView)ViewBindings.findChildViewById(itemView, R.id.contactNameTextView);
               if (contactNameTextView != null) {
                  missingId = R.id.divider;
                  View divider = ViewBindings.findChildViewById(itemView, R.id.divider);
                  if (divider != null) {
                     missingId = R.id.selectionImageView;
                     ImageView selectionImageView = (ImageView)ViewBindings.findChildViewById(itemView, R.id.selectionImageView);
                     if (selectionImageView != null) {
                        // Built only once all five children exist; the inflated root is cast to
                        // LinearLayout, so item_select_contact must have one at its root.
                        ItemAvatarBinding binding = new ItemAvatarBinding(
                           (LinearLayout)itemView, contactImageView, contactNameTextView, divider, selectionImageView
                        );
                        return new ContactViewHolder2(this, binding);
                     }
                  }
               }
            }
         }

         // A missing view fails when the holder is created rather than on a later bind.
         String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onViewRecycled(holder);
      // Only contact rows are unbound on recycle; header rows are left as they are.
      if (holder instanceof ContactViewHolder2) {
         ((ContactViewHolder2)holder).unbind();
      }
   }

   /**
    * These static accessors hand private fields to code outside the class; each returns the field
    * itself.
    */
   public static final Function1 access$getOnSelectionClick$p(ContactSectionAdapter adapter) {
      return adapter.onSelectionClick;
   }

   public static final Function1 access$getOnContactClick$p(ContactSectionAdapter adapter) {
      return adapter.onContactClick;
   }

   public static final Activity access$getActivity$p(ContactSectionAdapter adapter) {
      return adapter.activity;
   }

   public static final ContactEntity access$getSelectedContact$p(ContactSectionAdapter adapter) {
      return adapter.selectedContact;
   }

   /** The row callbacks and state, for ContactViewHolder2. */
   public static final Function1 getOnContactClick(ContactSectionAdapter adapter) {
      return adapter.onContactClick;
   }

   /** The selection (check) callback of a row. */
   public static final Function1 getOnCheckClick(ContactSectionAdapter adapter) {
      return adapter.onSelectionClick;
   }

   public static final Activity getActivity(ContactSectionAdapter adapter) {
      return adapter.activity;
   }

   public static final ContactEntity getSelectedContact(ContactSectionAdapter adapter) {
      return adapter.selectedContact;
   }

   /** The contacts last given to setContacts (loadContactList groups them). */
   public static final List<ContactEntity> getAllContacts(ContactSectionAdapter adapter) {
      return adapter.allContacts;
   }

   /** The contacts sorted and split into lettered sections, each led by its header row. */
   public static final List<ContactListEntry> groupContacts(ContactSectionAdapter adapter, List<ContactEntity> contacts) {
      return adapter.groupContacts(contacts);
   }

   public static final List access$getAllContacts$p(ContactSectionAdapter adapter) {
      return adapter.allContacts;
   }

   public static final List access$groupContacts(ContactSectionAdapter adapter, List contacts) {
      return adapter.groupContacts(contacts);
   }

   /**
    * Unlike getItems, this returns the live list, so a caller that changes it changes the rows and
    * must notify the adapter itself.
    */
   public static final List access$getItemList$p(ContactSectionAdapter adapter) {
      return adapter.items;
   }
}
