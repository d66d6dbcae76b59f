/*
 * Loads contacts from the Android contacts provider as the body of a coroutine and returns a list
 * of ContactEntity built only from raw contacts whose account type AccountTypes.isLocalAccountType
 * accepts. invokeSuspend first runs queries over every contact for starred ids, photo URIs and
 * display names, plus one over every raw contact for account types. Later queries are narrowed to
 * the accepted contact ids with a "contact_id IN (...)" clause. Phone, email, organization,
 * postal, website and structured-name rows go into maps keyed by contact id, and a last
 * raw-contact pass joins those maps into one entity per accepted raw contact. create and invoke
 * follow the suspend-lambda pattern, so each run gets a fresh instance holding the same owner.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.PhoneNumberFormatter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo;
import kotlin.Triple;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A suspend lambda over a CoroutineScope receiver. The arity of 2 given to the superclass matches
 * the scope and continuation that invoke receives.
 */
public final class ContactsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Gives, through ContactSyncManager.getContext, the Context whose ContentResolver runs every
     * query and whose Resources build the phone type labels.
     */
    public final ContactSyncManager owner;

    public ContactsLoadContinuation(ContactSyncManager o, Continuation o1) {
        // Passes arity 2 and the completion continuation up to SuspendLambda.
        super(2, o1);
        this.owner = o;
    }

    @Override
    public final Continuation create(final Object o, final Continuation o2) {
        // Builds a new instance for each start, sharing only the owner. The scope argument is
        // dropped because the body never reads it.
        return new ContactsLoadContinuation(this.owner, o2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the receiver and continuation, creates a fresh instance and runs its body at once
        // with Unit as the resume value. The body has no suspension points, so what comes back is
        // the finished contact list.
        return ((ContactsLoadContinuation) this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any query runs.
        ResultKt.throwOnFailure(o);
        final ContentResolver contentResolver = ContactSyncManager.getContext(this.owner).getContentResolver();
        // The result list. Entities are appended in the row order of the last raw-contact query.
        final ArrayList<ContactEntity> list = new ArrayList<ContactEntity>();
        // Phone numbers per contact id, in provider row order. A contact with no phone rows has no
        // key here.
        final LinkedHashMap<Long, ArrayList<PhoneNumberInfo>> linkedHashMap = new LinkedHashMap<Long, ArrayList<PhoneNumberInfo>>();
        // Trimmed email addresses per contact id. Every row is kept, duplicates included.
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // One "title at company" style string per contact id, filled by the organization query.
        final LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        // One trimmed postal address per contact id. A later row for the same id replaces an
        // earlier one.
        final LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        // One trimmed website per contact id, with the same last-row-wins rule as the postal map.
        final LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        // The structured name parts per contact id, from the last name row seen for that id.
        final LinkedHashMap<Long, NameDetails> linkedHashMap7 = new LinkedHashMap<Long, NameDetails>();
        // Throws NullPointerException here if the Context gave no resolver, so no query is
        // attempted with a null resolver.
        Intrinsics.checkNotNull(contentResolver);
        // Ids of starred contacts. It is only tested for membership when each entity's starred
        // flag is set.
        final Set<Long> set = new LinkedHashSet<Long>();
        final String[] array = { "_id" };
        // "starred!=0" keeps contacts marked as starred, and only _id is projected. A null cursor
        // simply leaves the set empty.
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, array, "starred!=0", (String[])null, (String)null);
        if (cursor != null) {
            final Cursor cursor2 = cursor;
            try {
                final int columnIndex = cursor2.getColumnIndex("_id");
                while (cursor2.moveToNext()) {
                    set.add(cursor2.getLong(columnIndex));
                }
            } catch (Throwable t) {
                // Cursor handling used by every query here: on normal completion the loop falls
                // through to close(), and on any throwable closeFinally closes the cursor and the
                // throwable is rethrown. So the cursor is closed on both paths and the failure
                // leaves invokeSuspend.
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(cursor2, t);
                }
            }
            cursor.close();
        }
        // Photo URI per contact id, for every contact, not just the ones accepted later.
        final LinkedHashMap<Long, String> linkedHashMap8 = new LinkedHashMap<Long, String>();
        final String[] array2 = { "_id", "photo_uri" };
        Cursor cursor3 = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, array2, (String)null, (String[])null, (String)null);
        if (cursor3 != null) {
            final Cursor cursor4 = cursor3;
            try {
                final int columnIndex2 = cursor4.getColumnIndex("_id");
                final int columnIndex3 = cursor4.getColumnIndex("photo_uri");
                while (cursor4.moveToNext()) {
                    final long long1 = cursor4.getLong(columnIndex2);
                    final String string = cursor4.getString(columnIndex3);
                    // A null photo_uri is stored as "", the same value later used when an id is
                    // missing from this map.
                    linkedHashMap8.put(long1, (string == null) ? "" : string);
                }
            } catch (Throwable t2) {
                try {
                    throw t2;
                } finally {
                    CloseableKt.closeFinally(cursor4, t2);
                }
            }
            cursor3.close();
        }
        // Display name per contact id for every contact. A null name becomes "". This name also
        // helps decide whether an entity is created at all.
        final LinkedHashMap<Long, String> linkedHashMap9 = new LinkedHashMap<Long, String>();
        final String[] array3 = { "_id", "display_name" };
        Cursor cursor5 = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, array3, (String)null, (String[])null, (String)null);
        if (cursor5 != null) {
            final Cursor cursor6 = cursor5;
            try {
                final int columnIndex4 = cursor6.getColumnIndex("_id");
                final int columnIndex5 = cursor6.getColumnIndex("display_name");
                while (cursor6.moveToNext()) {
                    final long long2 = cursor6.getLong(columnIndex4);
                    final String string2 = cursor6.getString(columnIndex5);
                    linkedHashMap9.put(long2, (string2 == null) ? "" : string2);
                }
            } catch (Throwable t3) {
                try {
                    throw t3;
                } finally {
                    CloseableKt.closeFinally(cursor6, t3);
                }
            }
            cursor5.close();
        }
        // Ids of contacts with at least one raw contact in an account type that isLocalAccountType
        // accepts. Being a set, an id is held once even when several of its raw contacts match.
        final Set<Long> set2 = new LinkedHashSet<Long>();
        // Raw contact count per account type
        final LinkedHashMap<String, Integer> linkedHashMap10 = new LinkedHashMap<String, Integer>();
        final String[] array4 = { "contact_id", "account_type" };
        // Unfiltered raw-contact query. Each row carries the contact it belongs to and its account
        // type.
        Cursor cursor7 = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, array4, (String)null, (String[])null, (String)null);
        if (cursor7 != null) {
            final Cursor cursor8 = cursor7;
            try {
                final int columnIndex6 = cursor8.getColumnIndex("contact_id");
                final int columnIndex7 = cursor8.getColumnIndex("account_type");
                while (cursor8.moveToNext()) {
                    final long long3 = cursor8.getLong(columnIndex6);
                    final String string3 = cursor8.getString(columnIndex7);
                    String s;
                    // A null account type is counted under the string key "null", while
                    // isLocalAccountType below still receives the raw null value.
                    if (string3 == null) {
                        s = "null";
                    }
                    else {
                        s = string3;
                    }
                    final LinkedHashMap<String, Integer> linkedHashMap11 = linkedHashMap10;
                    String s2;
                    if (string3 == null) {
                        s2 = "null";
                    }
                    else {
                        s2 = string3;
                    }
                    // Adds one to the count for this account type. Example: three raw contacts of
                    // the same type leave that key at 3.
                    linkedHashMap11.put(s, ((Number)linkedHashMap10.getOrDefault(s2, 0)).intValue() + 1);
                    if (AccountTypes.isLocalAccountType(string3)) {
                        set2.add(long3);
                    }
                }
            } catch (Throwable t4) {
                try {
                    throw t4;
                } finally {
                    CloseableKt.closeFinally(cursor8, t4);
                }
            }
            cursor7.close();
        }
        // A fixed, insertion-ordered list of the accepted ids. Every later IN clause is built from
        // it.
        final List list2 = CollectionsKt.toList(set2);
        final List emptyList = CollectionsKt.emptyList();
        // With no accepted contacts the method returns an empty list right away and skips all
        // later queries. This also keeps an empty "contact_id IN ()" clause from being built.
        if (list2.isEmpty()) {
            return emptyList;
        }
        // Per the platform Phone columns: data1 is the number, data4 the normalized number, data2
        // the type code and data3 the custom label.
        final String[] array5 = { "contact_id", "raw_contact_id", "data1", "data4", "data2", "data3", "is_primary" };
        // The ids are longs joined by commas, with no prefix, postfix or limit (-1). Example: ids
        // 4, 9 and 12 give "contact_id IN (4,9,12)".
        Cursor cursor9 = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, array5, "contact_id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")", (String[])null, (String)null);
        if (cursor9 != null) {
            final Cursor cursor10 = cursor9;
            try {
                final int columnIndex8 = cursor10.getColumnIndex("contact_id");
                final int columnIndex9 = cursor10.getColumnIndex("raw_contact_id");
                final int columnIndex10 = cursor10.getColumnIndex("data1");
                final int columnIndex11 = cursor10.getColumnIndex("data4");
                final int columnIndex12 = cursor10.getColumnIndex("data2");
                final int columnIndex13 = cursor10.getColumnIndex("data3");
                final int columnIndex14 = cursor10.getColumnIndex("is_primary");
                while (cursor10.moveToNext()) {
                    final long long4 = cursor10.getLong(columnIndex8);
                    final String string4 = cursor10.getString(columnIndex10);
                    // Rows with a null number are skipped, and the rest are trimmed before
                    // storing.
                    if (string4 == null) {
                        continue;
                    }
                    final String string5 = StringsKt.trim((CharSequence) string4).toString();
                    if (string5 == null) {
                        continue;
                    }
                    final String string6 = cursor10.getString(columnIndex11);
                    final int int1 = cursor10.getInt(columnIndex12);
                    final String string7 = cursor10.getString(columnIndex13);
                    // Only an is_primary value of exactly 1 counts as primary. Any other value
                    // gives false.
                    final boolean b = cursor10.getInt(columnIndex14) == 1;
                    // getTypeLabel turns the type code into a label from the app's resources, and
                    // uses the data3 label for a custom type.
                    final String string8 = ContactsContract.CommonDataKinds.Phone.getTypeLabel(ContactSyncManager.getContext(this.owner).getResources(), int1, (CharSequence)string7).toString();
                    final PhoneNumberInfo phoneNumberInfo = new PhoneNumberInfo(string5, int1, string7, string6, string8, b);
                    final Long value = new Long(long4);
                    Object o3;
                    // The list is created on a contact's first number, so the map never holds an
                    // empty list.
                    if ((o3 = linkedHashMap.get(value)) == null) {
                        o3 = new ArrayList<Object>();
                        linkedHashMap.put(value, (ArrayList<PhoneNumberInfo>)o3);
                    }
                    ((List<PhoneNumberInfo>)o3).add(phoneNumberInfo);
                }
            } catch (Throwable t5) {
                try {
                    throw t5;
                } finally {
                    CloseableKt.closeFinally(cursor10, t5);
                }
            }
            cursor9.close();
        }
        final String[] array6 = { "contact_id", "data1" };
        // Email query over the same ids. data1 holds the address.
        Cursor cursor11 = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, array6, "contact_id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")", (String[])null, (String)null);
        if (cursor11 != null) {
            final Cursor cursor12 = cursor11;
            try {
                final int columnIndex15 = cursor12.getColumnIndex("contact_id");
                final int columnIndex16 = cursor12.getColumnIndex("data1");
                while (cursor12.moveToNext()) {
                    final long long5 = cursor12.getLong(columnIndex15);
                    final String string9 = cursor12.getString(columnIndex16);
                    if (string9 == null) {
                        continue;
                    }
                    final String string10 = StringsKt.trim((CharSequence) string9).toString();
                    if (string10 == null) {
                        continue;
                    }
                    final Long value2 = new Long(long5);
                    Object o4;
                    // Addresses are grouped per contact id the same way the phone numbers are.
                    if ((o4 = linkedHashMap2.get(value2)) == null) {
                        o4 = new ArrayList<Object>();
                        linkedHashMap2.put(value2, (ArrayList<Object>)o4);
                    }
                    ((List<String>)o4).add(string10);
                }
            } catch (Throwable t6) {
                try {
                    throw t6;
                } finally {
                    CloseableKt.closeFinally(cursor12, t6);
                }
            }
            cursor11.close();
        }
        final String[] array7 = { "contact_id", "data1", "data4" };
        // Organization rows come from the generic Data table. The mimetype is bound as a selection
        // argument, data1 is the company and data4 the title.
        Cursor cursor13 = contentResolver.query(ContactsContract.Data.CONTENT_URI, array7, "mimetype = ? AND contact_id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")", new String[] { "vnd.android.cursor.item/organization" }, (String)null);
        if (cursor13 != null) {
            final Cursor cursor14 = cursor13;
            try {
                final int columnIndex17 = cursor14.getColumnIndex("contact_id");
                final int columnIndex18 = cursor14.getColumnIndex("data1");
                final int columnIndex19 = cursor14.getColumnIndex("data4");
                while (cursor14.moveToNext()) {
                    final long long6 = cursor14.getLong(columnIndex17);
                    final String string11 = cursor14.getString(columnIndex18);
                    String string12;
                    // A null company or title becomes "", and otherwise it is trimmed.
                    if (string11 == null || (string12 = StringsKt.trim((CharSequence) string11).toString()) == null) {
                        string12 = "";
                    }
                    final String string13 = cursor14.getString(columnIndex19);
                    String string14;
                    if (string13 == null || (string14 = StringsKt.trim((CharSequence) string13).toString()) == null) {
                        string14 = "";
                    }
                    // "<title> at <company>" when both are present, otherwise whichever one exists
                    String s3;
                    // Example: title "Manager" with company "Sales Dept" gives "Manager at Sales
                    // Dept". With only the company it gives "Sales Dept".
                    if (string12.length() > 0 && string14.length() > 0) {
                        s3 = string14 + " at " + string12;
                    }
                    else if (string12.length() > 0) {
                        s3 = string12;
                    }
                    else {
                        if (string14.length() > 0) {
                            s3 = string14;
                        }
                        else {
                            s3 = "";
                        }
                    }
                    // Rows with neither part are skipped. When a contact has several organization
                    // rows, the last non-empty one wins because put replaces the value.
                    if (s3.length() <= 0) {
                        continue;
                    }
                    linkedHashMap4.put(new Long(long6), s3);
                }
            } catch (Throwable t7) {
                try {
                    throw t7;
                } finally {
                    CloseableKt.closeFinally(cursor14, t7);
                }
            }
            cursor13.close();
        }
        final String[] array8 = { "contact_id", "data1" };
        // Postal address rows, where data1 is the formatted address.
        Cursor cursor15 = contentResolver.query(ContactsContract.Data.CONTENT_URI, array8, "mimetype = ? AND contact_id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")", new String[] { "vnd.android.cursor.item/postal-address_v2" }, (String)null);
        if (cursor15 != null) {
            final Cursor cursor16 = cursor15;
            try {
                final int columnIndex20 = cursor16.getColumnIndex("contact_id");
                final int columnIndex21 = cursor16.getColumnIndex("data1");
                while (cursor16.moveToNext()) {
                    final long long7 = cursor16.getLong(columnIndex20);
                    final String string15 = cursor16.getString(columnIndex21);
                    if (string15 == null) {
                        continue;
                    }
                    final String string16 = StringsKt.trim((CharSequence) string15).toString();
                    if (string16 == null) {
                        continue;
                    }
                    // put replaces any earlier address, so a contact with two addresses keeps the
                    // one returned last.
                    linkedHashMap5.put(new Long(long7), string16);
                }
            } catch (Throwable t8) {
                try {
                    throw t8;
                } finally {
                    CloseableKt.closeFinally(cursor16, t8);
                }
            }
            cursor15.close();
        }
        final String[] array9 = { "contact_id", "data1" };
        // Website rows, where data1 is the URL. The last row per contact is kept.
        Cursor cursor17 = contentResolver.query(ContactsContract.Data.CONTENT_URI, array9, "mimetype = ? AND contact_id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")", new String[] { "vnd.android.cursor.item/website" }, (String)null);
        if (cursor17 != null) {
            final Cursor cursor18 = cursor17;
            try {
                final int columnIndex22 = cursor18.getColumnIndex("contact_id");
                final int columnIndex23 = cursor18.getColumnIndex("data1");
                while (cursor18.moveToNext()) {
                    final long long8 = cursor18.getLong(columnIndex22);
                    final String string17 = cursor18.getString(columnIndex23);
                    if (string17 == null) {
                        continue;
                    }
                    final String string18 = StringsKt.trim((CharSequence) string17).toString();
                    if (string18 == null) {
                        continue;
                    }
                    linkedHashMap6.put(new Long(long8), string18);
                }
            } catch (Throwable t9) {
                try {
                    throw t9;
                } finally {
                    CloseableKt.closeFinally(cursor18, t9);
                }
            }
            cursor17.close();
        }
        // Structured name columns: data4 prefix, data2 given name, data5 middle name, data3 family
        // name and data6 suffix. They are passed to NameDetails in that order.
        final String[] array10 = { "contact_id", "data4", "data2", "data5", "data3", "data6" };
        Cursor cursor19 = contentResolver.query(ContactsContract.Data.CONTENT_URI, array10, "mimetype = ? AND contact_id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")", new String[] { "vnd.android.cursor.item/name" }, (String)null);
        if (cursor19 != null) {
            final Cursor cursor20 = cursor19;
            try {
                final int columnIndex24 = cursor20.getColumnIndex("contact_id");
                final int columnIndex25 = cursor20.getColumnIndex("data4");
                final int columnIndex26 = cursor20.getColumnIndex("data2");
                final int columnIndex27 = cursor20.getColumnIndex("data5");
                final int columnIndex28 = cursor20.getColumnIndex("data3");
                final int columnIndex29 = cursor20.getColumnIndex("data6");
                while (cursor20.moveToNext()) {
                    final long long9 = cursor20.getLong(columnIndex24);
                    final String string19 = cursor20.getString(columnIndex25);
                    String string20;
                    // Each part follows the same rule: null becomes "", otherwise it is trimmed.
                    if (string19 == null || (string20 = StringsKt.trim((CharSequence) string19).toString()) == null) {
                        string20 = "";
                    }
                    final String string21 = cursor20.getString(columnIndex26);
                    String string22;
                    if (string21 == null || (string22 = StringsKt.trim((CharSequence) string21).toString()) == null) {
                        string22 = "";
                    }
                    final String string23 = cursor20.getString(columnIndex27);
                    String string24;
                    if (string23 == null || (string24 = StringsKt.trim((CharSequence) string23).toString()) == null) {
                        string24 = "";
                    }
                    final String string25 = cursor20.getString(columnIndex28);
                    String string26;
                    if (string25 == null || (string26 = StringsKt.trim((CharSequence) string25).toString()) == null) {
                        string26 = "";
                    }
                    final String string27 = cursor20.getString(columnIndex29);
                    String string28;
                    if (string27 == null || (string28 = StringsKt.trim((CharSequence) string27).toString()) == null) {
                        string28 = "";
                    }
                    // If a contact has several name rows, the last one read replaces the rest.
                    linkedHashMap7.put(new Long(long9), new NameDetails(string20, string22, string24, string26, string28));
                }
            } catch (Throwable t10) {
                try {
                    throw t10;
                } finally {
                    CloseableKt.closeFinally(cursor20, t10);
                }
            }
            cursor19.close();
        }
        final String[] array11 = { "contact_id", "_id", "account_type", "account_name" };
        // This second raw-contact query is limited to the accepted ids. Each of its rows can give
        // one entity, so a contact with two accepted raw contacts appears twice, and both copies
        // share the same contact-level data.
        final String concat = "contact_id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")";
        Cursor cursor22 = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, array11, concat, (String[])null, (String)null);
        if (cursor22 != null) {
            final Cursor cursor23 = cursor22;
            try {
                final int columnIndex30 = cursor23.getColumnIndex("contact_id");
                final int columnIndex31 = cursor23.getColumnIndex("_id");
                final int columnIndex32 = cursor23.getColumnIndex("account_type");
                final int columnIndex33 = cursor23.getColumnIndex("account_name");
                while (cursor23.moveToNext()) {
                    final long long10 = cursor23.getLong(columnIndex30);
                    final long long11 = cursor23.getLong(columnIndex31);
                    final String string29 = cursor23.getString(columnIndex32);
                    final String string30 = cursor23.getString(columnIndex33);
                    String s4;
                    // A null account name becomes "" here, and further down it is turned into
                    // "unknown".
                    if ((s4 = string30) == null) {
                        s4 = "";
                    }
                    final String str = (String)linkedHashMap9.get(new Long(long10));
                    // A raw contact of another account type is skipped even though its contact id
                    // was accepted through a sibling raw contact.
                    if (!AccountTypes.isLocalAccountType(string29)) {
                        continue;
                    }
                    // A missing display name becomes "", which lets the filter further down judge
                    // the entry by its number alone.
                    final String s5 = linkedHashMap9.get(new Long(long10));
                    String s6;
                    if (s5 == null) {
                        s6 = "";
                    }
                    else {
                        s6 = s5;
                    }
                    // The phone map is keyed by contact id, not raw contact id, so every raw
                    // contact of a contact gets all of that contact's numbers.
                    final List list3 = linkedHashMap.get(new Long(long10));
                    Iterable<PhoneNumberInfo> list4;
                    if ((list4 = (Iterable<PhoneNumberInfo>)list3) == null) {
                        list4 = (Iterable<PhoneNumberInfo>)emptyList;
                    }
                    // Drop phone numbers repeating the same number, type and label
                    final HashSet hashSet = new HashSet();
                    final List<PhoneNumberInfo> list5 = new ArrayList<PhoneNumberInfo>();
                    for (final PhoneNumberInfo phoneNumberInfo2 : list4) {
                        final PhoneNumberInfo phoneNumberInfo3 = phoneNumberInfo2;
                        // Triple equality makes this keep the first of any rows that agree on
                        // number, type and label, with order preserved. Example: two rows "555
                        // 0100", type 2, null label leave one. The same number with a different
                        // type stays.
                        if (!hashSet.add(new Triple(phoneNumberInfo3.getNumber(), new Integer(phoneNumberInfo3.getType()), phoneNumberInfo3.getLabel()))) {
                            continue;
                        }
                        list5.add(phoneNumberInfo2);
                    }
                    // The contact's email list is passed on as it is, or the shared empty list
                    // when the contact has none.
                    final List list6 = (List)linkedHashMap2.get(new Long(long10));
                    List emptyList2;
                    if ((emptyList2 = list6) == null) {
                        emptyList2 = emptyList;
                    }
                    final String s7 = linkedHashMap8.get(new Long(long10));
                    String s8;
                    if (s7 == null) {
                        s8 = "";
                    }
                    else {
                        s8 = s7;
                    }
                    // Starred flag, from membership in the first query's id set.
                    final boolean contains = set.contains(new Long(long10));
                    final String s9 = (String)linkedHashMap4.get(new Long(long10));
                    String s10;
                    if (s9 == null) {
                        s10 = "";
                    }
                    else {
                        s10 = s9;
                    }
                    final String s11 = (String)linkedHashMap5.get(new Long(long10));
                    String s12;
                    if (s11 == null) {
                        s12 = "";
                    }
                    else {
                        s12 = s11;
                    }
                    final String s13 = (String)linkedHashMap6.get(new Long(long10));
                    String s14;
                    if (s13 == null) {
                        s14 = "";
                    }
                    else {
                        s14 = s13;
                    }
                    // A contact without a name row gets a NameDetails of five empty strings, so
                    // the getters below return "".
                    final NameDetails first = linkedHashMap7.get(new Long(long10));
                    NameDetails nameDetails;
                    if (first == null) {
                        nameDetails = new NameDetails("", "", "", "", "");
                    }
                    else {
                        nameDetails = first;
                    }
                    // Primary number if there is one, else the first number, else empty
                    final Iterator iterator2 = list5.iterator();
                    PhoneNumberInfo phoneNumberInfo4;
                    while (true) {
                        phoneNumberInfo4 = null;
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        final Object next = iterator2.next();
                        // In list order, the first number flagged primary wins.
                        if (!((PhoneNumberInfo)next).isPrimary()) {
                            continue;
                        }
                        phoneNumberInfo4 = (PhoneNumberInfo)next;
                        break;
                    }
                    final PhoneNumberInfo phoneNumberInfo5 = phoneNumberInfo4;
                    String number;
                    // Fallback example: numbers A (not primary) and B (not primary) give A. An
                    // empty list gives "".
                    if ((number = ((phoneNumberInfo4 == null) ? null : phoneNumberInfo5.getNumber())) == null) {
                        final PhoneNumberInfo phoneNumberInfo6 = (PhoneNumberInfo)CollectionsKt.firstOrNull(list5);
                        String number2;
                        if (phoneNumberInfo6 != null) {
                            number2 = phoneNumberInfo6.getNumber();
                        }
                        else {
                            number2 = "";
                        }
                        number = number2;
                    }
                    // An entity is added only when the display name or the chosen number is
                    // non-empty. A contact with neither is dropped.
                    if (!(s6 == null || s6.length() == 0) || !(number == null || number.length() == 0)) {
                        String s15;
                        // An empty account name is stored as "unknown".
                        if ((s4 == null || s4.length() == 0)) {
                            s15 = "unknown";
                        }
                        else {
                            s15 = s4;
                        }
                        // Both ids become decimal strings. The raw contact id is the first
                        // ContactEntity argument and the contact id the second.
                        final String value3 = String.valueOf(long10);
                        final String value4 = String.valueOf(long11);
                        final String prefix = nameDetails.getPrefix();
                        final String firstName = nameDetails.getFirstName();
                        final String middleName = nameDetails.getMiddleName();
                        final String lastName = nameDetails.getLastName();
                        final String suffix = nameDetails.getSuffix();
                        // The display name is passed through PhoneNumberFormatter.toDigits, and
                        // that result fills its own ContactEntity field.
                        final String format = PhoneNumberFormatter.toDigits(s6);
                        String s16 = string29;
                        // A null account type is stored as "", unlike the counting step above,
                        // which used "null".
                        if (string29 == null) {
                            s16 = "";
                        }
                        // Each entity carries the deduplicated phone list and the contact's email
                        // list, along with the other looked-up values, where missing entries have
                        // become "".
                        list.add(new ContactEntity(value4, value3, s6, prefix, firstName, middleName, lastName, suffix, format, s15, s8, contains, false, number, s10, s12, s14, s16, list5, (List<String>)emptyList2));
                    }
                }
            }
            catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(cursor23, t);
                }
            }
            cursor22.close();
        }
        // Returns the entities in raw-contact cursor order. The list is empty if the last query
        // gave a null cursor or every row was filtered out.
        return list;
    }
}
