/*
 * Reads and writes the Android contacts provider through the given Context. It resolves lookup
 * keys and URIs to raw contact ids, and maps raw contact ids to aggregated contact ids. It creates
 * or rewrites a contact's name, phones, emails, address, organization, website, star flag and
 * photo. Each insert or update collects its row changes into one ContentProviderOperation list and
 * applies it as a single batch on the contacts authority, then copies the ids the provider
 * assigned back into the ContactEntity it was given. Photos are streamed into the raw contact's
 * display_photo file by writePhoto, outside the batch, and the star flag is set by a separate
 * update on the aggregated contact once getContactIdByRawId finds it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.telephony.PhoneNumberUtils;

public final class ContactRepository {
    /**
     * Every query, batch, stream and update in this class goes through this Context's
     * ContentResolver.
     */
    private final Context context;

    public ContactRepository(Context context) {
        this.context = context;
    }

    /**
     * Pulls the lookup key out of a contact lookup URI by taking its third path segment and
     * URI-encoding it again. For example, the segments [contacts, lookup, abc, 12] give "abc". A
     * URI that ends in "encoded", or has fewer than three segments, gives null.
     */
    public static String getLookupKey(Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        // Both parts must hold: a null last segment counts as "not encoded", and the size check
        // keeps get(2) from going out of range.
        if ((lastPathSegment == null ? true : !lastPathSegment.equals("encoded")) && uri.getPathSegments().size() >= 3) {
            return Uri.encode(uri.getPathSegments().get(2));
        }
        return null;
    }

    /**
     * Finds a raw contact id by lookup key, using the first Data row whose mimetype is name or
     * organization. It returns -1 when the query throws, when the cursor is null, or when no row
     * matches. With several raw contacts, which one comes first depends on the provider's row
     * order.
     */
    public final int getRawContactIdByLookup(String lookupKey) {
        // The order of these values matches the three placeholders in the selection: the two
        // mimetypes first, then the lookup key.
        String[] selectionArgs = {"vnd.android.cursor.item/name", "vnd.android.cursor.item/organization", lookupKey};
        Uri dataUri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"mimetype", "contact_id", "raw_contact_id"};
        Cursor it;
        try {
            it = this.context.getContentResolver().query(dataUri, projection, "(mimetype = ? OR mimetype = ?) AND lookup = ?", selectionArgs, null);
            if (it == null) {
                return -1;
            }
        } catch (Exception e) {
            return -1;
        }
        int rawContactId = -1;
        try {
            // With no matching row, rawContactId stays at -1.
            if (it.moveToFirst()) {
                rawContactId = it.getInt(it.getColumnIndex("raw_contact_id"));
            }
        } catch (Throwable th) {
            // Any failure while reading closes the cursor through closeFinally and is rethrown to
            // the caller; it is not turned into -1.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(it, th);
            }
        }
        it.close();
        return rawContactId;
    }

    /**
     * Goes from a lookup URI to a raw contact id in three steps: extract the key, let the provider
     * resolve it to the contact's current content URI, then read that contact's name raw contact.
     * Any step that fails or finds nothing gives -1.
     */
    public final int getRawContactIdFromLookupUri(Uri contactUri) {
        String lookupKey = getLookupKey(contactUri);
        if (lookupKey == null) {
            return -1;
        }
        // The key is rebuilt on the standard lookup base, so only the key from the incoming URI
        // matters, not its other segments.
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        Uri resolvedUri = null;
        try {
            // lookupContact returns null when the key matches no contact. An exception here also
            // leaves resolvedUri null.
            resolvedUri = ContactsContract.Contacts.lookupContact(this.context.getContentResolver(), lookupUri);
        } catch (Exception e) {
            // a failed lookup is treated as "not found"
        }
        if (resolvedUri == null) {
            return -1;
        }
        // Takes the raw contact that supplies the contact's display name, so for a merged contact
        // this is one specific raw contact, not an arbitrary one.
        return queryNameRawContactId(resolvedUri);
    }

    /** Reads the whole stream and closes it; a null stream gives null. */
    private static byte[] readAndClose(InputStream stream) throws IOException {
        if (stream == null) {
            return null;
        }
        try (stream) {
            return ByteStreamsKt.readBytes(stream);
        }
    }

    /**
     * Overwrites the full-size photo of one raw contact by writing the bytes into its
     * display_photo entry as a file. The contacts provider then stores the photo and links it to
     * the raw contact itself. IOExceptions from opening or writing reach the caller.
     */
    public final void writePhoto(long rawContactId, byte[] photoBytes) throws IOException {
        Uri rawContactUri = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId);
        Uri photoUri = Uri.withAppendedPath(rawContactUri, "display_photo");
        FileOutputStream fd = null;
        // The "rw" mode opens the photo entry for writing. The provider may return null, and that
        // case is handled below.
        AssetFileDescriptor afd = this.context.getContentResolver().openAssetFileDescriptor(photoUri, "rw");
        // When no descriptor is returned, fd stays null and the method returns without writing
        // anything and without an error.
        if (afd != null) {
            fd = afd.createOutputStream();
        }
        if (fd != null) {
            fd.write(photoBytes);
        }
        if (fd != null) {
            fd.close();
        }
        if (afd != null) {
            afd.close();
        }
    }

    /**
     * Rewrites an existing raw contact from contactEntity. The name row is updated in place, while
     * the phone, email, address, organization and website rows are replaced: each type's old rows
     * are deleted, then its current values are inserted, all in one batch. The star flag and any
     * new photo are written before the batch runs. It returns the same entity with its contact id
     * refreshed, or null if any step outside the two inner catches throws.
     */
    public final ContactEntity updateContact(ContactEntity contactEntity, int selectedContactImage) {
        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            ContentProviderOperation.Builder nameBuilder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI);
            // This is an update, not an insert, so it changes only a name row that already exists.
            // A raw contact with no name row gets no name from this step.
            nameBuilder.withSelection("raw_contact_id = ? AND mimetype = ?", new String[]{contactEntity.getRawContactId(), "vnd.android.cursor.item/name"});
            nameBuilder.withValue("data2", contactEntity.getFirstName());
            nameBuilder.withValue("data5", contactEntity.getMiddleName());
            nameBuilder.withValue("data3", contactEntity.getLastName());
            nameBuilder.withValue("data1", contactEntity.getName());
            nameBuilder.withValue("data4", contactEntity.getPrefix());
            nameBuilder.withValue("data6", contactEntity.getSuffix());
            operations.add(nameBuilder.build());
            // The delete is added ahead of the inserts for the same mimetype, so the batch removes
            // all old numbers before adding the new ones. An empty phone list therefore leaves the
            // contact with no numbers.
            ContentProviderOperation.Builder phoneDeleteBuilder = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
            phoneDeleteBuilder.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{contactEntity.getRawContactId(), "vnd.android.cursor.item/phone_v2"});
            operations.add(phoneDeleteBuilder.build());
            for (PhoneNumberInfo phone : contactEntity.getPhoneNumbers()) {
                ContentProviderOperation.Builder phoneInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                phoneInsertBuilder.withValue("raw_contact_id", contactEntity.getRawContactId());
                phoneInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/phone_v2");
                phoneInsertBuilder.withValue("data1", phone.getNumber());
                // The number is stored as typed and also as a normalized copy, which keeps only
                // the digits and a plus sign.
                phoneInsertBuilder.withValue("data4", PhoneNumberUtils.normalizeNumber(phone.getNumber()));
                phoneInsertBuilder.withValue("data2", phone.getType());
                phoneInsertBuilder.withValue("data3", phone.getLabel());
                phoneInsertBuilder.withValue("is_primary", phone.isPrimary());
                operations.add(phoneInsertBuilder.build());
            }
            ContentProviderOperation.Builder emailDeleteBuilder = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
            emailDeleteBuilder.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{contactEntity.getRawContactId(), "vnd.android.cursor.item/email_v2"});
            operations.add(emailDeleteBuilder.build());
            for (String email : contactEntity.getEmails()) {
                ContentProviderOperation.Builder emailInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                emailInsertBuilder.withValue("raw_contact_id", contactEntity.getRawContactId());
                emailInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/email_v2");
                emailInsertBuilder.withValue("data1", email);
                operations.add(emailInsertBuilder.build());
            }
            ContentProviderOperation.Builder addressDeleteBuilder = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
            addressDeleteBuilder.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{contactEntity.getRawContactId(), "vnd.android.cursor.item/postal-address_v2"});
            operations.add(addressDeleteBuilder.build());
            // An empty address adds no insert after the delete, so clearing the field removes the
            // stored address.
            if (contactEntity.getAddress().length() > 0) {
                ContentProviderOperation.Builder addressInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                addressInsertBuilder.withValue("raw_contact_id", contactEntity.getRawContactId());
                addressInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/postal-address_v2");
                addressInsertBuilder.withValue("data1", contactEntity.getAddress());
                operations.add(addressInsertBuilder.build());
            }
            ContentProviderOperation.Builder organizationDeleteBuilder = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
            organizationDeleteBuilder.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{contactEntity.getRawContactId(), "vnd.android.cursor.item/organization"});
            operations.add(organizationDeleteBuilder.build());
            if (contactEntity.getWorkInfo().length() > 0) {
                ContentProviderOperation.Builder organizationInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                organizationInsertBuilder.withValue("raw_contact_id", contactEntity.getRawContactId());
                // The work info goes into data4, and data2 is set to the fixed value 1.
                // insertContact and insertContactToAccount use the same two columns.
                organizationInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/organization").withValue("data4", contactEntity.getWorkInfo()).withValue("data2", 1);
                operations.add(organizationInsertBuilder.build());
            }
            ContentProviderOperation.Builder websiteDeleteBuilder = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
            websiteDeleteBuilder.withSelection("raw_contact_id = ? AND mimetype = ? ", new String[]{contactEntity.getRawContactId(), "vnd.android.cursor.item/website"});
            operations.add(websiteDeleteBuilder.build());
            if (contactEntity.getWebsite().length() > 0) {
                ContentProviderOperation.Builder websiteInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                websiteInsertBuilder.withValue("raw_contact_id", contactEntity.getRawContactId());
                websiteInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/website");
                websiteInsertBuilder.withValue("data1", contactEntity.getWebsite());
                websiteInsertBuilder.withValue("data2", 1);
                operations.add(websiteInsertBuilder.build());
            }
            // The star flag lives on the aggregated contact, so its id is looked up first. This
            // runs before applyBatch, against the existing rows. A bad raw id or a failed update
            // is swallowed here and does not stop the rest of the method.
            try {
                int starredContactId = getContactIdByRawId(Long.parseLong(contactEntity.getRawContactId()));
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(starredContactId));
                ContentValues contentValues = new ContentValues(2);
                contentValues.put("starred", Boolean.valueOf(contactEntity.isFavourite()));
                this.context.getContentResolver().update(uri, contentValues, null, null);
            } catch (Exception e) {
                // a failed favourite update does not stop the contact update
            }
            if (selectedContactImage != 2 && contactEntity.getPhotoUri().length() != 0) {
                if (contactEntity.getPhotoUri().length() > 0 && selectedContactImage == 101) {
                    // This path has no inner catch. If the URI cannot be opened or read, the whole
                    // update returns null and the batch is never applied.
                    InputStream stream = this.context.getContentResolver().openInputStream(Uri.parse(contactEntity.getPhotoUri()));
                    byte[] photo = readAndClose(stream);
                    if (photo != null) {
                        writePhoto(Long.parseLong(contactEntity.getRawContactId()), photo);
                    }
                }
            } else {
                // Only the photo Data row for this raw contact is queued for deletion. It is
                // removed when the batch below runs.
                try {
                    ContentProviderOperation.Builder photoDeleteBuilder = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
                    photoDeleteBuilder.withSelection("raw_contact_id = ? AND mimetype = ?", new String[]{contactEntity.getRawContactId(), "vnd.android.cursor.item/photo"});
                    operations.add(photoDeleteBuilder.build());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // All queued deletes, inserts and the name update are applied together in one batch.
            // This happens after the photo write above, so that write is already in place even if
            // the batch then fails.
            this.context.getContentResolver().applyBatch("com.android.contacts", operations);
            // The aggregated contact id is read again after the batch. A result of 0 means no name
            // or organization row was found, and the entity keeps its old id.
            long rawId = Long.parseLong(contactEntity.getRawContactId());
            int contactId = getContactIdByRawId(rawId);
            if (contactId != 0) {
                contactEntity.setId(String.valueOf(contactId));
            }
            return contactEntity;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the aggregated contact_id of a raw contact, taken from its first name or
     * organization Data row. It gives 0 when the cursor is null or no row matches. Only the
     * contact_id column is read from the row.
     */
    public final int getContactIdByRawId(long rawContactId) {
        String[] projection = {"mimetype", "contact_id", "raw_contact_id", "data4", "data2", "data5", "data3", "data6", "photo_uri", "photo_thumb_uri", "starred", "custom_ringtone", "account_name", "account_type"};
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] selectionArgs = {"vnd.android.cursor.item/name", "vnd.android.cursor.item/organization", String.valueOf(rawContactId)};
        // This query has no catch, so a provider exception goes to the caller. updateContact and
        // the insert methods catch it in their own handlers.
        Cursor cursor = this.context.getContentResolver().query(uri, projection, "(mimetype = ? OR mimetype = ?) AND raw_contact_id = ?", selectionArgs, null);
        if (cursor != null) {
            int contactId = 0;
            try {
                if (cursor.moveToFirst()) {
                    contactId = cursor.getInt(cursor.getColumnIndex("contact_id"));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            cursor.close();
            return contactId;
        }
        return 0;
    }

    /**
     * Creates a new raw contact and all its Data rows in one batch. It may then mirror the name
     * and first number into SIM storage, write the given photo bytes, and set the star flag on the
     * aggregated contact. It returns the entity with its raw and contact ids filled in, or null if
     * anything throws.
     */
    public final ContactEntity insertContact(ContactEntity contactEntity, CustomSourceItem selectedAccount, byte[] photoBytes) {
        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            ContentProviderOperation.Builder rawContactBuilder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
            // The account name comes from selectedAccount, but the account type comes from
            // contactEntity. The two must describe the same account for the raw contact to land
            // where it is meant to go.
            rawContactBuilder.withValue("account_name", selectedAccount.getAccountName());
            rawContactBuilder.withValue("account_type", contactEntity.getAccountType());
            // This insert must stay first in the list. Every later row refers back to index 0 for
            // its raw_contact_id, and result[0] is read below to get the new id.
            operations.add(rawContactBuilder.build());
            ContentProviderOperation.Builder nameBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
            // The back reference fills raw_contact_id with the id of the row created by operation
            // 0 when the batch runs, so no id is needed in advance.
            nameBuilder.withValueBackReference("raw_contact_id", 0);
            nameBuilder.withValue("mimetype", "vnd.android.cursor.item/name");
            nameBuilder.withValue("data2", contactEntity.getFirstName());
            nameBuilder.withValue("data5", contactEntity.getMiddleName());
            nameBuilder.withValue("data3", contactEntity.getLastName());
            nameBuilder.withValue("data1", contactEntity.getName());
            nameBuilder.withValue("data4", contactEntity.getPrefix());
            nameBuilder.withValue("data6", contactEntity.getSuffix());
            operations.add(nameBuilder.build());
            for (PhoneNumberInfo phone : contactEntity.getPhoneNumbers()) {
                ContentProviderOperation.Builder phoneInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                phoneInsertBuilder.withValueBackReference("raw_contact_id", 0);
                phoneInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/phone_v2");
                phoneInsertBuilder.withValue("data1", phone.getNumber());
                phoneInsertBuilder.withValue("data4", PhoneNumberUtils.normalizeNumber(phone.getNumber()));
                phoneInsertBuilder.withValue("data2", phone.getType());
                phoneInsertBuilder.withValue("data3", phone.getLabel());
                phoneInsertBuilder.withValue("is_primary", phone.isPrimary());
                operations.add(phoneInsertBuilder.build());
            }
            for (String email : contactEntity.getEmails()) {
                ContentProviderOperation.Builder emailInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                emailInsertBuilder.withValueBackReference("raw_contact_id", 0);
                emailInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/email_v2");
                emailInsertBuilder.withValue("data1", email);
                operations.add(emailInsertBuilder.build());
            }
            if (contactEntity.getAddress().length() > 0) {
                ContentProviderOperation.Builder addressInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                addressInsertBuilder.withValueBackReference("raw_contact_id", 0);
                addressInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/postal-address_v2");
                addressInsertBuilder.withValue("data1", contactEntity.getAddress());
                operations.add(addressInsertBuilder.build());
            }
            if (contactEntity.getWorkInfo().length() > 0) {
                ContentProviderOperation.Builder organizationInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                organizationInsertBuilder.withValueBackReference("raw_contact_id", 0);
                organizationInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/organization").withValue("data4", contactEntity.getWorkInfo()).withValue("data2", 1);
                operations.add(organizationInsertBuilder.build());
            }
            if (contactEntity.getWebsite().length() > 0) {
                ContentProviderOperation.Builder websiteInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                websiteInsertBuilder.withValueBackReference("raw_contact_id", 0);
                websiteInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/website");
                websiteInsertBuilder.withValue("data1", contactEntity.getWebsite());
                websiteInsertBuilder.withValue("data2", 1);
                operations.add(websiteInsertBuilder.build());
            }
            // The batch applies all operations together. The SIM insert, photo and star flag below
            // run only after it returns.
            ContentProviderResult[] result = this.context.getContentResolver().applyBatch("com.android.contacts", operations);
            String accountType = selectedAccount.getAccountType();
            // SIM accounts also get an entry in the SIM's own phone book
            if (accountType != null && StringsKt.endsWith(accountType, ".sim", false)) {
                Uri SIM_URI = Uri.parse("content://icc/adn");
                ContentValues values = new ContentValues();
                // Only the first phone number goes to the SIM. With no numbers, or a null first
                // number, an empty string is stored instead.
                PhoneNumberInfo phoneNumberInfo = (PhoneNumberInfo) CollectionsKt.firstOrNull((java.util.List) contactEntity.getPhoneNumbers());
                String number;
                if (phoneNumberInfo == null || (number = phoneNumberInfo.getNumber()) == null) {
                    number = "";
                }
                values.put("number", number);
                values.put("tag", contactEntity.getName());
                this.context.getContentResolver().insert(SIM_URI, values);
            }
            // result[0] belongs to the raw contact insert, and its URI ends in the new raw contact
            // id. For example, ".../raw_contacts/57" gives 57.
            if (result.length != 0) {
                Uri rawContactUri = result[0].uri;
                if (rawContactUri != null) {
                    long rawContactId = ContentUris.parseId(rawContactUri);
                    contactEntity.setRawContactId(String.valueOf(rawContactId));
                    // The photo can only be written now, because writePhoto needs the raw contact
                    // id that the batch has just assigned.
                    if (photoBytes != null && photoBytes.length != 0) {
                        writePhoto(rawContactId, photoBytes);
                    }
                    // Aggregation assigns the contact id. If it cannot be found yet (0), the
                    // entity keeps its old id and no star flag is set.
                    int contactIdByRawId = getContactIdByRawId(rawContactId);
                    if (contactIdByRawId != 0) {
                        contactEntity.setId(String.valueOf(contactIdByRawId));
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactIdByRawId));
                        ContentValues contentValues = new ContentValues(2);
                        contentValues.put("starred", Boolean.valueOf(contactEntity.isFavourite()));
                        this.context.getContentResolver().update(uri, contentValues, null, null);
                    }
                    return contactEntity;
                }
            }
            // This return is reached when the batch gives no results or no URI. The entity then
            // comes back without the new raw contact id.
            return contactEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads name_raw_contact_id from the first row of the given contact URI: the raw contact that
     * supplies the contact's display name. It returns -1 for a null cursor, no rows, or any
     * exception, and the finally block closes the cursor on every path.
     */
    public final int queryNameRawContactId(Uri contactUri) {
        String column = "name_raw_contact_id";
        String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(contactUri, projection, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return -1;
            }
            // This is inside the try, so a missing column error also ends up as -1.
            return cursor.getInt(cursor.getColumnIndex(column));
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Works like insertContact, but reads the photo from the entity's photo URI instead of taking
     * bytes. A photo failure is logged and does not cause a null result.
     */
    public final ContactEntity insertContactToAccount(ContactEntity contactEntity, CustomSourceItem customSourceItem) {
        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            ContentProviderOperation.Builder rawContactBuilder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
            rawContactBuilder.withValue("account_name", customSourceItem.getAccountName());
            rawContactBuilder.withValue("account_type", contactEntity.getAccountType());
            // As in insertContact, this raw contact insert must stay at index 0, because every
            // Data row below refers back to it.
            operations.add(rawContactBuilder.build());
            ContentProviderOperation.Builder nameBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
            nameBuilder.withValueBackReference("raw_contact_id", 0);
            nameBuilder.withValue("mimetype", "vnd.android.cursor.item/name");
            nameBuilder.withValue("data2", contactEntity.getFirstName());
            nameBuilder.withValue("data5", contactEntity.getMiddleName());
            nameBuilder.withValue("data3", contactEntity.getLastName());
            nameBuilder.withValue("data1", contactEntity.getName());
            nameBuilder.withValue("data4", contactEntity.getPrefix());
            nameBuilder.withValue("data6", contactEntity.getSuffix());
            operations.add(nameBuilder.build());
            for (PhoneNumberInfo phone : contactEntity.getPhoneNumbers()) {
                ContentProviderOperation.Builder phoneInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                phoneInsertBuilder.withValueBackReference("raw_contact_id", 0);
                phoneInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/phone_v2");
                phoneInsertBuilder.withValue("data1", phone.getNumber());
                phoneInsertBuilder.withValue("data4", PhoneNumberUtils.normalizeNumber(phone.getNumber()));
                phoneInsertBuilder.withValue("data2", phone.getType());
                phoneInsertBuilder.withValue("data3", phone.getLabel());
                phoneInsertBuilder.withValue("is_primary", phone.isPrimary());
                operations.add(phoneInsertBuilder.build());
            }
            for (String email : contactEntity.getEmails()) {
                ContentProviderOperation.Builder emailInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                emailInsertBuilder.withValueBackReference("raw_contact_id", 0);
                emailInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/email_v2");
                emailInsertBuilder.withValue("data1", email);
                operations.add(emailInsertBuilder.build());
            }
            if (contactEntity.getAddress().length() > 0) {
                ContentProviderOperation.Builder addressInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                addressInsertBuilder.withValueBackReference("raw_contact_id", 0);
                addressInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/postal-address_v2");
                addressInsertBuilder.withValue("data1", contactEntity.getAddress());
                operations.add(addressInsertBuilder.build());
            }
            if (contactEntity.getWorkInfo().length() > 0) {
                ContentProviderOperation.Builder organizationInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                organizationInsertBuilder.withValueBackReference("raw_contact_id", 0);
                organizationInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/organization").withValue("data4", contactEntity.getWorkInfo()).withValue("data2", 1);
                operations.add(organizationInsertBuilder.build());
            }
            if (contactEntity.getWebsite().length() > 0) {
                ContentProviderOperation.Builder websiteInsertBuilder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                websiteInsertBuilder.withValueBackReference("raw_contact_id", 0);
                websiteInsertBuilder.withValue("mimetype", "vnd.android.cursor.item/website");
                websiteInsertBuilder.withValue("data1", contactEntity.getWebsite());
                websiteInsertBuilder.withValue("data2", 1);
                operations.add(websiteInsertBuilder.build());
            }
            // The batch creates the raw contact and its rows together. Everything after this point
            // works on the committed contact.
            ContentProviderResult[] result = this.context.getContentResolver().applyBatch("com.android.contacts", operations);
            String accountType = customSourceItem.getAccountType();
            // SIM accounts also get an entry in the SIM's own phone book
            if (accountType != null && StringsKt.endsWith(accountType, ".sim", false)) {
                Uri SIM_URI = Uri.parse("content://icc/adn");
                ContentValues values = new ContentValues();
                PhoneNumberInfo phoneNumberInfo = (PhoneNumberInfo) CollectionsKt.firstOrNull((java.util.List) contactEntity.getPhoneNumbers());
                String number;
                if (phoneNumberInfo == null || (number = phoneNumberInfo.getNumber()) == null) {
                    number = "";
                }
                values.put("number", number);
                values.put("tag", contactEntity.getName());
                this.context.getContentResolver().insert(SIM_URI, values);
            }
            if (result.length != 0) {
                Uri rawContactUri = result[0].uri;
                if (rawContactUri != null) {
                    long rawContactId = ContentUris.parseId(rawContactUri);
                    contactEntity.setRawContactId(String.valueOf(rawContactId));
                    // Here the photo is optional. A URI that cannot be opened or read is logged,
                    // and the method still goes on to set the contact id and the star flag.
                    if (contactEntity.getPhotoUri().length() > 0) {
                        try {
                            InputStream stream = this.context.getContentResolver().openInputStream(Uri.parse(contactEntity.getPhotoUri()));
                            byte[] photo = readAndClose(stream);
                            if (photo != null) {
                                writePhoto(rawContactId, photo);
                            }
                        } catch (Exception e) {
                            Log.e("ManagerAddEditContact", "Failed to restore photo from URI: " + contactEntity.getPhotoUri(), e);
                        }
                    }
                    // Setting the star flag needs the aggregated id. If the lookup returns 0, both
                    // the id update and the star update are skipped.
                    int contactIdByRawId = getContactIdByRawId(rawContactId);
                    if (contactIdByRawId != 0) {
                        contactEntity.setId(String.valueOf(contactIdByRawId));
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactIdByRawId));
                        ContentValues contentValues = new ContentValues(2);
                        contentValues.put("starred", Boolean.valueOf(contactEntity.isFavourite()));
                        this.context.getContentResolver().update(uri, contentValues, null, null);
                    }
                }
            }
            // This return is also reached when the batch gives no result or no URI. In that case
            // the entity's ids stay as they were passed in.
            return contactEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
