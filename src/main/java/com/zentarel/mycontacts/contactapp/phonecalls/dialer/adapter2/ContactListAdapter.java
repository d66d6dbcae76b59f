/*
 * Keeps the contact list shown in a RecyclerView together with a multi-select state, and turns
 * list or selection changes into redraws and SelectionState reports. Callers load data with
 * setContacts, which also reads the name_format and sort_order preferences and keeps the activity
 * used for highlight colours, and then redraw with refreshWithCallback. The selection is a set of
 * contact ids plus the multiSelectMode flag. Most methods that change it end with
 * notifySelectionChanged, so the listener sees the mode, the count and whether every row is
 * selected; enableMultiSelectMode only sets the flag. The static helpers build highlighted text
 * for rows from a search query.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SuggestedItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ContactListAdapter extends RecyclerView.Adapter {
    /**
     * The rows in display order; getItemCount and onBindViewHolder index straight into it, so
     * every change to it must be followed by a notify call.
     */
    private List<ContactEntity> allContacts = new ArrayList();
    private AppCompatActivity activity;
    private Function1 onContactClickListener;
    private boolean sortByFirstName = true;
    private Function1 onSelectionStateChanged;
    private boolean nameFormat = true;
    private PhoneCallPrefs preference;
    private String searchQuery;

    /**
     * Ids rather than entities, so a selection survives a contact object being swapped for an
     * equal-id one; the set also ignores a repeated id.
     */
    private final Set<String> selectedContacts = new LinkedHashSet();
    private boolean multiSelectMode;

    public final void setOnContactClickListener(Function1<? super ContactEntity, kotlin.Unit> function1) {
        this.onContactClickListener = function1;
    }

    public final void setSearchQuery(String s) {
        this.searchQuery = s;
    }

    public final void setOnSelectionStateChangedListener(Function1 listener) {
        this.onSelectionStateChanged = listener;
    }

    public final boolean isSelectionActive() {
        return multiSelectMode;
    }

    public final void clearSelection() {
        // Nothing to clear means no redraw and no listener call.
        if (selectedContacts.isEmpty() && !multiSelectMode) return;
        selectedContacts.clear();
        multiSelectMode = false;
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * The flag is set even on an empty list, where the report then says mode on, count 0 and not
     * all selected.
     */
    public final void selectAll() {
        selectedContacts.clear();
        for (ContactEntity c : allContacts) {
            selectedContacts.add(c.getId());
        }
        multiSelectMode = true;
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Result order follows allContacts, not the order of selection, and selected ids with no
     * matching contact are skipped.
     */
    public final ArrayList<ContactEntity> getSelectedItems() {
        List<ContactEntity> all = this.allContacts;
        ArrayList result = new ArrayList();
        for (ContactEntity contact : all) {
            if (selectedContacts.contains(contact.getId())) {
                result.add(contact);
            }
        }
        return result;
    }

    public final boolean isMultiSelectMode() {
        return multiSelectMode;
    }

    public final void refreshWithCallback(Function0 callback) {
        // Both branches redraw and then run callback at once; an empty list also drops any
        // selection left over from removed rows.
        if (allContacts.isEmpty()) {

            if (multiSelectMode || !selectedContacts.isEmpty()) {
                selectedContacts.clear();
                multiSelectMode = false;
                notifySelectionChanged();
            }
            notifyDataSetChanged();
            callback.invoke();
        } else {
            notifyDataSetChanged();
            callback.invoke();
        }
    }

    public final void notifySelectionChanged() {
        Function1 listener = this.onSelectionStateChanged;
        if (listener != null) {
            // allSelected compares sizes only: with 3 contacts and 3 selected ids it is true, and
            // with 0 contacts it is false even though 0 equals 0.
            listener.invoke(new SelectionState(
                    multiSelectMode,
                    selectedContacts.size(),
                    selectedContacts.size() == allContacts.size() && !allContacts.isEmpty()
            ));
        }
    }

    public final void removeContacts(List<String> removedItemIds) {
        if (removedItemIds.isEmpty()) return;

        // A set makes each membership test in the loop below constant time.
        Set<String> removedIds = CollectionsKt.toSet((Iterable) removedItemIds);


        this.allContacts.size();
        ArrayList<ContactEntity> remaining = new ArrayList<>();
        // Builds a new list keeping the survivors' order rather than removing in place.
        for (ContactEntity contact : this.allContacts) {
            if (!removedIds.contains(contact.getId())) {
                remaining.add(contact);
            }
        }
        this.allContacts = CollectionsKt.toMutableList((java.util.Collection) remaining);

        // Removed contacts are also dropped from the selection; selection mode ends when no id is
        // left.
        selectedContacts.removeAll(removedIds);
        if (selectedContacts.isEmpty()) {
            multiSelectMode = false;
        }

        if (allContacts.isEmpty()) {

            if (multiSelectMode || !selectedContacts.isEmpty()) {
                selectedContacts.clear();
                multiSelectMode = false;
                notifySelectionChanged();
            }
            notifyDataSetChanged();
            notifySelectionChanged();
        }else{
            notifyDataSetChanged();
            notifySelectionChanged();
        }
    }
    /** An edited contact from the detail screen takes the place of the one opened (by its old id). */
    public final void updateContact(String oldContactId, ContactEntity newContact) {
        replaceContact(oldContactId, newContact);
    }

    /**
     * Finds the first contact whose id equals oldContactId and does nothing if none does.
     * selectedContacts is not touched, so a selection follows the contact only when newContact
     * keeps the same id.
     */
    public final void replaceContact(String oldContactId, ContactEntity newContact) {
        Intrinsics.checkNotNullParameter(oldContactId, "oldContactId");

        int index = -1;
        Iterator<ContactEntity> iterator = this.allContacts.iterator();
        for (int i = 0; iterator.hasNext(); i++) {
            if (Intrinsics.areEqual(iterator.next().getId(), oldContactId)) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            this.allContacts.set(index, newContact);
            if (allContacts.isEmpty()) {

                if (multiSelectMode || !selectedContacts.isEmpty()) {
                    selectedContacts.clear();
                    multiSelectMode = false;
                    notifySelectionChanged();
                }
                notifyDataSetChanged();
            }else{
                notifyDataSetChanged();
            }
        }
    }

    /**
     * This overload keeps the caller's list itself, so later edits through this adapter change
     * that list. It neither redraws nor clears the selection; callers follow with
     * refreshWithCallback.
     */
    public final void setContacts(ArrayList<ContactEntity> contacts, AppCompatActivity activity) {
        this.preference = new PhoneCallPrefs(activity);
        nameFormat = preference.getBoolean("name_format", true);
        this.sortByFirstName = preference != null ? preference.getBoolean("sort_order", true) : false;
        this.activity = activity;
        this.allContacts = contacts;
    }

    /** The results of a search page (SearchStateCollector2), as a list. */
    public final void setContacts(List<ContactEntity> contacts, AppCompatActivity activity) {
        // Copies into a new ArrayList, so the caller's list is left alone.
        setContacts(new ArrayList<>(contacts), activity);
    }

    public final List getAllContacts() {
        return this.allContacts;
    }

    /**
     * Sets the flag only; no redraw and no SelectionState report.
     */
    public final void enableMultiSelectMode() {
        multiSelectMode = true;
    }

    /**
     * Flips one id in or out of the selection. Adding never turns selection mode on, while
     * removing the last id turns it off: with {a} selected, toggling a leaves an empty set and the
     * mode off.
     */
    public static final void toggleSelection(ContactListAdapter adapter, ContactEntity entity) {
        String id = entity.getId();
        if (adapter.selectedContacts.contains(id)) {
            adapter.selectedContacts.remove(id);

        } else {
            adapter.selectedContacts.add(id);

        }
        adapter.notifyDataSetChanged();


        if (adapter.selectedContacts.isEmpty()) {

            adapter.multiSelectMode = false;
        }
        adapter.notifySelectionChanged();
    }

    // Helper to highlight
    public static final void highlightMatch(ContactListAdapter adapter, String text, String query, TextChangeHandler callback) {
        // A blank query passes the text through unchanged with matched false.
        if (query == null || StringsKt.isBlank(query)) {
            callback.invoke(text, false);
            return;
        }

        // Case-insensitive search in Locale.ROOT: text "Anna Bell" and query "bell" give
        // startIndex 5 and a span from 5 to 9.
        int startIndex = StringsKt.indexOf(text.toLowerCase(Locale.ROOT), query.toLowerCase(Locale.ROOT), 0, false);
        int matchLength = query.length();

        if (startIndex == -1) {
            // Fallback: try removing spaces if exact match fails
            String cleanQuery = StringsKt.replace(query, " ", "", false).toLowerCase(Locale.ROOT);
            String cleanText = text.toLowerCase(Locale.ROOT);
            startIndex = StringsKt.indexOf(cleanText, cleanQuery, 0, false);
            matchLength = cleanQuery.length();
        }

        if (startIndex == -1) {
            // No match, return plain text
            callback.invoke(text, false);
            return;
        }

        // The span length is the length of the query form that matched, so a match found after
        // spaces are stripped covers only the matched characters.
        int endIndex = Math.min(startIndex + matchLength, text.length());

        SpannableString spannableString = new SpannableString(text);
        // The colour needs the activity from setContacts; without it the callback still gets
        // matched true but no span.
        if (adapter.activity != null) {
            int highlightColor = adapter.activity.getColor(R.color.colorApp);
            spannableString.setSpan(
                    new ForegroundColorSpan(highlightColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        callback.invoke(spannableString, true);
    }


// Helper to highlight phone

    public static final void highlightFirstMatch(ContactListAdapter adapter, List<String> phones, String query, Function2 onResult) {
        // An empty list yields an empty string with matched false.
        if (phones.isEmpty()) {
            onResult.invoke("", false);
            return;
        }

        if (query == null || StringsKt.isBlank(query)) {
            onResult.invoke(phones.get(0), false);
            return;
        }

        String lowerQuery = query.toLowerCase(Locale.ROOT);
        String cleanQuery = StringsKt.replace(query, " ", "", false).toLowerCase(Locale.ROOT);

        // Phones are tried in list order and the first one that matches wins: for "555 0100" and
        // "555 0199" with query "0199", the first gives no index and the second is spanned from 4
        // to 8.
        for (String phone : phones) {
            String lowerPhone = phone.toLowerCase(Locale.ROOT);

            int startIndex = StringsKt.indexOf(lowerPhone, lowerQuery, 0, false);
            int matchLength = query.length();

            if (startIndex == -1) {
                // Try again with spaces removed from the query
                String cleanPhone = phone.toLowerCase(Locale.ROOT);
                startIndex = StringsKt.indexOf(cleanPhone, cleanQuery, 0, false);
                matchLength = cleanQuery.length();
            }

            if (startIndex != -1) {
                // Match found - highlight and return
                int endIndex = Math.min(startIndex + matchLength, phone.length());
                SpannableString spannableString = new SpannableString(phone);

                if (adapter.activity != null) {
                    int highlightColor = adapter.activity.getColor(R.color.colorApp);
                    spannableString.setSpan(
                            new ForegroundColorSpan(highlightColor),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }

                onResult.invoke(spannableString, true);
                return;
            }
        }

        // When nothing matches, onResult is called only if there is a single number.
        if (phones.size() == 1) {
            onResult.invoke(phones.get(0), false);
        }
    }

    @Override
    public final int getItemCount() {
        return this.allContacts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ContactEntity listItem = this.allContacts.get(i);
        // Every row is a ContactViewHolder, since onCreateViewHolder builds nothing else.
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        holder.bind(listItem, i);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            SuggestedItemBinding binding = SuggestedItemBinding.inflate(inflater, parent);
            return new ContactViewHolder(this, binding);
    }

    /**
     * Returns the live set, so a caller's changes alter the selection without any redraw or
     * report.
     */
    public static final Set getSelectedContacts(ContactListAdapter adapter) {
        return adapter.selectedContacts;
    }

    public final boolean getNameFormat() {
        return this.nameFormat;
    }

    /** The "name_format" preference: true shows first names first. */
    public final boolean isFirstNameFirst() {
        return this.nameFormat;
    }

    public final Function1 getOnContactClickListener() {
        return this.onContactClickListener;
    }

    public static final String getSearchQuery(ContactListAdapter adapter) {
        return adapter.searchQuery;
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    /** Selects the long-pressed contact (LongClickActionListener, search results). */
    public static final void selectContact(ContactListAdapter adapter, ContactEntity entity) {
        // Goes through toggleSelection, so an already selected contact is deselected instead.
        toggleSelection(adapter, entity);
    }
}
