/*
 * Feeds a RecyclerView with a sectioned contact list. Contacts arrive through setContacts or the
 * submitList override, and buildSections turns them into a flat list in which each HeaderItem row
 * is followed by the ContactItem rows of its group; the ListAdapter then diffs that list with
 * DIFF_CALLBACK. Sort order and name format are read from PhoneCallPrefs and can be changed later:
 * a new sort order rebuilds the sections, while a new name format only rebinds the rows. Selection
 * is a set of contact ids used by toggleSelection, selectAll, clearSelection and
 * getSelectedContacts, and notifySelectionChanged reports each change as a SelectionState. Matched
 * text is only colored after setContacts has stored an activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlinx.coroutines.CoroutineScopeKt;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ShapeablePhotoItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockedDiffCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import kotlin.collections.EmptyList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators.SortKeyComparator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.ListAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators.IndexedComparator;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtilsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;

/**
 * Rows are ContactListEntry objects: a HeaderItem uses view type 0 and a ContactItem uses view
 * type 1.
 */
public final class ContactListAdapter extends ListAdapter {
    /**
     * A single item callback is shared by every adapter instance and handed to ListAdapter for
     * diffing the submitted lists.
     */
    private static final ItemCallback DIFF_CALLBACK = new BlockedDiffCallback(1);
    /**
     * The scope runs on the main dispatcher, so the section-building coroutine launched by
     * buildAndSubmit resumes on the UI thread.
     */
    private final CoroutineScope adapterScope;
    private Activity activity;
    /**
     * These contacts are the source for sections, selectAll and getSelectedContacts. Both
     * setContacts and the submitList override replace them.
     */
    private List<ContactEntity> allContacts;
    private BlockedContactsUtil constant;
    /**
     * Holds the last sectioned rows. The submitList override, setGrouped and setSections set it,
     * and buildAndSubmit resets it to empty when there are no contacts.
     */
    private List<? extends ContactListEntry> grouped;
    private boolean multiSelectMode;
    /**
     * Read from the "name_format" preference, which defaults to true. Changing it rebinds rows but
     * does not rebuild sections, because buildSections never reads it.
     */
    private boolean nameFormat;
    private Function1 onContactClickListener;
    private Function1 onSelectionStateChanged;
    private PhoneCallPrefs preference;
    private String searchQuery;
    /**
     * Holds contact ids, not entities. The set ignores duplicates and keeps insertion order.
     */
    private final Set<String> selectedContacts;
    /**
     * Cleared whenever the sort order, name format or selection changes, and emptied by
     * trimSectionCache once it grows past 1000 entries.
     */
    private final Map<Integer, SectionInfo> sectionInfoCache;
    /**
     * Defaults to true and is then read from the "sort_order" preference. It chooses which sort
     * key buildSections computes.
     */
    private boolean sortByFirstName;

    public ContactListAdapter() {
        super(DIFF_CALLBACK);
        this.allContacts = EmptyList.INSTANCE;
        this.sortByFirstName = true;
        this.nameFormat = true;
        this.adapterScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(PhoneCallUtils.createEmptyBuilder()));
        this.selectedContacts = new LinkedHashSet();
        this.grouped = EmptyList.INSTANCE;
        this.sectionInfoCache = new LinkedHashMap();
    }

    /**
     * These static accessors hand out the live collections, not copies, so callers that change
     * them change the adapter's own state.
     */
    public static final Map getSectionInfoCache(ContactListAdapter adapter) {
        return adapter.sectionInfoCache;
    }

    public static final String getSearchQuery(ContactListAdapter adapter) {
        return adapter.searchQuery;
    }

    public static final Set getSelectedIds(ContactListAdapter adapter) {
        return adapter.selectedContacts;
    }

    public static final void toggleSelection(ContactListAdapter adapter, ContactEntity contactEntity) {
        boolean wasMultiSelectMode = adapter.multiSelectMode;
        // Set.add returns false when the id is already present, so one call adds an absent id and
        // removes a present one.
        if (!adapter.selectedContacts.add(contactEntity.getId())) {
            adapter.selectedContacts.remove(contactEntity.getId());
        }
        if (wasMultiSelectMode || !adapter.multiSelectMode) {
            // Refresh only the row showing this contact, or position -1 if it is not listed
            List currentList = adapter.getCurrentList();
            // Headers are counted in position but never matched, so the index found is the adapter
            // position of the contact's row.
            int position = 0;
            int index = -1;
            for (Object item : currentList) {
                if (item instanceof ContactItem
                        && Intrinsics.areEqual(((ContactItem) item).getContact().getId(), contactEntity.getId())) {
                    index = position;
                    break;
                }
                position++;
            }
            adapter.notifyItemChanged(index);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Reports the new count after the row has been refreshed.
        adapter.notifySelectionChanged();
    }

    public static final void trimSectionCache(ContactListAdapter adapter) {
        // Clears everything at once rather than evicting entries one by one: at 1001 entries the
        // map becomes empty, while at 1000 it is kept.
        if (adapter.sectionInfoCache.size() > 1000) {
            adapter.sectionInfoCache.clear();
        }
    }

    public static final List buildSections(ContactListAdapter adapter, List list) {
        // With no contacts the result is empty, and no "#" header is produced either.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ContactEntity contactEntity : (List<ContactEntity>) list) {
            // In first-name order the key is just getName, trimmed. In last-name order the key
            // joins last, middle (an empty string when null) and first with spaces, then trims;
            // for example "Lee", null, "Ann" gives "Lee  Ann", with the inner double space kept.
            String strTrim = adapter.sortByFirstName ? StringsKt.trim((CharSequence) CollectionsKt.joinToString(DialerUtilsKt.toSingletonList(contactEntity.getName()), " ", "", "", -1, "...", null)).toString() : StringsKt.trim((CharSequence) CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{contactEntity.getLastName(), contactEntity.getMiddleName() != null ? contactEntity.getMiddleName() : "", contactEntity.getFirstName()}), " ", "", "", -1, "...", null)).toString();
            // Locale.ROOT keeps upper-casing the same on every device locale, so the group letter
            // does not depend on language rules.
            Locale locale = Locale.ROOT;
            String upperCase = strTrim.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // An empty key gives a null first character, which falls into the "#" group below.
            Character chValueOf = upperCase.length() == 0 ? null : Character.valueOf(upperCase.charAt(0));
            Character chUpper = chValueOf == null ? null : Character.valueOf(Character.toUpperCase(chValueOf.charValue()));
            // Contacts whose sort key does not start with a letter go under "#"
            String string = (chUpper == null || !Character.isLetter(chUpper.charValue())) ? "#" : chUpper.toString();
            // Each ProcessedContact keeps the contact, its upper-cased key and its group key
            // together for sorting and grouping.
            arrayList.add(new ProcessedContact(contactEntity, upperCase, string));
        }
        // Contacts are sorted before grouping, so each group's list keeps the comparator's order
        // as the contacts are appended to it.
        Iterable sorted = CollectionsKt.sortedWith(arrayList, new IndexedComparator(15));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : sorted) {
            String groupKey = ((ProcessedContact) next).getGroupKey();
            Object group = linkedHashMap.get(groupKey);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(groupKey, group);
            }
            ((List) group).add(next);
        }
        Set<String> setKeySet = linkedHashMap.keySet();
        ContactFunction contactFunction = new ContactFunction(0);
        // The group keys are sorted separately from the contacts, and this order decides the
        // sequence of headers.
        Iterable sortedKeys = CollectionsKt.sortedWith(setKeySet, new SortKeyComparator(contactFunction, 1));
        ArrayList result = new ArrayList();
        // Each group adds one HeaderItem followed by its ContactItems. For example, two contacts
        // under A and one under B give five rows: header A, two contacts, header B, one contact.
        for (String str : (Iterable<String>) sortedKeys) {
            List header = DialerUtilsKt.toSingletonList(new HeaderItem(str));
            Object group = linkedHashMap.get(str);
            // This check cannot fail, because every key was taken from this same map.
            Intrinsics.checkNotNull(group);
            Iterable groupItems = (Iterable) group;
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupItems, 10));
            for (ProcessedContact sortableContact : (Iterable<ProcessedContact>) groupItems) {
                items.add(new ContactItem(sortableContact.getContact()));
            }
            CollectionsKt.addAll(result, CollectionsKt.plus((java.util.Collection) header, (Iterable) items));
        }
        return result;
    }

    public static final CharSequence highlightMatch(ContactListAdapter adapter, String str, String str2) {
        // A null or blank query returns the text unchanged, without wrapping it in a
        // SpannableString.
        if (str2 == null || StringsKt.isBlank(str2)) {
            return str;
        }
        Locale locale = Locale.ROOT;
        String strLowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        String strLowerCase2 = str2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase2, "toLowerCase(...)");
        // Both strings are lower-cased with ROOT, so the match ignores case. Only the first
        // occurrence is found; for example, "Anna Lee" with the query "lee" gives index 5 and a
        // span from 5 to 8.
        int iIndexOf$default = StringsKt.indexOf(strLowerCase, strLowerCase2, 0, false);
        if (iIndexOf$default == -1) {
            return str;
        }
        SpannableString spannableString = new SpannableString(str);
        Context context = adapter.activity;
        // Without an activity the text is still returned as a SpannableString, but with no color
        // span.
        if (context != null) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // span is not colored.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.blue_color)), iIndexOf$default, str2.length() + iIndexOf$default, 33);
        }
        return spannableString;
    }

    public final ArrayList<ContactEntity> getSelectedContacts() {
        // The result follows the order of allContacts, not the order of selection. A selected id
        // with no matching contact is left out.
        Iterable iterable = this.allContacts;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (this.selectedContacts.contains(((ContactEntity) next).getId())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final void buildAndSubmit(Function0 action) {
        // The empty case runs synchronously: it clears grouped, submits an empty list and runs the
        // action at once. Other cases run through a coroutine that calls observeContacts.
        if (this.allContacts.isEmpty()) {
            this.grouped = EmptyList.INSTANCE;
            submitList(EmptyList.INSTANCE);
            if (action != null) {
                ((ContactTabAction) action).invoke();
                return;
            }
            return;
        }
        BuildersKt.launch(this.adapterScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ContactObserverLambdaKt.observeContacts(this, (ContactTabAction) action, continuation));
    }

    public final void clearSectionCache() {
        this.sectionInfoCache.clear();
    }

    public final void clearSelection(boolean z) {
        // Returns early when nothing is selected and selection mode is off, which avoids a full
        // redraw.
        if (this.selectedContacts.isEmpty() && !this.multiSelectMode) {
            return;
        }
        this.selectedContacts.clear();
        // When the flag is false, selection mode stays on with an empty selection.
        if (z) {
            this.multiSelectMode = false;
        }
        // After the ids are cleared, the cached section info is dropped, every row is redrawn and
        // the empty selection is reported.
        clearSectionCache();
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public final void enableMultiSelectMode() {
        this.multiSelectMode = true;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final List<ContactEntity> getAllContacts() {
        return this.allContacts;
    }

    public final BlockedContactsUtil getConstant() {
        return this.constant;
    }

    public final List<ContactListEntry> getGrouped() {
        return (List<ContactListEntry>) this.grouped;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // These view types must agree with onCreateViewHolder, which inflates the header layout
        // for 0 and the contact layout for anything else.
        ContactListEntry contactListEntry = (ContactListEntry) getItem(position);
        if (contactListEntry instanceof HeaderItem) {
            return 0;
        }
        if (contactListEntry instanceof ContactItem) {
            return 1;
        }
        // Any other ContactListEntry subtype fails here instead of being drawn as a row.
        throw new NoWhenBranchMatchedException();
    }

    public final Function1 getOnContactClickListener() {
        return this.onContactClickListener;
    }

    public final boolean isMultiSelectMode() {
        return this.multiSelectMode;
    }

    public final boolean isNameFormat() {
        return this.nameFormat;
    }

    public final void notifySelectionChanged() {
        Function1 callback = this.onSelectionStateChanged;
        if (callback != null) {
            // The third value is true only when the count equals the number of contacts and the
            // list is not empty, so 0 of 0 reports false.
            callback.invoke(new SelectionState(this.multiSelectMode, this.selectedContacts.size(), this.selectedContacts.size() == this.allContacts.size() && !this.allContacts.isEmpty()));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ContactListEntry contactListEntry = (ContactListEntry) getItem(i);
        if (contactListEntry instanceof HeaderItem) {
            // Header rows look up headerTextView on every bind and show the group key as their
            // title.
            ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
            String string = ((HeaderItem) contactListEntry).getTitle().toString();
            Intrinsics.checkNotNullParameter(string, "title");
            ((TextView) contactViewHolder.itemView.findViewById(R.id.headerTextView)).setText(string);
            return;
        }
        if (!(contactListEntry instanceof ContactItem)) {
            throw new NoWhenBranchMatchedException();
        }
        ((ContactViewHolder3) viewHolder).bindContact(((ContactItem) contactListEntry).getContact(), i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        if (i == 0) {
            View viewInflate = layoutInflaterFrom.inflate(R.layout.header_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
            return new ContactViewHolder(viewInflate);
        }
        View viewInflate2 = layoutInflaterFrom.inflate(R.layout.contact_list_item, viewGroup, false);
        // i2 always holds the id being checked, so the exception below names the first child that
        // is missing.
        int i2 = R.id.contactItemRoot;
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate2, R.id.contactItemRoot)) != null) {
            i2 = R.id.divider;
            View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate2, R.id.divider);
            if (viewFindChildViewById != null) {
                i2 = R.id.ivLetter;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate2, R.id.ivLetter);
                if (shapeableImageView != null) {
                    i2 = R.id.ivSelected;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.ivSelected);
                    if (imageView != null) {
                        i2 = R.id.llMain;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate2, R.id.llMain);
                        if (relativeLayout != null) {
                            i2 = R.id.rlSelected;
                            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate2, R.id.rlSelected)) != null) {
                                i2 = R.id.tvName;
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tvName);
                                if (textView != null) {
                                    // The binding is built from the root LinearLayout, divider,
                                    // ivLetter, ivSelected, llMain and tvName. contactItemRoot and
                                    // rlSelected are only checked for presence.
                                    return new ContactViewHolder3(this, new ShapeablePhotoItemBinding((LinearLayout) viewInflate2, viewFindChildViewById, shapeableImageView, imageView, relativeLayout, textView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when the contact layout lacks one of the children checked above.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        // A recycled contact row is reset through showLoading before it can be bound again.
        if (viewHolder instanceof ContactViewHolder3) {
            ((ContactViewHolder3) viewHolder).showLoading();
        }
    }

    public final void selectAll() {
        // Clearing first drops ids of contacts that are no longer listed. Then every current id is
        // added and selection mode is turned on.
        this.selectedContacts.clear();
        Iterator<ContactEntity> it = this.allContacts.iterator();
        while (it.hasNext()) {
            this.selectedContacts.add(it.next().getId());
        }
        this.multiSelectMode = true;
        clearSectionCache();
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public final void setContacts(List<ContactEntity> list, FragmentActivity fragmentActivity, BlockedContactsUtil blockedContactsUtil) {
        Intrinsics.checkNotNullParameter(list, "contacts");
        // The preferences are read again on every call, so a change stored elsewhere is picked up
        // the next time contacts arrive.
        PhoneCallPrefs phoneCallPrefs = new PhoneCallPrefs(fragmentActivity);
        this.preference = phoneCallPrefs;
        this.nameFormat = phoneCallPrefs.getBoolean("name_format", true);
        PhoneCallPrefs phoneCallPrefs2 = this.preference;
        this.sortByFirstName = phoneCallPrefs2 != null && phoneCallPrefs2.getBoolean("sort_order", true);
        // This activity supplies the highlight color in highlightMatch.
        this.activity = fragmentActivity;
        this.allContacts = list;
        this.constant = blockedContactsUtil;
        // The rebuild runs with no follow-up action.
        buildAndSubmit(null);
    }

    public final void setGrouped(List<? extends ContactListEntry> list) {
        this.grouped = list;
    }

    public final void setNameFormat(boolean z) {
        this.nameFormat = z;
        clearSectionCache();
        // Only the rows are redrawn, because the sections do not depend on the name format.
        notifyDataSetChanged();
    }

    public final void setOnContactClickListener(Function1 callback) {
        this.onContactClickListener = callback;
    }

    public final void setOnSelectionStateChanged(Function1 callback) {
        this.onSelectionStateChanged = callback;
    }

    public final void setSortByFirstName(boolean z) {
        this.sortByFirstName = z;
        clearSectionCache();
        // A full rebuild is needed because the sort key and the grouping both depend on this flag.
        buildAndSubmit(null);
        notifyDataSetChanged();
    }

    // ---- Members the contacts tab (ContactsFragment, CustomContactScrollBar, LongClickActionListener) calls ----

    /** The row at a position (a HeaderItem or a ContactItem), for the view holders. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /** A new sort order from the display options (true: first name first); sections are rebuilt. */
    public final void submitSortOrder(boolean sortByFirstName) {
        setSortByFirstName(sortByFirstName);
    }

    /** A new name format from the display options; rows are rebound. */
    public final void submitNameFormat(boolean nameFormat) {
        setNameFormat(nameFormat);
    }

    /** A loaded contacts result: stores the contacts with the activity and blocked-number helper, then builds. */
    public final void submitList(List contacts, FragmentActivity fragmentActivity, BlockedContactsUtil blockedContactsUtil) {
        setContacts(contacts, fragmentActivity, blockedContactsUtil);
    }

    /** Builds the sections again and runs the action (a ContactTabAction) once they are submitted. */
    public final void setOnDataReady(Function0 action) {
        buildAndSubmit(action);
    }

    /** The rows on screen: headers and contacts. */
    public final List getItems() {
        return getCurrentList();
    }

    public final void resetSelection(boolean leaveSelectionMode) {
        // Passing true also leaves selection mode; passing false keeps it on.
        clearSelection(leaveSelectionMode);
    }

    public final void selectAllItems() {
        selectAll();
    }

    public final boolean isSelectionMode() {
        return this.multiSelectMode;
    }

    public final void setSelectionMode(boolean selectionMode) {
        // This only sets the flag: no rows are redrawn and no listener is told.
        this.multiSelectMode = selectionMode;
    }

    public final boolean isSelectionActive() {
        return this.multiSelectMode;
    }

    public final void enableSelection() {
        enableMultiSelectMode();
    }

    public final Function1 getSelectionListener() {
        return this.onSelectionStateChanged;
    }

    public static final void toggleContact(ContactListAdapter adapter, ContactEntity contactEntity) {
        // An alias of the static toggleSelection, with the same add-or-remove behaviour.
        toggleSelection(adapter, contactEntity);
    }

    /** Toggles the contact with this id, when it is in the list. */
    public final void toggleSelection(String contactId) {
        // Searches the list by id and toggles the first match only. An id that is not in the list
        // changes nothing and reports nothing.
        for (ContactEntity contactEntity : this.allContacts) {
            if (Intrinsics.areEqual(contactEntity.getId(), contactId)) {
                toggleSelection(this, contactEntity);
                return;
            }
        }
    }

    /** A tap on a contact reaches the listener as ContactAction.Selected. */
    public final void setClickListener(ContactActionListener listener) {
        // A Kotlin Function1 must return a value, so the wrapper returns Unit after passing the
        // contact on.
        this.onContactClickListener = contact -> {
            listener.onAccept(new ContactAction.Selected((ContactEntity) contact));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Each change of the selection reaches the listener as a SelectionState. */
    public final void setOnSelectionChangeListener(ContactActionListener listener) {
        // The SelectionState built by notifySelectionChanged reaches the listener unchanged.
        this.onSelectionStateChanged = state -> {
            listener.onAccept(state);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Rows submitted directly (the contacts tab's uiState) also become the adapter's contacts, so
     * selection and getSelectedContacts see them.
     */
    @Override
    public void submitList(List list, Runnable commitCallback) {
        // A null list leaves allContacts and grouped as they were. Otherwise only the ContactItem
        // rows are kept as contacts; for example, [header A, item x, item y] becomes [x, y].
        if (list != null) {
            ArrayList<ContactEntity> contacts = new ArrayList<>();
            for (Object row : list) {
                if (row instanceof ContactItem) {
                    contacts.add(((ContactItem) row).getContact());
                }
            }
            this.allContacts = contacts;
            this.grouped = (List<? extends ContactListEntry>) list;
        }
        super.submitList(list, commitCallback);
    }

    /** The contacts the sections are built from (ContactObserverLambda). */
    public final List<ContactEntity> getCurrentContacts() {
        // This returns the same live list as getAllContacts.
        return this.allContacts;
    }

    public final void setSections(List sections) {
        // This only stores the rows and does not submit them for display.
        setGrouped(sections);
    }
}
