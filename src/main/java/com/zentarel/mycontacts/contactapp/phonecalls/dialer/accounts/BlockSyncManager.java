package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.PhoneNumberNormalizer;
import kotlin.Pair;
import kotlin.collections.MapsKt;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the app in step with the platform blocked-number list and resolves contact names for those
 * numbers. Methods that use a provider catch their exceptions and return false, null or the
 * partial result. Callers therefore cannot tell an error from a no-match.
 */
public final class BlockSyncManager {

    private static final String TAG = "BlockSyncManager";
    // Cache for contact info to avoid repeated lookups
    private final ConcurrentHashMap<String, Pair> contactCache;
    /**
     * When the cache grows past this size, trimContactCache drops at most 100 keys per call.
     */
    private static final int MAX_CACHE_SIZE = 1000;

    private final Context context;

    /**
     * Initializes a new instance of the BlockSyncManager class
     */
    public BlockSyncManager(Context context) {
        this.context = context;
        // Keys are normalized numbers. Values pair a display name with a contact id, and entries
        // from the batch path can hold a null name.
        this.contactCache = new ConcurrentHashMap<>();
    }

    // Normalize and compare phone numbers
    public static boolean phoneNumbersMatch(String phoneNumber1, String phoneNumber2) {
        // Example: normalized forms "919876543210" and "9876543210" are not equal, but both have
        // at least 10 characters and share the tail "9876543210", so they match.
        String normalized1 = PhoneNumberNormalizer.normalize(StringsKt.trim((CharSequence) phoneNumber1).toString());
        String normalized2 = PhoneNumberNormalizer.normalize(StringsKt.trim((CharSequence) phoneNumber2).toString());

        // Compare normalized numbers
        if (normalized1.equals(normalized2)) {
            return true;
        }

        // Compare last 10 digits (ignoring country code)
        if (normalized1.length() >= 10 && normalized2.length() >= 10) {
            String last10Digits1 = StringsKt.takeLast(normalized1, 10);
            String last10Digits2 = StringsKt.takeLast(normalized2, 10);
            if (last10Digits1.equals(last10Digits2)) {
                return true;
            }
        }

        // Compare without the 91 country code
        if (StringsKt.startsWith(normalized1, "91", false) && normalized2.length() >= 10) {
            String withoutCountryCode = normalized1.substring(2);
            if (withoutCountryCode.equals(StringsKt.takeLast(normalized2, 10))) {
                return true;
            }
        }

        // Mirror of the previous check with the roles swapped, so the result does not depend on
        // argument order.
        if (StringsKt.startsWith(normalized2, "91", false) && normalized1.length() >= 10) {
            String withoutCountryCode = normalized2.substring(2);
            return withoutCountryCode.equals(StringsKt.takeLast(normalized1, 10));
        }

        return false;
    }

    // Read all blocked numbers from system
    public ArrayList<BlockEntity> readSystemBlockedNumbers() {
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList<BlockEntity> blockedList = new ArrayList<>();

        Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;

        String[] projection = {
                BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER
        };

        // Only the original-number column is projected, so column 0 below is that number.
        try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
            if (cursor == null) return blockedList;

            // Step 1: Collect all raw phone numbers
            List<String> phoneNumbers = new ArrayList<>();
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.getString(0);
                if (phoneNumber != null && !StringsKt.isBlank(phoneNumber)) {
                    // Blank entries, and entries that normalize to nothing, are dropped.
                    String normalized = PhoneNumberNormalizer.normalize(StringsKt.trim((CharSequence) phoneNumber).toString());
                    if (normalized.length() > 0) {
                        phoneNumbers.add(StringsKt.substringBefore(normalized, "|", normalized)); // the number, not the "|" match key
                    }
                }
            }

            // Step 2: Batch lookup contact info for all numbers
            List<String> uniqueNumbers = CollectionsKt.distinct(phoneNumbers);
            // Numbers are deduplicated after normalization, so two stored entries with the same
            // normalized form yield a single entity. The batch map has no entry for a number
            // without a contact, so get returns null for it.
            Map<String, Pair> contactInfoBatch = lookupContactsBatch(uniqueNumbers);

            // Step 3: Build BlockEntity list using cached contact info
            for (String phoneNumber : uniqueNumbers) {
                Pair contactInfo = contactInfoBatch.get(phoneNumber);
                String contactName = contactInfo != null ? (String) contactInfo.getFirst() : "Unknown";
                String contactId = contactInfo != null ? (String) contactInfo.getSecond() : null;

                // A new random id and the current time are made on every read, so reading the same
                // list twice gives different ids.
                String uuid = UUID.randomUUID().toString();
                blockedList.add(new BlockEntity(
                        System.currentTimeMillis(),
                        uuid,
                        contactId,
                        contactId,
                        contactName != null ? contactName : "Unknown",
                        phoneNumber,
                        "System",
                        true,
                        null
                ));
            }
        } catch (SecurityException e) {
            // The blocked-number provider throws SecurityException unless the app holds the
            // default dialer or SMS role. The list built so far is returned, and it is empty when
            // the query itself is refused.
            Log.e(TAG, "Permission denied: Cannot read system blocked numbers");
        } catch (Exception e) {
            Log.e(TAG, "Error reading system blocked numbers: " + e.getMessage(), e);
        }

        return blockedList;
    }

    /**
     * Looks up contact information for a phone number
     *
     * @param phoneNumber The phone number to look up
     * @return A Pair containing the contact name and ID, or null if not found
     */
    public Pair lookupContactInfo(String phoneNumber) {
        // A cache hit is returned at once. A hit is cached only under the normalized key; a miss
        // is not cached, so a number with no contact is queried again on every call. An entry
        // written by the batch fallback can hold ("Unknown", null), and that pair is returned here
        // instead of null.
        try {
            String normalized = PhoneNumberNormalizer.normalize(phoneNumber);
            if (normalized.length() == 0) {
                return null;
            }

            // Check cache first
            Pair cached = this.contactCache.get(normalized);
            // Batch results may store a null name, so "Unknown" is substituted on read.
            if (cached != null) {
                String cachedName = (String) cached.getFirst();
                String cachedId = (String) cached.getSecond();
                return new Pair(
                        cachedName != null ? cachedName : "Unknown",
                        cachedId
                );
            }

            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
            };

            // First try exact match (already normalized)
            List<String> numberVariants = new ArrayList<>();
            numberVariants.add(normalized);
            // Try with last 10 digits
            String last10Digits = StringsKt.takeLast(normalized, 10);
            numberVariants.add(last10Digits);
            // Try without country code if it starts with 91
            if (StringsKt.startsWith(normalized, "91", false) && normalized.length() > 12) {
                String withoutCountryCode = normalized.substring(2);
                numberVariants.add(withoutCountryCode);
            }

            // Remove duplicates
            numberVariants = CollectionsKt.distinct(numberVariants);

            // The selection is an exact string comparison on the stored number, so each form is
            // queried separately. The first row of the first variant that hits is the result.
            for (String numberVariant : numberVariants) {
                String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?";
                String[] selectionArgs = {numberVariant};

                Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            String name = cursor.getString(0);
                            String contactId = cursor.getString(1);

                            // Cache the result
                            Pair result = new Pair(
                                    name != null ? name : "Unknown",
                                    contactId
                            );
                            // Stored under the normalized input, not under the variant that
                            // matched.
                            this.contactCache.put(normalized, result);

                            // Clean up cache if too large
                            trimContactCache();

                            return result;
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }

            // If no match found, return null
            return null;
        } catch (Exception e) {
            // Log error but don't throw exception
            Log.e(TAG, "Error getting contact info for phone number: " + phoneNumber + ", Error=" + e.getMessage(), e);
            return null;
        }
    }

    // Block a number in the system
    public boolean addToSystemBlockList(String phoneNumber) {
        try {
            // Normalize phone number using PhoneNumberNormalizer for consistency
            String normalizedNumber = PhoneNumberNormalizer.normalize(phoneNumber);

            // If normalization fails, try basic normalization
            if (normalizedNumber.length() <= 0) {
                // When normalization produces nothing, the trimmed raw input is used instead.
                normalizedNumber = StringsKt.trim((CharSequence) phoneNumber).toString();
            }

            if (normalizedNumber.length() == 0) {
                return false;
            }

            // Check if number is already blocked
            if (isSystemBlocked(normalizedNumber)) {
                // isSystemBlocked also scans with phoneNumbersMatch. An entry that shares the last
                // ten digits therefore counts as already blocked, and no row is inserted.
                return true; // Already blocked, return success
            }

            // Use simple insertion with just the phone number
            ContentValues values = new ContentValues();
            // The normalized digits are stored, not the caller's text, and not the "|" match key
            // that normalize gives a 10-digit number (telecom would match no caller against it).
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, StringsKt.substringBefore(normalizedNumber, "|", normalizedNumber));

            Uri result = this.context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            // insert returns null when the provider adds no row.
            return result != null;
        } catch (Exception e) {
            // Log error but don't throw exception
            Log.e(TAG, "Error adding number to system block list: Phone=" + phoneNumber + ", Error=" + e.getMessage(), e);
            return false;
        }
    }

    // Remove a blocked number from the system
    public boolean removeFromSystemBlockList(String phoneNumber) {
        try {
            // Normalize first and try last10 variants to increase match
            String original = phoneNumber;
            String normalized = PhoneNumberNormalizer.normalize(phoneNumber);
            if (normalized.length() == 0) {
                // Only an exact delete of the raw input is tried here, with no fallback scan.
                return deleteSystemBlockedNumber(phoneNumber);
            }

            List<String> candidates = new ArrayList<>();
            candidates.add(normalized);
            // Candidates are tried in this order: normalized, raw input, last ten, then the
            // "91"-stripped form above 12 characters. The loop stops at the first delete that
            // removes any row.
            if (!original.equals(normalized)) candidates.add(original);
            if (normalized.length() > 10) candidates.add(StringsKt.takeLast(normalized, 10));
            if (StringsKt.startsWith(normalized, "91", false) && normalized.length() > 12) {
                candidates.add(normalized.substring(2));
            }
            candidates = CollectionsKt.distinct(candidates);

            for (String c : candidates) {
                if (deleteSystemBlockedNumber(c)) return true;
            }

            // Fallback: scan all blocked numbers and remove the first one that matches
            return removeMatchingBlockedNumbers(original, normalized);
        } catch (Exception e) {
            Log.e(TAG, "Error removing number from system block list: Phone=" + phoneNumber + ", Error=" + e.getMessage(), e);
            return false;
        }
    }

    public boolean deleteSystemBlockedNumber(String number) {
        try {
            String selection = BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?";
            String[] selectionArgs = { number };
            // This is an exact comparison on the stored text. Every row with identical text is
            // removed, and true means at least one was.
            int deletedRows = this.context.getContentResolver().delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI, selection, selectionArgs);
            return deletedRows > 0;
        } catch (Exception e) {
            Log.e(TAG, "Error removing number from system: " + number + ", Error=" + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Only the first row that loosely matches either form is deleted, along with rows holding the
     * same text; other loose matches remain. A query error reads as nothing removed.
     */
    public boolean removeMatchingBlockedNumbers(String original, String normalized) {
        Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
        String[] projection = { BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER };
        try (Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null) return false;
            while (cursor.moveToNext()) {
                String blocked = cursor.getString(0);
                if (blocked == null) continue;
                if (phoneNumbersMatch(blocked, original) || phoneNumbersMatch(blocked, normalized)) {
                    return deleteSystemBlockedNumber(blocked);
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public void trimContactCache() {
        // ConcurrentHashMap has no defined iteration order, so the removed keys are arbitrary, not
        // the oldest. After a large batch the cache can stay above the limit until later calls.
        if (this.contactCache.size() > MAX_CACHE_SIZE) {
            Set<String> keys = this.contactCache.keySet();
            List<String> keysToRemove = CollectionsKt.take(keys, 100);
            for (String key : keysToRemove) {
                this.contactCache.remove(key);
            }
        }
    }

    /**
     * Checks if a phone number is blocked in the system block list
     *
     * @param phoneNumber The phone number to check
     * @return True if the number is blocked in the system, false otherwise
     */
    public boolean isSystemBlocked(String phoneNumber) {
        // A call can cost up to four exact queries plus a full scan of the block list.
        try {
            Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
            String[] projection = {
                    BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER
            };

            // Normalize phone number using PhoneNumberNormalizer for consistency
            String normalizedNumber = PhoneNumberNormalizer.normalize(phoneNumber);

            // If normalization fails, try basic normalization
            if (normalizedNumber.length() <= 0) {
                // This is the same fallback as in addToSystemBlockList, so both methods test the
                // same stored form.
                normalizedNumber = StringsKt.trim((CharSequence) phoneNumber).toString();
            }

            if (normalizedNumber.length() == 0) {
                return false;
            }

            // Try exact match with normalized number first
            List<String> queryVariants = new ArrayList<>();
            queryVariants.add(normalizedNumber);

            // Try original input as well
            if (!phoneNumber.equals(normalizedNumber)) {
                // The caller's unnormalized text is also queried, so an entry stored in exactly
                // that format is found.
                queryVariants.add(phoneNumber);
            }

            // Also try with the last 10 digits if the normalized number is longer
            if (normalizedNumber.length() > 10) {
                queryVariants.add(StringsKt.takeLast(normalizedNumber, 10));
            }

            // Try without country code
            if (StringsKt.startsWith(normalizedNumber, "91", false) && normalizedNumber.length() > 12) {
                String withoutCountryCode = normalizedNumber.substring(2);
                queryVariants.add(withoutCountryCode);
            }

            // Remove duplicates
            queryVariants = CollectionsKt.distinct(queryVariants);

            // Try each variant
            for (String variant : queryVariants) {
                String selection = BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?";
                String[] selectionArgs = {variant};
                Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                if (cursor != null) {
                    try {
                        // Any row for the variant means blocked; the row content is not read.
                        boolean isBlocked = cursor.getCount() > 0;
                        if (isBlocked) {
                            return true;
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }

            // Final fallback: compare using phoneNumbersMatch across full blocked list
            return matchesBlockedList(phoneNumber, normalizedNumber);
        } catch (Exception e) {
            // Log error but don't throw exception
            Log.e(TAG, "Error checking if number is blocked in system: Phone=" + phoneNumber + ", Error=" + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Batch lookup contact information for multiple phone numbers
     *
     * @param phoneNumbers List of phone numbers to look up
     * @return Map of phone number to contact info (name, id)
     */
    public Map<String, Pair> lookupContactsBatch(List<String> phoneNumbers) {
        if (phoneNumbers.isEmpty()) {
            // Empty input returns MapsKt.emptyMap() instead of a new map, without any provider
            // query.
            return (Map) MapsKt.emptyMap();
        }

        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
        };

        // Keys come from phoneNumbers, which are compared below against normalized stored numbers.
        // The inputs are expected to be normalized already.
        Map<String, Pair> result = new LinkedHashMap<>();

        try {
            // Collect number variants for all phone numbers
            List<String> allNumberVariants = new ArrayList<>();
            // These are the same variant rules as lookupContactInfo, and all variants of all
            // numbers go into one IN query. Example: "919876543210" contributes itself and
            // "9876543210".
            for (String phoneNumber : phoneNumbers) {
                // Add exact number
                allNumberVariants.add(phoneNumber);
                // Add last 10 digits
                if (phoneNumber.length() > 10) {
                    allNumberVariants.add(StringsKt.takeLast(phoneNumber, 10));
                }
                // Add without country code
                if (StringsKt.startsWith(phoneNumber, "91", false) && phoneNumber.length() > 12) {
                    allNumberVariants.add(phoneNumber.substring(2));
                }
            }

            // Remove duplicates
            allNumberVariants = CollectionsKt.distinct(allNumberVariants);

            // Build selection query with an IN clause of placeholders
            StringBuilder selection = new StringBuilder(ContactsContract.CommonDataKinds.Phone.NUMBER + " IN (");
            // The joined text must yield one placeholder per element of selectionArgs, because the
            // arguments are bound by position. Any exception from the query sends the method into
            // the per-number fallback.
            selection.append(CollectionsKt.joinToString(allNumberVariants, ",", "", "", -1, "...", new QueryDispatcher(21)));
            selection.append(")");

            String[] selectionArgs = allNumberVariants.toArray(new String[0]);

            Cursor cursor = contentResolver.query(uri, projection, selection.toString(), selectionArgs, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String foundNumber = cursor.getString(0);
                        // Trim the found number from database for better matching
                        String normalizedFoundNumber = foundNumber != null ? StringsKt.trim((CharSequence) foundNumber).toString() : null;
                        String name = cursor.getString(1);
                        String contactId = cursor.getString(2);

                        // Try to match with any of our original phone numbers (use normalized comparison)
                        if (normalizedFoundNumber != null && !StringsKt.isBlank(normalizedFoundNumber)) {
                            // Find which original number this matches (exact match, last 10, or normalized)
                            String matchedOriginalNumber = null;
                            // Stored numbers are normalized before comparison, so formatting in
                            // the contact entry does not prevent a match.
                            String normalizedFound = PhoneNumberNormalizer.normalize(normalizedFoundNumber);

                            // The first input that matches takes the row. When two inputs share a
                            // ten-character tail, the row is credited only to the earlier one.
                            for (String original : phoneNumbers) {
                                // Exact normalized match
                                if (normalizedFound.equals(original)) {
                                    matchedOriginalNumber = original;
                                    break;
                                }
                                // Last 10 digits match
                                if (original.length() > 10 && StringsKt.takeLast(original, 10).equals(
                                        StringsKt.takeLast(normalizedFound, 10))) {
                                    matchedOriginalNumber = original;
                                    break;
                                }
                                // Check if found number's last 10 matches original's last 10
                                if (normalizedFound.length() > 10 && StringsKt.takeLast(original, 10).equals(
                                        StringsKt.takeLast(normalizedFound, 10))) {
                                    matchedOriginalNumber = original;
                                    break;
                                }
                            }

                            if (matchedOriginalNumber != null) {
                                Pair contactInfo = new Pair(name, contactId);
                                // A later row for the same number overwrites an earlier one, so
                                // when several contacts share a number, the last row wins. The
                                // name here may be null.
                                result.put(matchedOriginalNumber, contactInfo);
                                this.contactCache.put(matchedOriginalNumber, contactInfo);
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // Results gathered before the exception are kept. Only numbers still missing are
            // looked up one by one.
            Log.e(TAG, "Batch contact lookup failed, falling back to individual lookups: " + e.getMessage());
            // Fallback to individual lookups if batch fails
            for (String phoneNumber : phoneNumbers) {
                if (!result.containsKey(phoneNumber)) {
                    Pair contactInfo = this.contactCache.get(phoneNumber);
                    if (contactInfo == null) {
                        // Perform individual lookup
                        contactInfo = lookupContactInfoIndividual(phoneNumber);
                        this.contactCache.put(phoneNumber, contactInfo);
                        trimContactCache();
                    }
                    result.put(phoneNumber, contactInfo);
                }
            }
        }

        trimContactCache();
        return result;
    }

    /**
     * Individual contact lookup (fallback method)
     *
     * @param phoneNumber The phone number to look up
     * @return Pair containing contact name ("Unknown" if not found) and ID (null if not found)
     */
    private Pair lookupContactInfoIndividual(String phoneNumber) {
        // Name and id come from separate passes, so they can come from different rows when the
        // variants hit different contacts. A failing variant query is skipped.
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?";

        // Try different phone number variants
        String withoutCountryCode = null;
        if (StringsKt.startsWith(phoneNumber, "91", false) && phoneNumber.length() > 12) {
            withoutCountryCode = phoneNumber.substring(2);
        }
        List<String> numberVariants = CollectionsKt.distinct(ArraysKt.filterNotNull(
                new String[]{phoneNumber, StringsKt.takeLast(phoneNumber, 10), withoutCountryCode}));

        // Try to get contact name
        String name = "Unknown";
        for (String numberVariant : numberVariants) {
            String[] selectionArgs = {numberVariant};
            try (Cursor cursor = contentResolver.query(uri,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                    selection, selectionArgs, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String foundName = cursor.getString(0);
                    if (foundName != null) {
                        name = foundName;
                    }
                    // Stops at the first row even when its name is null, which keeps "Unknown".
                    break;
                }
            } catch (Exception e) {
                // Failed variant, try the next one
            }
        }

        // Try to get contact ID
        String contactId = null;
        for (String numberVariant : numberVariants) {
            String[] selectionArgs = {numberVariant};
            try (Cursor idCursor = contentResolver.query(uri,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID},
                    selection, selectionArgs, null)) {
                if (idCursor != null && idCursor.moveToFirst()) {
                    contactId = idCursor.getString(0);
                    break;
                }
            } catch (Exception e) {
                // Failed variant, try the next one
            }
        }

        return new Pair(name, contactId);
    }

    /**
     * Scans the whole block list and compares each entry loosely with both forms, returning on the
     * first match. A query error reads as not blocked.
     */
    public boolean matchesBlockedList(String originalPhone, String normalizedPhone) {
        Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
        String[] projection = { BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER };
        try (Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null) return false;
            while (cursor.moveToNext()) {
                String blocked = cursor.getString(0);
                if (blocked == null) continue;
                if (phoneNumbersMatch(blocked, originalPhone) || phoneNumbersMatch(blocked, normalizedPhone)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Clears the contact cache
     */
    public void clearCache() {
        this.contactCache.clear();
    }
}
