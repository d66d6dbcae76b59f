/*
 * Builds the screen for adding a new contact or editing one, and writes the result to the Android
 * contacts provider. onCreate binds the layout and checks the default-dialer role. It then either
 * runs a permission check or calls loadContactFromIntent, which resolves the contact from the
 * launching intent and wires the click handlers. Phone, email and event rows are added at run
 * time; each kind is tracked in its own list and inserted into fieldsContainer at offsets built on
 * baseIndex. collectContactFromForm copies the form into the shared contact field and starts a
 * SaveRunnable thread. saveContact reads that same field, applies one ContentProviderOperation
 * batch, and then either runs an update task or posts an added event and finishes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity;

import accounts.AccountUtils;

import actions.ActionCallback;

import analytics.Analytics;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import animation.RotationAnimator;

import base.BaseActivity;
import base.ClickHandler;
import base.EventRowClickListener;
import base.HeightAnimatorListener;
import base.PhotoResultCallback;

import callbacks.SaveRunnable;
import callbacks.UpdateCallback;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Address;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Contact;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.ContactSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Email;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.IM;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Organization;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.PhoneNumber;
import com.google.android.gms.internal.ads.Q3_2;
import com.google.android.gms.internal.ads.dI;
import com.google.android.gms.internal.measurement.u1;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import common.ActionClickListener;
import common.ContactAddedEvent;
import common.ContactEditEvent;
import common.ContactUpdateTask;
import common.DialogClickListener;
import common.Helpers;
import common.PhotoOptionClickListener;
import common.SaveDialogClickListener;

import contacts.ContactsHelper;

import coroutines.Launcher;

import databinding.ActivityNewEditBinding;
import databinding.EmailRowBinding;
import databinding.EventRowBinding;
import databinding.PhoneRowBinding;
import databinding.PhotoDialogBinding;

import dialogs.DialogCallback;

import eventbus.MessageBus;

import extensions.ContextUtils;

import image.FileNames;

import imageloader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import layout.LayoutListener;

import phone.PhoneUtils;

import photo.PhotoOptionCallback;

import runtime.Checks;
import runtime.ValueHolder;

import scopes.TaskScope;

import storage.LocalContactStore;

import tasks.PhotoTask;

import text.StringChecks;

import tools.AdManager;
import tools.PhotoProcessor;

import views.AdContainerBinding;
import views.SaveDialogBinding;

public class NewEditActivity extends BaseActivity {

    /**
     * The contact being edited or built. It stays null until loadContactFromIntent fills it or
     * collectContactFromForm creates an empty one. saveContact requires it to be non-null and
     * throws through Checks.requireParam otherwise.
     */
    public Contact contact;
    public File tempFile;
    /**
     * Only element 0 is ever read, by collectContactFromForm and updateSourceText. While the list
     * is empty, the contact's source and the source label are left as they were.
     */
    public ArrayList<ContactSource> sources = new ArrayList<>();
    /**
     * Assigned once in onCreate from Calendar.getInstance, after the role check has passed.
     */
    public Calendar calendar;
    /**
     * Created in onCreate before any other member method runs. Every view access in this class
     * goes through it, so nothing here may touch the UI before onCreate has built it.
     */
    public ActivityNewEditBinding binding;
    /**
     * Phone row bindings in on-screen order. Each row's position in this list is written into its
     * remove button's tag. collectContactFromForm treats position 0 as the primary number.
     */
    public final ArrayList<PhoneRowBinding> phoneRows = new ArrayList<>();
    /**
     * Email row bindings in on-screen order. This list's size shifts the insertion index of later
     * email and event rows in fieldsContainer.
     */
    public final ArrayList<EmailRowBinding> emailRows = new ArrayList<>();
    /**
     * Event row bindings in on-screen order. They are placed after all phone and email rows in
     * fieldsContainer.
     */
    public final ArrayList<EventRowBinding> eventRows = new ArrayList<>();
    /**
     * Three expansion flags. collapseSections clears index 0; the other two are not written in the
     * code here.
     */
    public final boolean[] sectionExpanded = {false, false, false};
    /**
     * Uri of the chosen photo, or null when there is none. collectContactFromForm stores "" for
     * null. showPhotoDialog picks its title from this. onActivityResult refuses photo results
     * while it is null.
     */
    public Uri photoUri = null;
    public String extraText = "";
    /**
     * On the update path, saveContact writes this back into contact.source after the batch has
     * already been built with the source picked in the form.
     */
    public String originalSource = "";

    /**
     * Set true at the start of saveContact and reset to false only in its failure branch. While it
     * is true, collectContactFromForm returns at once, so repeated save taps cannot start a second
     * save thread.
     */
    public boolean isSaving;
    /**
     * collapseSections animates moreFieldsLayout's height down to this value. It starts at 0, so a
     * collapse shrinks the layout to zero height unless something sets it first.
     */
    public int scrollY = 0;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Child position in fieldsContainer where the dynamic rows begin. Phones take baseIndex
     * onward, then emails, then events. For example, with 2 phones and 1 email, a new email row
     * goes to 10+2+1 = 13 and a new event row (no events yet) to 10+2+1+0 = 13, just after the
     * email block.
     */
    public final int baseIndex = 10;

    /**
     * Works out which contact to show from the intent, fills the form where it can, then attaches
     * the screen's click handlers. The id comes from the "contact_id" extra. For EDIT or
     * add_new_contact_number intents without that extra, it comes from the data Uri instead. If
     * reading the extra throws, the method returns before any handler is attached.
     */
    public final void loadContactFromIntent() {
        int foundId;
        int intExtra;

        try {
            // A missing extra yields 0, and 0 means "new contact" throughout the rest of the
            // method.
            intExtra = getIntent().getIntExtra("contact_id", 0);
        } catch (Exception ignored) {
            return;
        }

        Intent intent = getIntent();
        ArrayList cachedItems = ContextUtils.cachedItems;
        Checks.requireParam("intent", intent);
        String action = intent.getAction();
        // Normalised to "" so the equals checks below never see null.
        if (action == null) action = "";
        boolean subNumberData = false;
        // The Uri is only consulted when no id was passed and the action is EDIT or the custom
        // add_new_contact_number action. An INSERT intent never reaches this branch.
        if (intExtra == 0 && (action.equals("android.intent.action.EDIT") || action.equals("add_new_contact_number"))) {
            Uri data = getIntent().getData();
            if (data != null) {
                // A path containing "lookup" is treated as a lookup Uri. Its key selects the name
                // and organization data rows directly; any other Uri is resolved to a contact id.
                if (data.getPath() != null && data.getPath().contains("lookup")) {
                    String lookupKey = ContextUtils.getLookupKey(data);
                    if (lookupKey != null) {
                        // The selection has three ? placeholders, filled in order with the two
                        // mimetypes and then the lookup key. This query reads name or organization
                        // rows of one lookup key.
                        contact = new ContactsHelper(this, 1).queryContact(
                                "(mimetype = ? OR mimetype = ?) AND lookup = ?",
                                new String[]{"vnd.android.cursor.item/name",
                                        "vnd.android.cursor.item/organization",
                                        lookupKey}, null);
                        // Set whenever a lookup key was found, even if queryContact returned null.
                        // The id-based load below is then skipped, and the contact stays whatever
                        // this query produced.
                        subNumberData = true;
                    }
                    foundId = ContextUtils.getContactIdFromLookupUri(this, data);
                } else {
                    foundId = ContextUtils.getContactIdFromUri(this, data);
                }
                // -1 is the not-found result of both resolvers. In that case intExtra stays 0 and
                // the screen behaves as a new contact.
                if (foundId != -1) {
                    intExtra = foundId;
                }
            }
        }
        // Example: contact_id=42 with no lookup path loads contact 42 and sets the edit title.
        // contact_id=0 falls to the else branch, which can only prefill a phone number.
        if (intExtra != 0 && !subNumberData) {
            binding.titleText.setText(getString(2131951776));
            contact = new ContactsHelper(this, 1).getContactWithId(intExtra);
        } else {
            // The phone-number extra, when present, is copied into the form's first phone row so a
            // new contact starts with that number.
            if (ContextUtils.getPhoneNumberExtra(getIntent()) != null) {
                binding.phoneRow.valueInput.setText(ContextUtils.getPhoneNumberExtra(getIntent()));
            }
        }

        // Each view gets its own ClickHandler code. Codes 5 to 12 and 0 to 1 are used here, and
        // the row update methods use 2, 3 and 4. All thirteen values are distinct, and changing
        // one reroutes that click.
        binding.saveButton.setOnClickListener(new ClickHandler(this, 5));
        binding.backButton.setOnClickListener(new ClickHandler(this, 6));
        binding.sourceSelector.setOnClickListener(new ClickHandler(this, 7));
        binding.addPhotoButton.setOnClickListener(new ClickHandler(this, 8));
        binding.expandButton.setOnClickListener(new ClickHandler(this, 9));
        binding.photoImage.setOnClickListener(new ClickHandler(this, 10));
        binding.photoPlaceholder.setOnClickListener(new ClickHandler(this, 11));
        binding.addPhotoText.setOnClickListener(new ClickHandler(this, 12));
        binding.addPhoneLayout.setOnClickListener(new ClickHandler(this, 0));
        binding.addEmailLayout.setOnClickListener(new ClickHandler(this, 1));
        // A global-layout listener on moreFieldsLayout, created with mode 4. It runs on every
        // layout pass of that view tree until removed.
        binding.moreFieldsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(4, this));
    }

    /**
     * Writes the contact as a new raw contact in one applyBatch call. It then attaches the photo,
     * sets starred and ringtone on the aggregate, and saves a local copy. Any exception along the
     * way reaches the catch block, which clears isSaving, shows error toasts and returns without
     * finishing. isUpdate only chooses what happens after a successful write: a background update
     * task, or an added event followed by finish.
     */
    public final void saveContact(boolean isUpdate) {
        isSaving = true;
        ContactsHelper contactsHelper = new ContactsHelper(this, 1);
        Contact contact = this.contact;
        Checks.requireParam("contact", contact);
        byte[] photoBytes = null;
        try {
            ContentResolver contentResolver;
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            // Operation 0 creates the raw contact under the chosen account. Every later operation
            // uses withValueBackReference("raw_contact_id", 0), so the provider substitutes this
            // insert's new id. It must stay first in the list.
            ContentProviderOperation.Builder insertBuilder1 =
                    ContentProviderOperation.newInsert(
                            ContactsContract.RawContacts.CONTENT_URI);
            insertBuilder1.withValue(
                    "account_name",
                    contact.getSource());
            insertBuilder1.withValue(
                    "account_type",
                    AccountUtils.getAccountType(this,
                            contact.getSource()));
            operations.add(insertBuilder1.build());

            // The structured-name row follows ContactsContract.CommonDataKinds.StructuredName
            // columns. data4 is prefix, data2 given name, data5 middle name, data3 family name and
            // data6 suffix.
            ContentProviderOperation.Builder insertBuilder2 =
                    ContentProviderOperation.newInsert(
                            ContactsContract.Data.CONTENT_URI);
            insertBuilder2.withValueBackReference(
                    "raw_contact_id", 0);
            insertBuilder2.withValue(
                    "mimetype",
                    "vnd.android.cursor.item/name");
            insertBuilder2.withValue(
                    "data4",
                    contact.getPrefix());
            insertBuilder2.withValue(
                    "data2",
                    contact.getFirstName());
            insertBuilder2.withValue(
                    "data5",
                    contact.getMiddleName());
            insertBuilder2.withValue(
                    "data3",
                    contact.getSurname());
            insertBuilder2.withValue(
                    "data6",
                    contact.getSuffix());
            operations.add(insertBuilder2.build());

            // The nickname row is added on every save, even when the nickname is empty.
            ContentProviderOperation.Builder insertBuilder3 =
                    ContentProviderOperation.newInsert(
                            ContactsContract.Data.CONTENT_URI);
            insertBuilder3.withValueBackReference(
                    "raw_contact_id", 0);
            insertBuilder3.withValue(
                    "mimetype",
                    "vnd.android.cursor.item/nickname");
            insertBuilder3.withValue(
                    "data1",
                    contact.getNickname());
            operations.add(insertBuilder3.build());

            // One phone data row per number. data1 holds the number as typed, data4 the normalised
            // form, data2 the type constant and data3 the label. is_primary comes from
            // PhoneNumber, which collectContactFromForm sets only for the row at position 0.
            for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
                ContentProviderOperation.Builder insertBuilder4 =
                        ContentProviderOperation.newInsert(
                                ContactsContract.Data.CONTENT_URI);
                insertBuilder4.withValueBackReference(
                        "raw_contact_id", 0);
                insertBuilder4.withValue(
                        "mimetype",
                        "vnd.android.cursor.item/phone_v2");
                insertBuilder4.withValue(
                        "data1",
                        phoneNumber.getValue());
                insertBuilder4.withValue(
                        "data4",
                        phoneNumber.getNormalizedNumber());
                insertBuilder4.withValue(
                        "data2",
                        phoneNumber.getType());
                insertBuilder4.withValue(
                        "data3",
                        phoneNumber.getLabel());
                insertBuilder4.withValue(
                        "is_primary",
                        phoneNumber.isPrimary());
                operations.add(insertBuilder4.build());
            }

            // One email row per address. data1 is the address, data2 the type constant and data3
            // the label. An empty list adds no rows.
            for (Email email : contact.getEmails()) {
                ContentProviderOperation.Builder insertBuilder5 =
                        ContentProviderOperation.newInsert(
                                ContactsContract.Data.CONTENT_URI);
                insertBuilder5.withValueBackReference(
                        "raw_contact_id", 0);
                insertBuilder5.withValue(
                        "mimetype",
                        "vnd.android.cursor.item/email_v2");
                insertBuilder5.withValue(
                        "data1",
                        email.getValue());
                insertBuilder5.withValue(
                        "data2",
                        email.getType());
                insertBuilder5.withValue(
                        "data3",
                        email.getLabel());
                operations.add(insertBuilder5.build());
            }

            // One postal-address row per address, with the whole address text in data1 plus type
            // and label in data2 and data3.
            for (Address address : contact.getAddresses()) {
                ContentProviderOperation.Builder insertBuilder6 =
                        ContentProviderOperation.newInsert(
                                ContactsContract.Data.CONTENT_URI);
                insertBuilder6.withValueBackReference(
                        "raw_contact_id", 0);
                insertBuilder6.withValue(
                        "mimetype",
                        "vnd.android.cursor.item/postal-address_v2");
                insertBuilder6.withValue(
                        "data1",
                        address.getValue());
                insertBuilder6.withValue(
                        "data2",
                        address.getType());
                insertBuilder6.withValue(
                        "data3",
                        address.getLabel());
                operations.add(insertBuilder6.build());
            }

            // One IM row per entry, with the value in data1 and the entry's type and label in
            // data5 and data6.
            for (IM im : contact.getIMs()) {
                ContentProviderOperation.Builder insertBuilder7 =
                        ContentProviderOperation.newInsert(
                                ContactsContract.Data.CONTENT_URI);
                insertBuilder7.withValueBackReference(
                        "raw_contact_id", 0);
                insertBuilder7.withValue(
                        "mimetype",
                        "vnd.android.cursor.item/im");
                insertBuilder7.withValue(
                        "data1",
                        im.getValue());
                insertBuilder7.withValue(
                        "data5",
                        im.getType());
                insertBuilder7.withValue(
                        "data6",
                        im.getLabel());
                operations.add(insertBuilder7.build());
            }

            // One event row per entry: data1 holds the date text exactly as entered in the form,
            // and data2 holds the event type constant.
            for (Event event : contact.getEvents()) {
                ContentProviderOperation.Builder insertBuilder8 =
                        ContentProviderOperation.newInsert(
                                ContactsContract.Data.CONTENT_URI);
                insertBuilder8.withValueBackReference(
                        "raw_contact_id", 0);
                insertBuilder8.withValue(
                        "mimetype",
                        "vnd.android.cursor.item/contact_event");
                insertBuilder8.withValue(
                        "data1",
                        event.getValue());
                insertBuilder8.withValue(
                        "data2",
                        event.getType());
                operations.add(insertBuilder8.build());
            }

            // The note row is added on every save, even when the notes are empty.
            ContentProviderOperation.Builder insertBuilder9 =
                    ContentProviderOperation.newInsert(
                            ContactsContract.Data.CONTENT_URI);
            insertBuilder9.withValueBackReference(
                    "raw_contact_id", 0);
            insertBuilder9.withValue(
                    "mimetype",
                    "vnd.android.cursor.item/note");
            insertBuilder9.withValue(
                    "data1",
                    contact.getNotes());
            operations.add(insertBuilder9.build());

            // The organization row is written only when the Organization reports itself non-empty.
            // collectContactFromForm always sets an Organization, so an untouched form produces no
            // row here.
            if (contact.getOrganization().isNotEmpty()) {
                ContentProviderOperation.Builder insertBuilder10 =
                        ContentProviderOperation.newInsert(
                                ContactsContract.Data.CONTENT_URI);
                insertBuilder10.withValueBackReference(
                        "raw_contact_id", 0);
                insertBuilder10.withValue(
                        "mimetype",
                        "vnd.android.cursor.item/organization");
                insertBuilder10.withValue(
                        "data1",
                        contact.getOrganization().getCompany());
                insertBuilder10.withValue(
                        "data2",
                        1);
                insertBuilder10.withValue(
                        "data4",
                        contact.getOrganization().getJobPosition());
                insertBuilder10.withValue(
                        "data2",
                        1);
                operations.add(insertBuilder10.build());
            }

            // Each website becomes its own row with data2 = 1, which
            // ContactsContract.CommonDataKinds.Website defines as the homepage type.
            // collectContactFromForm adds at most one website.
            for (String website : contact.getWebsites()) {
                ContentProviderOperation.Builder insertBuilder11 =
                        ContentProviderOperation.newInsert(
                                ContactsContract.Data.CONTENT_URI);
                insertBuilder11.withValueBackReference(
                        "raw_contact_id", 0);
                insertBuilder11.withValue(
                        "mimetype",
                        "vnd.android.cursor.item/website");
                insertBuilder11.withValue(
                        "data1",
                        website);
                insertBuilder11.withValue(
                        "data2",
                        1);
                operations.add(insertBuilder11.build());
            }

            // read the chosen photo fully before the batch is applied
            if (contact.getPhotoUri().length() > 0) {
                // Because this happens before applyBatch, a Uri that cannot be opened or read
                // throws into the catch block while nothing has been written yet.
                Uri parse = Uri.parse(contact.getPhotoUri());
                try (InputStream openInputStream =
                        getContentResolver().openInputStream(parse)) {
                if (openInputStream != null) {
                    // The initial capacity is the larger of 8192 and available(). Since
                    // available() may report 0, small streams still get an 8 KB buffer.
                    ByteArrayOutputStream byteArrayOutputStream =
                            new ByteArrayOutputStream(
                                    Math.max(
                                            8192,
                                            openInputStream.available()));
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read =
                                openInputStream.read(
                                        buffer);
                        // read returns -1 at end of stream. A return of 0 just loops again, so
                        // only a negative value ends the copy.
                        if (read < 0) {
                            break;
                        }
                        byteArrayOutputStream.write(
                                buffer,
                                0,
                                read);
                    }
                    photoBytes =
                            byteArrayOutputStream.toByteArray();
                    Checks.requireValue("toByteArray(...)", photoBytes);
                }
                }
            }

            // The batch goes to the contacts authority. The results array lines up with operations
            // by index, which is why result 0 is the raw contact created by the first insert.
            ContentProviderResult[] applyBatch =
                    getContentResolver().applyBatch(
                            "com.android.contacts", operations);
            Checks.requireValue("applyBatch(...)", applyBatch);

            // SIM accounts also get an entry in the card's phonebook
            String accountType =
                    AccountUtils.getAccountType(this,
                            contact.getSource());
            // A substring test, so any account type containing ".sim" takes this branch. The
            // result of the insert below is not checked.
            if (StringChecks.contains(accountType, ".sim")) {
                Uri parse2 =
                        Uri.parse("content://icc/adn");
                ContentValues contentValues = new ContentValues();
                Contact sourceContact = contact;
                Checks.requireParam("<this>",
                        sourceContact.getPhoneNumbers());
                // Only the first phone number is written to the SIM entry. With no numbers, the
                // entry gets an empty number string.
                PhoneNumber phoneNumber2 =
                        (PhoneNumber)
                                (sourceContact.getPhoneNumbers().isEmpty()
                                        ? null
                                        : sourceContact.getPhoneNumbers().get(
                                        0));
                String value2 = "";
                if (phoneNumber2 != null) {
                    String numberValue =
                            phoneNumber2.getValue();
                    if (numberValue != null) {
                        value2 = numberValue;
                    }
                }
                contentValues.put("number", value2);
                // The SIM entry's tag is the contact's display name.
                contentValues.put("tag", contact.getNameToDisplay());
                getContentResolver().insert(parse2, contentValues);
            }

            // Result 0 is the raw-contact Uri, so parseId gives the raw contact id. That id is
            // then stored on the contact through an int cast.
            Uri uri =
                    applyBatch[0].uri;
            Checks.requireNonNull(uri);
            long parseId =
                    ContentUris.parseId(uri);
            contact.setId((int) parseId);
            // The photo needs the new raw id, so it can only be attached after the batch. It is
            // skipped if the stream above was null and no bytes were read.
            if (contact.getPhotoUri().length() > 0 && photoBytes != null) {
                contactsHelper.addPhoto(parseId, photoBytes);
            }

            // Maps the raw id to its aggregate contact id. When the lookup gives 0, starred and
            // ringtone are not written and the contact's contactId is left unchanged.
            int contactId = contactsHelper.getContactId(parseId);
            if (contactId != 0) {
                Contact contact2 = contact;
                contact2.setContactId(contactId);
                Uri uri2 =
                        ContactsContract.Contacts.CONTENT_URI;
                Uri withAppendedPath =
                        Uri.withAppendedPath(uri2,
                                String.valueOf(contactId));
                // Starred and custom_ringtone are aggregate-level Contacts columns, so they are
                // set by a separate update on Contacts.CONTENT_URI/<contactId> rather than in the
                // batch.
                ContentValues contentValues2 = new ContentValues(2);
                contentValues2.put(
                        "starred",
                        Integer.valueOf(
                                contact2.getStarred()));
                contentValues2.put(
                        "custom_ringtone",
                        contact2.getRingtone());
                contentResolver =
                        getContentResolver();
                contentResolver.update(
                        withAppendedPath,
                        contentValues2, null,
                        null);
            }

            Contact contact3 = contact;
            // The local copy is written last, so it runs only after every provider step above has
            // succeeded.
            new LocalContactStore(this).save(contact3);

        } catch (Exception e) {
            // On failure isSaving goes back to false so another save can be attempted. The
            // activity stays open with the form as it was.
            isSaving = false;
            ContextUtils.showErrorToast(this, e, 1);
            ContextUtils.showToast(2131951905, 0,
                    this);
            return;
        }

        // The toast drops only the first "#" of the display name. For example, "#Ann Lee" becomes
        // "Ann Lee Updated". The rest of the update runs as a ContactUpdateTask in the background
        // with an UpdateCallback, and this branch does not finish the activity.
        if (isUpdate) {
            ContextUtils.showToastText(this, 0,
                    contact.getNameToDisplay().replaceFirst("#",
                            "") + " Updated");
            // The original source is put back before the contact is handed to the update task as
            // originalContact.
            contact.setSource(originalSource);
            Contact contact4 = contact;
            UpdateCallback callback = new UpdateCallback(24, this);
            Checks.requireParam("originalContact", contact4);
            Helpers.runInBackground(new ContactUpdateTask(contactsHelper,
                    contact4, callback, 1));
        } else {
            ContextUtils.showToastText(this, 0,
                    contact.getNameToDisplay().replaceFirst("#",
                            "") + " Added");
            // The added event is posted only when the configured source equals a fixed resource
            // string or equals the new contact's source. Otherwise the list is not told about the
            // new contact.
            if (ContextUtils.getConfig(this)
                    .getSelectedSource()
                    .equalsIgnoreCase(
                            getString(2131951713))) {
                // Appending "LIMIT 1" to the sort order makes the provider return only the name or
                // organization row with the highest raw_contact_id. That row is taken to be the
                // contact just inserted.
                Contact contactReceivedLast =
                        contactsHelper.queryContact(
                                "(mimetype = ? OR mimetype = ?)",
                                new String[]{
                                        "vnd.android.cursor.item/name",
                                        "vnd.android.cursor.item/organization"},
                                "raw_contact_id DESC LIMIT 1");
                if (contactReceivedLast != null) {
                    MessageBus.getDefault().post(new ContactAddedEvent(contactReceivedLast));
                }
            } else if (ContextUtils.getConfig(this)
                    .getSelectedSource()
                    .equalsIgnoreCase(
                            contact.getSource())) {
                Contact contactReceivedLast = contactsHelper.queryContact(
                        "(mimetype = ? OR mimetype = ?)",
                        new String[]{
                                "vnd.android.cursor.item/name",
                                "vnd.android.cursor.item/organization"},
                        "raw_contact_id DESC LIMIT 1");
                if (contactReceivedLast != null) {
                    MessageBus.getDefault().post(new ContactAddedEvent(contactReceivedLast));
                }
            }
            // RESULT_OK is set before finishing, on the add path only.
            setResult(-1);
            ContextUtils.hideKeyboard(this);
            finish();
        }
    }

    /**
     * Rebuilds the buttons on every email row. Every add button is hidden with INVISIBLE, which
     * keeps its space, and remove buttons are shown only when more than one row exists. The last
     * row then gets its add button back. The list must be non-empty, or the get(size - 1) at the
     * end throws. Example: one row gives no remove button and one add button; three rows give
     * three remove buttons and an add button on the third only.
     */
    public final void updateEmailViews() {
        for (int index = 0; index < emailRows.size(); index++) {
            EmailRowBinding binding = emailRows.get(index);
            binding.addButton.setVisibility(View.INVISIBLE);
            binding.removeButton.setVisibility(emailRows.size() > 1 ? View.VISIBLE : View.GONE);
            // The tag is rewritten on every call so it always equals the row's current position in
            // emailRows.
            binding.removeButton.setTag(index);

            binding.removeButton.setOnClickListener(new ClickHandler(this, 3));

            binding.addButton.setOnClickListener(new ActionClickListener(6, this, binding));
        }

        // Only the final row offers "add", so new rows are always requested from the end of the
        // block.
        EmailRowBinding lastBinding = emailRows.get(emailRows.size() - 1);
        lastBinding.removeButton.setVisibility(emailRows.size() > 1 ? View.VISIBLE : View.GONE);
        lastBinding.addButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same rebuild as updateEmailViews, for event rows, with remove code 4. The value field also
     * gets an EventRowClickListener (mode 1), so tapping it is handled by that listener rather
     * than by typing alone. Requires at least one row.
     */
    public final void updateEventViews() {
        for (int index = 0; index < eventRows.size(); index++) {
            EventRowBinding binding = eventRows.get(index);
            binding.addButton.setVisibility(View.INVISIBLE);
            binding.removeButton.setVisibility(eventRows.size() > 1 ? View.VISIBLE : View.GONE);
            binding.removeButton.setTag(index);

            binding.removeButton.setOnClickListener(new ClickHandler(this, 4));

            binding.addButton.setOnClickListener(new EventRowClickListener(this, binding, 0));
            binding.valueInput.setOnClickListener(new EventRowClickListener(this, binding, 1));
        }

        EventRowBinding lastBinding = eventRows.get(eventRows.size() - 1);
        lastBinding.removeButton.setVisibility(eventRows.size() > 1 ? View.VISIBLE : View.GONE);
        lastBinding.addButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same rebuild as updateEmailViews, for phone rows, with remove code 2 and add listener mode
     * 5. Requires at least one row.
     */
    public final void updatePhoneViews() {
        for (int index = 0; index < phoneRows.size(); index++) {
            PhoneRowBinding binding = phoneRows.get(index);
            binding.addButton.setVisibility(View.INVISIBLE);
            binding.removeButton.setVisibility(phoneRows.size() > 1 ? View.VISIBLE : View.GONE);
            binding.removeButton.setTag(index);

            binding.removeButton.setOnClickListener(new ClickHandler(this, 2));

            binding.addButton.setOnClickListener(new ActionClickListener(5, this, binding));
        }

        PhoneRowBinding lastBinding = phoneRows.get(phoneRows.size() - 1);
        lastBinding.removeButton.setVisibility(phoneRows.size() > 1 ? View.VISIBLE : View.GONE);
        lastBinding.addButton.setVisibility(View.VISIBLE);
    }

    /**
     * Copies every form field into contact, then starts a new thread running SaveRunnable. It does
     * nothing while isSaving is true. Rows with an empty value are skipped, so blank rows never
     * become data. Any earlier phones, emails, events, websites and photo are replaced by the
     * form's contents.
     */
    public final void collectContactFromForm() {
        if (isSaving) return;

        if (contact == null)
            contact = ContextUtils.createEmptyContact(this);

        contact.setPrefix(ContextUtils.getValue(binding.prefixInput));
        contact.setFirstName(ContextUtils.getValue(binding.firstNameInput));
        contact.setMiddleName(ContextUtils.getValue(binding.middleNameInput));
        contact.setSurname(ContextUtils.getValue(binding.surnameInput));
        contact.setSuffix(ContextUtils.getValue(binding.suffixInput));
        // Only the first entry in sources becomes the contact's account name.
        if (!sources.isEmpty())
            contact.setSource(sources.get(0).getPublicName());
        // An Organization is always set, even when both fields are empty. saveContact then leaves
        // it out through isNotEmpty.
        contact.setOrganization(new Organization(ContextUtils.getValue(binding.companyInput),
                ContextUtils.getValue(binding.jobPositionInput)));

        // Only the single website field is read, so the contact ends up with zero or one website.
        ArrayList<String> websites = new ArrayList<>();
        if (ContextUtils.getValue(binding.websiteInput).length() > 0)
            websites.add(ContextUtils.getValue(binding.websiteInput));

        // the selected label is mapped to the ContactsContract type constant
        ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
        for (int index = 0; index < phoneRows.size(); index++) {
            int type = 4;
            // The type is taken from the row's label text by comparing it with localised strings.
            // The values follow ContactsContract phone type constants, for example 2 mobile, 1
            // home and 3 work. A label matching none of them gives 0, the custom type.
            if (ContextUtils.getValue(phoneRows.get(index).valueInput).length() > 0) {
                CharSequence typeText = ContextUtils.getValue(phoneRows.get(index).typeInput);
                Checks.requireParam("value", typeText);
                if (typeText.equals(getString(2131951816))) {
                    type = 2;
                } else {
                    if (typeText.equals(getString(2131951795))) {
                        type = 1;
                    } else if (typeText.equals(getString(2131951914))) {
                        type = 3;
                    } else if (typeText.equals(getString(2131951808))) {
                        type = 12;
                    } else if (typeText.equals(getString(2131951915))) {
                        type = 4;
                    } else if (typeText.equals(getString(2131951796))) {
                        type = 5;
                    } else if (typeText.equals(getString(2131951840))) {
                        type = 6;
                    } else if (typeText.equals(getString(2131951838))) {
                        type = 7;
                    } else
                        type = 0;
                }
                // The primary flag is index == 0, tested on the row position. If the first row is
                // left empty, no stored number is marked primary. For example, with rows ["",
                // "555"], "555" is added with primary false.
                phoneNumbers.add(new PhoneNumber(ContextUtils.getValue(phoneRows.get(index).valueInput), type, ContextUtils.getPhoneTypeText(this, type, ""), PhoneUtils.normalize(ContextUtils.getValue(phoneRows.get(index).valueInput)), index == 0));
            }
        }
        contact.setPhoneNumbers(phoneNumbers);

        ArrayList<Email> emails = new ArrayList<>();
        for (int index = 0; index < emailRows.size(); index++) {
            if (ContextUtils.getValue(emailRows.get(index).valueInput).length() > 0) {
                CharSequence typeText =
                        ContextUtils.getValue(emailRows.get(index).typeInput);
                Checks.requireParam("value", typeText);
                // Email labels map to ContactsContract email types: 1 home, 2 work, 4 mobile and 3
                // other. Anything else gives 0, the custom type. The same mapping is computed
                // again to produce the label text.
                emails.add(new Email(ContextUtils.getValue(emailRows.get(index).valueInput), typeText.equals(getString(2131951795)) ? 1 : typeText.equals(getString(2131951914)) ? 2 : typeText.equals(getString(2131951816)) ? 4 : typeText.equals(getString(2131951838)) ? 3 : 0, ContextUtils.getEmailTypeText(this, typeText.equals(getString(2131951795)) ? 1 : typeText.equals(getString(2131951914)) ? 2 : typeText.equals(getString(2131951816)) ? 4 : typeText.equals(getString(2131951838)) ? 3 : 0, "")));
            }
        }
        contact.setEmails(emails);

        ArrayList<Event> events = new ArrayList<>();
        for (int index = 0; index < eventRows.size(); index++) {
            if (ContextUtils.getValue(eventRows.get(index).valueInput).length() > 0) {
                CharSequence typeText = ContextUtils.getValue(eventRows.get(index).typeInput);
                Checks.requireParam("value", typeText);
                // Event labels map to 1 or 3, and anything else to 2. These match ContactsContract
                // event types for anniversary, birthday and other.
                events.add(new Event(ContextUtils.getValue(eventRows.get(index).valueInput), typeText.equals(getString(2131951716)) ? 1 : typeText.equals(getString(2131951720)) ? 3 : 2));
            }
        }
        contact.setEvents(events);
        // A null photoUri is stored as "". saveContact tests for an empty string when deciding
        // whether to read a photo.
        Uri uri = photoUri;
        if (uri != null)
            contact.setPhotoUri(uri.toString());
        else
            contact.setPhotoUri("");
        contact.setWebsites(websites);
        contact.setNotes(ContextUtils.getValue(binding.notesInput));

        // The save work runs off the UI thread. isSaving is only set once saveContact starts, so
        // the guard at the top of this method applies from then on.
        new Thread(new SaveRunnable(18, this)).start();
    }

    /**
     * Shows the first source's name and loads its icon into sourceIcon. With no sources it leaves
     * both unchanged.
     */
    public final void updateSourceText() {
        if (!sources.isEmpty()) {
            binding.sourceName.setText(sources.get(0).getPublicName());
            String publicName = sources.get(0).getPublicName();
            ContextUtils.loadSourceIcon(
                    this, "", binding.sourceIcon, publicName, 10, null);
            binding.sourceName.setSelected(true);
        }
    }

    /**
     * Loads the image string into photoImage and swaps the placeholder and add-photo text for the
     * photo actions. It is called here with photoUri as a string.
     */
    public final void loadPhoto(String str) {
        ImageLoader.get().load(str).into(binding.photoImage, null);
        binding.photoImage.setVisibility(View.VISIBLE);
        binding.photoPlaceholder.setVisibility(View.GONE);
        binding.photoActionsLayout.setVisibility(View.VISIBLE);
        binding.addPhotoText.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Set for every result, including cancelled ones, before any result code is checked.
        MyApplication.returningFromResult = true;
        // Only RESULT_OK (-1) is acted on. For any other result code the method returns after the
        // flag above.
        if (resultCode == -1) {
            // Codes 1 and 2 both send an image through PhotoProcessor. Both require photoUri to be
            // non-null, even code 2, which uses the Uri returned in the result intent instead.
            if (requestCode == 1 || requestCode == 2) {
                Uri currentPhotoUri = photoUri;
                Uri resultData = null;
                if (intent != null) {
                    resultData = intent.getData();
                }
                if (currentPhotoUri == null) {
                    ContextUtils.showToast(2131951905, 0, this);
                    return;
                }
                Uri sourceUri = currentPhotoUri;
                PhotoResultCallback callback = new PhotoResultCallback(this, requestCode);
                PhotoProcessor processor = new PhotoProcessor(this, callback);
                if (requestCode == 2) {
                    sourceUri = resultData;
                }
                // Throws when the chosen source Uri is null, for example a code-2 result whose
                // intent carried no data.
                Checks.requireArg("uri", sourceUri);
                ValueHolder resultHolder = new ValueHolder();
                resultHolder.value = null;
                ValueHolder namesHolder = new ValueHolder();
                namesHolder.value = new FileNames("", "");
                // The task gets empty FileNames and a null result holder. It is launched on the
                // processor's own scope, and the returned job is kept on the processor.
                PhotoTask task = new PhotoTask(processor, namesHolder, sourceUri, resultHolder, null);
                processor.job = Launcher.launch((TaskScope) processor.scope, null, 0, task, 3);
                ContextUtils.hideKeyboard(this);
                return;
            } else if (requestCode == 3) {
                Uri uri3 = photoUri;
                loadPhoto(uri3.toString());
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Analytics.logEvent(this, "NewEdit", "ContactSaveDialog");
        DialogCallback dialogCallback = new DialogCallback(20, this);
        try {
            Dialog dialog = new Dialog(this, 2132017456);
            SaveDialogBinding dialogBinding = SaveDialogBinding.inflate(LayoutInflater.from(this));
            dialog.setContentView((ConstraintLayout) dialogBinding.root);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            if (dialog.getWindow() != null) {
                // Gravity 80 is Gravity.BOTTOM. setLayout(-1, -2) makes the window match the
                // screen width and wrap its content height.
                dialog.getWindow().setGravity(80);
            }
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(-1, -2);
            }
            dialog.show();
            ((TextView) dialogBinding.confirmText).setOnClickListener(new SaveDialogClickListener(this, dialog, dialogCallback, 0));
            ((TextView) dialogBinding.discardText).setOnClickListener(new SaveDialogClickListener(this, dialog, dialogCallback, 1));
            ((MaterialCardView) dialogBinding.closeCard).setOnClickListener(new ActionClickListener(this, dialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558439, (ViewGroup) null, false);
        // missingId is updated before each lookup. When a lookup returns null, the throw below
        // names the resource id that was being looked for at that moment.
        int missingId = 2131361958;
        ImageView imageView = (ImageView) u1.h(inflate, 2131361958);
        if (imageView != null) {
            missingId = 2131361971;
            TextView textView = (TextView) u1.h(inflate, 2131361971);
            if (textView != null) {
                missingId = 2131362086;
                ConstraintLayout constraintLayout = (ConstraintLayout) u1.h(inflate, 2131362086);
                if (constraintLayout != null) {
                    missingId = 2131362088;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) u1.h(inflate, 2131362088);
                    if (constraintLayout2 != null) {
                        missingId = 2131362090;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) u1.h(inflate, 2131362090);
                        if (constraintLayout3 != null) {
                            missingId = 2131362095;
                            // Some views, like this one, are only checked for presence and are not
                            // passed to the binding.
                            if (((ConstraintLayout) u1.h(inflate, 2131362095)) != null) {
                                missingId = 2131362096;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) u1.h(inflate, 2131362096);
                                if (constraintLayout4 != null) {
                                    missingId = 2131362097;
                                    if (((CardView) u1.h(inflate, 2131362097)) != null) {
                                        missingId = 2131362143;
                                        TextInputEditText textInputEditText = (TextInputEditText) u1.h(inflate, 2131362143);
                                        if (textInputEditText != null) {
                                            missingId = 2131362146;
                                            TextInputEditText textInputEditText2 = (TextInputEditText) u1.h(inflate, 2131362146);
                                            if (textInputEditText2 != null) {
                                                missingId = 2131362147;
                                                TextInputEditText textInputEditText3 = (TextInputEditText) u1.h(inflate, 2131362147);
                                                if (textInputEditText3 != null) {
                                                    missingId = 2131362148;
                                                    TextInputEditText textInputEditText4 = (TextInputEditText) u1.h(inflate, 2131362148);
                                                    if (textInputEditText4 != null) {
                                                        missingId = 2131362149;
                                                        TextInputEditText textInputEditText5 = (TextInputEditText) u1.h(inflate, 2131362149);
                                                        if (textInputEditText5 != null) {
                                                            missingId = 2131362151;
                                                            TextInputEditText textInputEditText6 = (TextInputEditText) u1.h(inflate, 2131362151);
                                                            if (textInputEditText6 != null) {
                                                                missingId = 2131362153;
                                                                TextInputEditText textInputEditText7 = (TextInputEditText) u1.h(inflate, 2131362153);
                                                                if (textInputEditText7 != null) {
                                                                    missingId = 2131362154;
                                                                    TextInputEditText textInputEditText8 = (TextInputEditText) u1.h(inflate, 2131362154);
                                                                    if (textInputEditText8 != null) {
                                                                        missingId = 2131362155;
                                                                        TextInputEditText textInputEditText9 = (TextInputEditText) u1.h(inflate, 2131362155);
                                                                        if (textInputEditText9 != null) {
                                                                            missingId = 2131362269;
                                                                            View emailView = u1.h(inflate, 2131362269);
                                                                            if (emailView != null) {
                                                                                // The included email, event and phone rows are bound
                                                                                // as row bindings. They become binding.emailRow,
                                                                                // eventRow and phoneRow, the fixed first rows of
                                                                                // each kind.
                                                                                EmailRowBinding emailRow = EmailRowBinding.bind(emailView);
                                                                                missingId = 2131362271;
                                                                                View eventView = u1.h(inflate, 2131362271);
                                                                                if (eventView != null) {
                                                                                    EventRowBinding eventRow = EventRowBinding.bind(eventView);
                                                                                    missingId = 2131362272;
                                                                                    View phoneView = u1.h(inflate, 2131362272);
                                                                                    if (phoneView != null) {
                                                                                        PhoneRowBinding phoneRow = PhoneRowBinding.bind(phoneView);
                                                                                        missingId = 2131362286;
                                                                                        ImageView imageView2 = (ImageView) u1.h(inflate, 2131362286);
                                                                                        if (imageView2 != null) {
                                                                                            missingId = 2131362293;
                                                                                            ImageView imageView3 = (ImageView) u1.h(inflate, 2131362293);
                                                                                            if (imageView3 != null) {
                                                                                                missingId = 2131362299;
                                                                                                ImageView imageView4 = (ImageView) u1.h(inflate, 2131362299);
                                                                                                if (imageView4 != null) {
                                                                                                    missingId = 2131362300;
                                                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) u1.h(inflate, 2131362300);
                                                                                                    if (shapeableImageView != null) {
                                                                                                        missingId = 2131362301;
                                                                                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) u1.h(inflate, 2131362301);
                                                                                                        if (shapeableImageView2 != null) {
                                                                                                            missingId = 2131362306;
                                                                                                            ImageView imageView5 = (ImageView) u1.h(inflate, 2131362306);
                                                                                                            if (imageView5 != null) {
                                                                                                                missingId = 2131362387;
                                                                                                                LinearLayout linearLayout = (LinearLayout) u1.h(inflate, 2131362387);
                                                                                                                if (linearLayout != null) {
                                                                                                                    missingId = 2131362390;
                                                                                                                    LinearLayout linearLayout2 = (LinearLayout) u1.h(inflate, 2131362390);
                                                                                                                    if (linearLayout2 != null) {
                                                                                                                        missingId = 2131362391;
                                                                                                                        LinearLayout linearLayout3 = (LinearLayout) u1.h(inflate, 2131362391);
                                                                                                                        if (linearLayout3 != null) {
                                                                                                                            missingId = 2131362393;
                                                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) u1.h(inflate, 2131362393);
                                                                                                                            if (constraintLayout5 != null) {
                                                                                                                                missingId = 2131362395;
                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) u1.h(inflate, 2131362395);
                                                                                                                                if (linearLayout4 != null) {
                                                                                                                                    missingId = 2131362398;
                                                                                                                                    LinearLayout linearLayout5 = (LinearLayout) u1.h(inflate, 2131362398);
                                                                                                                                    if (linearLayout5 != null) {
                                                                                                                                        missingId = 2131362405;
                                                                                                                                        View adView = u1.h(inflate, 2131362405);
                                                                                                                                        if (adView != null) {
                                                                                                                                            AdContainerBinding adContainer = AdContainerBinding.bind(adView);
                                                                                                                                            missingId = 2131362616;
                                                                                                                                            if (((NestedScrollView) u1.h(inflate, 2131362616)) != null) {
                                                                                                                                                missingId = 2131362745;
                                                                                                                                                TextView textView2 = (TextView) u1.h(inflate, 2131362745);
                                                                                                                                                if (textView2 != null) {
                                                                                                                                                    missingId = 2131362778;
                                                                                                                                                    if (((TextView) u1.h(inflate, 2131362778)) != null) {
                                                                                                                                                        missingId = 2131362823;
                                                                                                                                                        TextView textView3 = (TextView) u1.h(inflate, 2131362823);
                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                            missingId = 2131362830;
                                                                                                                                                            TextView textView4 = (TextView) u1.h(inflate, 2131362830);
                                                                                                                                                            if (textView4 != null) {
                                                                                                                                                                LinearLayout rootLayout = (LinearLayout) inflate;
                                                                                                                                                                // Constructor arguments are positional, so their
                                                                                                                                                                // order must match ActivityNewEditBinding's
                                                                                                                                                                // parameter list.
                                                                                                                                                                this.binding = new ActivityNewEditBinding(rootLayout, imageView, textView, constraintLayout, constraintLayout2,
                                                                                                                                                                        constraintLayout3, constraintLayout4, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, textInputEditText6,
                                                                                                                                                                        textInputEditText7, textInputEditText8, textInputEditText9, emailRow, eventRow, phoneRow, imageView2, imageView3, imageView4, shapeableImageView, shapeableImageView2, imageView5,
                                                                                                                                                                        linearLayout, linearLayout2, linearLayout3, constraintLayout5, linearLayout4, linearLayout5, adContainer, textView2, textView3, textView4);
                                                                                                                                                                setContentView(rootLayout);
                                                                                                                                                                // The role check needs API 29 or later. On older
                                                                                                                                                                // versions, and when RoleManager is null, the
                                                                                                                                                                // failure is only logged and setup continues.
                                                                                                                                                                if (Build.VERSION.SDK_INT >= 29) {
                                                                                                                                                                    RoleManager roleManager = (RoleManager) getSystemService("role");
                                                                                                                                                                    if (roleManager != null) {
                                                                                                                                                                        // If this check returns false, SplashActivity is
                                                                                                                                                                        // started and finishAffinity closes this task's
                                                                                                                                                                        // activities. The method then returns before the
                                                                                                                                                                        // calendar, ad and contact loading run.
                                                                                                                                                                        if (!dI.i(roleManager)) {
                                                                                                                                                                            Log.d("DialerRoleCheck", "This app is not default dialer.");
                                                                                                                                                                            startActivity(new Intent(this, SplashActivity.class));
                                                                                                                                                                            finishAffinity();
                                                                                                                                                                            return;
                                                                                                                                                                        }
                                                                                                                                                                        Log.d("DialerRoleCheck", "This app is the default dialer.");
                                                                                                                                                                    } else {
                                                                                                                                                                        str = "RoleManager is null.";
                                                                                                                                                                        Log.e("DialerRoleCheck", str);
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    str = "RoleManager is not supported on this version of Android.";
                                                                                                                                                                    Log.e("DialerRoleCheck", str);
                                                                                                                                                                }
                                                                                                                                                                this.calendar = Calendar.getInstance();
                                                                                                                                                                AdManager.getInstance().showNativeAd(this, this.binding.adLayout, "Small");
                                                                                                                                                                // Posted on every creation that passes the role
                                                                                                                                                                // check, before the contact is loaded.
                                                                                                                                                                MessageBus.getDefault().post(new ContactEditEvent());
                                                                                                                                                                Intent intent = getIntent();
                                                                                                                                                                Checks.requireParam("intent", intent);
                                                                                                                                                                String action = intent.getAction();
                                                                                                                                                                if (action == null) {
                                                                                                                                                                    action = "";
                                                                                                                                                                }
                                                                                                                                                                // EDIT, INSERT and add_new_contact_number go through
                                                                                                                                                                // Helpers.checkPermissions with ActionCallback mode
                                                                                                                                                                // 14. Any other action calls loadContactFromIntent
                                                                                                                                                                // at once.
                                                                                                                                                                if ("android.intent.action.EDIT".equals(action) || "android.intent.action.INSERT".equals(action) || "add_new_contact_number".equals(action)) {
                                                                                                                                                                    Helpers.checkPermissions(this, new ActionCallback(14, this));
                                                                                                                                                                } else {
                                                                                                                                                                    loadContactFromIntent();
                                                                                                                                                                }
                                                                                                                                                                // The screen is logged under a name read from the
                                                                                                                                                                // "ActName1" preferences, defaulting to "".
                                                                                                                                                                Analytics.logScreen(this, getSharedPreferences("ActName1", 0).getString("Name", ""), "NewEdit");
                                                                                                                                                                return;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Hides the keyboard for the tapped view, then shows a photo-options dialog. Its title depends
     * on whether a photo is already set. The two options pass 0 or 1 to PhotoOptionCallback, and
     * the close button dismisses the dialog through DialogClickListener mode 2. Any exception
     * while building the dialog is printed and no dialog appears.
     */
    public void showPhotoDialog(View view) {
        String str;
        ContextUtils.hideKeyboardFrom(view);
        if (photoUri == null) {
            str = getString(2131951710);
        } else {
            str = getString(2131951744);
        }

        PhotoOptionCallback photoCallback = new PhotoOptionCallback(8, this);
        Checks.requireParam("title", str);
        try {
            Dialog dialog = new Dialog(this,
                    2132017485);
            PhotoDialogBinding dialogBinding = PhotoDialogBinding.inflate(LayoutInflater.from(this));
            dialog.setContentView(dialogBinding.root);
            TextView textView2 = dialogBinding.title;
            textView2.setText(str);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(-1, -2);
            }
            dialog.show();
            dialogBinding.firstOption.setOnClickListener(new PhotoOptionClickListener(dialog, photoCallback, 0));
            dialogBinding.secondOption.setOnClickListener(new PhotoOptionClickListener(dialog, photoCallback, 1));
            dialogBinding.closeButton.setOnClickListener(new DialogClickListener(dialog, 2));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Inflates a new email row, fills it when an Email is given, inserts it at the end of the
     * email block and refreshes every email row's buttons. The view is inserted before
     * emailRows.add, so the size used for the index does not yet count the new row. The dropdown
     * items are set only when an Email is passed; a blank row gets no item list here.
     */
    public final void addEmailRow(Email email) {
        EmailRowBinding binding = EmailRowBinding.bind(getLayoutInflater().inflate(2131558608, null,
                false));
        if (email != null) {
            binding.valueInput.setText(email.getValue());
            String string = ContextUtils.getEmailTypeText(
                    this, email.getType(), "");
            binding.typeInput.setText(string);
            binding.typeInput.setSimpleItems(getResources().getStringArray(2130903040));
        }
        this.binding.fieldsContainer.addView(binding.root, baseIndex + phoneRows.size() + emailRows.size());
        emailRows.add(binding);
        updateEmailViews();
    }

    /**
     * Same as addEmailRow for events. The index adds the sizes of all three lists, so the row
     * lands after every phone, email and existing event row.
     */
    public final void addEventRow(Event event) {
        EventRowBinding binding = EventRowBinding.bind(getLayoutInflater().inflate(2131558609, null,
                false));
        if (event != null) {
            binding.valueInput.setText(event.getValue());
            String string = ContextUtils.getEventTypeText(
                    this, event.getType(), "");
            binding.typeInput.setText(string);
            binding.typeInput.setSimpleItems(getResources().getStringArray(2130903041));
        }
        this.binding.fieldsContainer.addView(binding.root, baseIndex + phoneRows.size() + emailRows.size() + eventRows.size());
        eventRows.add(binding);
        updateEventViews();
    }

    /**
     * Same as addEmailRow for phones. The field shows the normalised number run through
     * MyApplication.formatNumber, not the raw value. Inserting at baseIndex + phoneRows.size()
     * pushes the email and event rows down by one, which keeps the phone, email, event order.
     */
    public final void addPhoneRow(PhoneNumber phoneNumber) {
        PhoneRowBinding binding = PhoneRowBinding.bind(getLayoutInflater().inflate(2131558610, null,
                false));
        if (phoneNumber != null) {
            MyApplication app = MyApplication.getInstance();
            String normalizedNumber = phoneNumber.getNormalizedNumber();

            app.getClass();
            String format = MyApplication.formatNumber(normalizedNumber);
            binding.valueInput.setText(format);

            String string = ContextUtils.getPhoneTypeText(
                    this, phoneNumber.getType(), "");
            binding.typeInput.setText(string);
            binding.typeInput.setSimpleItems(getResources().getStringArray(2130903042));
        }
        this.binding.fieldsContainer.addView(binding.root, baseIndex + phoneRows.size());
        phoneRows.add(binding);
        updatePhoneViews();
    }

    /**
     * Shrinks moreFieldsLayout from its current height to scrollY over 200 ms. It then hides every
     * child except the first and rotates the expand arrow from 180 to 0 degrees. With no children
     * it shows a short toast and returns. Every child from index 1 on is cast to LinearLayout, so
     * any other child type there throws a ClassCastException.
     */
    public final void collapseSections() {
        if (binding.moreFieldsLayout.getChildCount() == 0) {
            Toast.makeText(this, 2131951833,
                    0).show();
            return;
        }

        View view = binding.moreFieldsLayout;
        int target = scrollY;
        sectionExpanded[0] = false;
        int height = view.getHeight();
        ValueAnimator ofInt = ValueAnimator.ofInt(height, target);
        ofInt.setInterpolator(new DecelerateInterpolator());
        // HeightAnimatorListener mode 1 gets the animated value on each frame. The ValueAnimator
        // only produces numbers and does not resize the view by itself.
        ofInt.addUpdateListener(new HeightAnimatorListener(view, 1));
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.setDuration(200);
        ofInt.start();
        // keep only the first row of the section visible
        for (int index = 1; index < binding.moreFieldsLayout.getChildCount(); index++) {
            ((LinearLayout) binding.moreFieldsLayout.getChildAt(index)).setVisibility(View.GONE);
        }
        RotationAnimator rotation = Q3_2.a(binding.expandArrow);
        rotation.rotate(180.0f, 0.0f);
        Q3_2 viewAnimation = rotation.animation;
        viewAnimation.a = 100L;
        viewAnimation.b();
    }

    /**
     * Returns a path named from the current time in milliseconds with a .png suffix, inside a
     * "Contacts" folder under the app cache directory. Both folders are created when missing. The
     * file itself is not created. A failure to create the subfolder is only printed, and the path
     * is returned anyway. Two calls in the same millisecond return the same path.
     */
    public final File createPhotoFile() {
        String[] permissions = Helpers.PERMISSIONS;
        File file = getCacheDir();
        Checks.requireValue("getCacheDir(...)", file);

        if (!file.exists())
            file.mkdir();
        try {
            File file2 = new File(file + File.separator + "Contacts");
            if (!file2.exists())
                file2.mkdirs();
        } catch (Exception exception2) {
            exception2.printStackTrace();
        }
        return new File(file + File.separator + "Contacts", System.currentTimeMillis() + ".png");
    }
}
