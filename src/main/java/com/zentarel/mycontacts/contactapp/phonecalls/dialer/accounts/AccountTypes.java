/*
 * Classifies contact account-type strings as local or not, and gathers the account names of
 * non-deleted raw contacts for a picker. Two exact-match predicates do the classifying, and they
 * accept the same types except for four WhatsApp variants that only isLocalOrAppAccountType takes.
 * collectAccountsForGroupPickerLegacy queries the contacts provider and, when asked for local
 * accounts only, filters each row through isLocalAccountType. localAccounts is a separate fixed
 * set, and both predicates accept each of its thirteen entries.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * Declared abstract with only static members, so callers reach everything through the class name.
 */
public abstract class AccountTypes {

    /**
     * Fixed set of device-local account types, matched exactly and case-sensitively by contains;
     * getLocalAccounts returns this same instance.
     */
    public static final Set<String> localAccounts = ArraysKt.toSet(new String[]{"vnd.sec.contact.phone",
            "com.android.phone",
            "com.android.contacts",
            "com.android.contacts.accounts",
            "com.android.huawei.phone",
            "com.sonyericsson.localcontacts",
            "com.lge.phone",
            "com.htc.local",
            "com.motorola.contacts.phone",
            "local.phone",
            "com.android.contacts.local",
            "com.android.local",
            "com.oppo.contacts.device"
    });

    public static final Set getLocalAccounts() {
        return localAccounts;
    }

    // Missing or blank types count as local; WhatsApp types are accepted here as well.
    public static final boolean isLocalOrAppAccountType(String str) {
        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException; isBlank also treats a whitespace-only value such as three spaces
        // as missing and returns true.
        if (str == null || StringsKt.isBlank(str)) return true;

        // A String switch compares with equals, so matching is exact and case-sensitive: "
        // com.google" with a leading space, or "COM.GOOGLE", reaches default and returns false.
        switch (str) {
            case "com.google":
            case "Phone Local":
            case "WhatsApp Business":
            case "com.whatsapp":
            case "com.xiaomi":
            case "com.xiaomi.local":
            case "com.lge.phone":
            case "com.oppo.contacts.device":
            case "WhatsApp":
            case "com.android.local":
            case "com.whatsapp.w4b":
            case "com.miui.contacts":
            case "com.android.phone":
            case "com.google.android.gm":
            case "vnd.sec.contact.phone":
            case "com.lge.sim":
            case "com.motorola.sim":
            case "local.phone":
            case "com.miui.sim":
            case "com.android.huawei.phone":
            case "com.htc.local":
            case "com.android.contacts.local":
            case "com.android.contacts.sim":
            case "com.android.sim2":
            case "com.vivo.sim":
            case "com.android.contacts.accounts":
            case "vnd.sec.contact.sim2":
            case "com.microsoft.exchange":
            case "vnd.android.cursor.item":
            case "local.sim":
            case "vnd.sec.contact.sim1":
            case "vnd.sec.contact.sim":
            case "com.android.sim3":
            case "com.microsoft.office365":
            case "com.android.sim1":
            case "com.android.contacts":
            case "com.android.contacts.default":
            case "sim.account":
            case "com.android.sim":
            case "vnd.com.vivo.phone":

            case "com.android.contacts.usim":
            case "com.huawei.sim":
            case "Local Phone Account":
            case "com.sonyericsson.localcontacts":
            case "com.sonyericsson.sim":
            case "com.android.sim4":
            case "sim.phone":
            case "com.motorola.contacts.phone":
            case "sim":
                return true;
            default:
                return false;
        }
    }

    // Missing or blank types count as local; messenger app types do not.
    public static final boolean isLocalAccountType(String str) {
        // Same null-before-switch guard as isLocalOrAppAccountType, so a null or whitespace-only
        // type is reported as local.
        if (str == null || StringsKt.isBlank(str)) return true;

        // Accepts the other predicate's list minus com.whatsapp, com.whatsapp.w4b, WhatsApp and
        // WhatsApp Business, so those four return false here.
        switch (str) {
            case "com.google":
            case "Phone Local":
            case "com.xiaomi":
            case "com.xiaomi.local":
            case "com.lge.phone":
            case "com.oppo.contacts.device":
            case "com.android.local":
            case "com.miui.contacts":
            case "com.android.phone":
            case "com.google.android.gm":
            case "vnd.com.vivo.phone":

            case "local.phone":
            case "com.android.huawei.phone":
            case "com.htc.local":
            case "com.android.contacts.local":
            case "com.vivo.sim":
            case "com.android.contacts.accounts":
            case "vnd.sec.contact.sim2":
            case "com.microsoft.exchange":
            case "local.sim":
            case "vnd.sec.contact.sim1":
            case "vnd.sec.contact.sim":
            case "com.microsoft.office365":
            case "com.android.contacts":
            case "com.android.contacts.default":
            case "sim.account":
            case "com.android.sim":

            case "com.huawei.sim":
            case "com.lge.sim":
            case "com.android.sim2":
            case "com.android.sim1":
            case "com.android.sim4":
            case "sim.phone":
            case "com.android.sim3":
            case "com.android.contacts.usim":
            case "com.sonyericsson.sim":
            case "com.android.contacts.sim":
            case "com.sonyericsson.localcontacts":
            case "sim":
            case "vnd.android.cursor.item":
            case "com.motorola.sim":
            case "com.motorola.contacts.phone":
            case "com.miui.sim":
            case "vnd.sec.contact.phone":
            case "Local Phone Account":
                return true;
            default:
                return false;
        }
    }

    /**
     * The account names the contacts list can be filtered by (a contact's source is its raw
     * contact's account name, "unknown" when it has none), each once, in the provider's order.
     * With localOnly only raw contacts of local account types count, as the contacts loader keeps
     * only those.
     */
    public static final List<String> collectAccountsForGroupPickerLegacy(Context context, boolean localOnly) {
        // LinkedHashSet drops repeated names while keeping the order in which each was first read.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        // The column order fixes the cursor indexes used below: 0 is the account type and 1 the
        // account name.
        String[] projection = {ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.RawContacts.ACCOUNT_NAME};
        // The selection excludes raw contacts that are marked deleted but not yet removed.
        Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, projection,
                ContactsContract.RawContacts.DELETED + " = 0", null, null);
        // A null cursor leaves the set empty, so the method returns an empty list rather than
        // failing.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String type = cursor.getString(0);
                    // With localOnly true, rows (com.google, a@x), (com.whatsapp, b@y) and (null,
                    // null) keep the first and third rows, giving [a@x, unknown]; with localOnly
                    // false the result is [a@x, b@y, unknown].
                    if (localOnly && !isLocalAccountType(type)) {
                        continue;
                    }
                    String name = cursor.getString(1);
                    // All nameless raw contacts collapse into a single unknown entry, and a name
                    // shared by two different account types also appears only once.
                    names.add(name == null || name.isEmpty() ? "unknown" : name);
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
        return new ArrayList<>(names);
    }
}
