/*
 * Shows one contact's phone numbers, emails, website, organization, events and notes, along with
 * call, message, favorite, block and other action buttons. onCreate sends users without contact
 * permission to PermissionActivity, builds the view binding and then resolves the contact in
 * loadContact. The contact comes from a contact_id extra or, for QUICK_CONTACT and VIEW intents,
 * from the intent's data URI. bindContactViews rebuilds both detail containers from the contact
 * field whenever loadContact or onUpdateEvent calls it, then refreshes the block controls and
 * attaches the button listeners. The fields blockedNumber, lastNormalizedNumber, phoneRows and
 * emailRows are rewritten during each rebuild and carry its results to updateBlockState and the
 * row listeners.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity;

import B1.ContactLoadedEvent;
import B1.ContactPermissions;
import B1.ContactRefreshEvent;

import G2.ContactQuery;

import M0.AppUtils;

import T5.AdManager;

import V0.ContactHeaderBinding;
import V0.DividerRowBinding;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Contact;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Email;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.PhoneNumber;
import com.google.android.gms.internal.measurement.u1;
import com.google.android.material.imageview.ShapeableImageView;

import h6.d_2;

import i1.ActivityContactInfoBinding;
import i1.ContactRowBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import m1.ContactUtils;

import org.greenrobot.eventbus.ThreadMode;

import t3.TextViewUtils;

import x1.BaseActivity;
import x1.ContactInfoClickListener;
import x1.RowActionListener;

public class ContactInfoActivity extends BaseActivity {
    /**
     * Assigned only after every required view is found in onCreate, so it is still null afterwards
     * exactly when a lookup failed.
     */
    public ActivityContactInfoBinding binding;
    /**
     * Null until loadContact or onUpdateEvent sets it; bindContactViews reads it without a null
     * check, so it must be set before any rebuild.
     */
    public Contact contact;
    /**
     * Taken from the "bgColor" extra, with 10 when the extra is absent, and applied to the contact
     * on every rebuild.
     */
    public int bgColor;
    /**
     * Normalized, unformatted form of the most recently listed phone number; the phone loop writes
     * it but the rebuild does not clear it.
     */
    public String lastNormalizedNumber = "";
    /**
     * Bindings of the listed phone rows in display order, cleared at the start of each rebuild;
     * the "add phone number" row is never added here.
     */
    public final ArrayList<ContactRowBinding> phoneRows = new ArrayList<>();
    /**
     * Same as phoneRows but for email rows; the "add email" row is not included.
     */
    public final ArrayList<ContactRowBinding> emailRows = new ArrayList<>();
    /**
     * True for QUICK_CONTACT or VIEW launches, which request access first and may resolve the
     * contact from the data URI.
     */
    public boolean fromExternalIntent = false;
    /**
     * Stays true until the first email row is added, so after the email loop a true value means no
     * email was listed.
     */
    public boolean showDefaultLabel = true;
    /**
     * Formatted form of the last listed phone number; an empty value tells updateBlockState that
     * the contact has no number.
     */
    public String blockedNumber = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before inflation means no binding exists and nothing below runs for this
        // instance.
        if (!AppUtils.hasContactPermission(this)) {
            startActivity(new Intent(this, PermissionActivity.class));
            finish();
            return;
        }

        // Inflated without a parent; the root is later cast to LinearLayout for the binding and
        // set as the content view.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below can
        // name that view.
        int id = 2131361955;
        // Every view of the layout must be present, else the exception below names the missing one
        bindViews:
        {
            TextView favoriteButton = (TextView) u1.h(view, id);
            if (favoriteButton == null) break bindViews;
            id = 2131361958;
            ImageView backButton = (ImageView) u1.h(view, id);
            if (backButton == null) break bindViews;
            id = 2131361959;
            TextView blockButton = (TextView) u1.h(view, id);
            if (blockButton == null) break bindViews;
            id = 2131361961;
            ConstraintLayout callButton = (ConstraintLayout) u1.h(view, id);
            if (callButton == null) break bindViews;
            id = 2131361968;
            TextView deleteButton = (TextView) u1.h(view, id);
            if (deleteButton == null) break bindViews;
            id = 2131361972;
            TextView editButton = (TextView) u1.h(view, id);
            if (editButton == null) break bindViews;
            id = 2131361973;
            ConstraintLayout emailButton = (ConstraintLayout) u1.h(view, id);
            if (emailButton == null) break bindViews;
            id = 2131361995;
            TextView shareButton = (TextView) u1.h(view, id);
            if (shareButton == null) break bindViews;
            id = 2131361998;
            TextView shortcutButton = (TextView) u1.h(view, id);
            if (shortcutButton == null) break bindViews;
            id = 2131362005;
            ConstraintLayout messageButton = (ConstraintLayout) u1.h(view, id);
            if (messageButton == null) break bindViews;
            id = 2131362007;
            TextView unblockButton = (TextView) u1.h(view, id);
            if (unblockButton == null) break bindViews;
            id = 2131362009;
            ConstraintLayout videoCallButton = (ConstraintLayout) u1.h(view, id);
            if (videoCallButton == null) break bindViews;
            id = 2131362075;
            ConstraintLayout aboutCard = (ConstraintLayout) u1.h(view, id);
            if (aboutCard == null) break bindViews;
            id = 2131362084;
            // Some views are only tested for null and not passed to the binding, yet their absence
            // still aborts binding just like the others.
            if ((ConstraintLayout) u1.h(view, id) == null) break bindViews;
            id = 2131362089;
            ConstraintLayout communicationLayout = (ConstraintLayout) u1.h(view, id);
            if (communicationLayout == null) break bindViews;
            id = 2131362112;
            LinearLayout blockLayout = (LinearLayout) u1.h(view, id);
            if (blockLayout == null) break bindViews;
            id = 2131362288;
            if ((ImageView) u1.h(view, id) == null) break bindViews;
            id = 2131362303;
            ShapeableImageView photoImage = (ShapeableImageView) u1.h(view, id);
            if (photoImage == null) break bindViews;
            id = 2131362316;
            if ((ImageView) u1.h(view, id) == null) break bindViews;
            id = 2131362320;
            ShapeableImageView placeholderImage = (ShapeableImageView) u1.h(view, id);
            if (placeholderImage == null) break bindViews;
            id = 2131362322;
            if ((ImageView) u1.h(view, id) == null) break bindViews;
            id = 2131362324;
            if ((ImageView) u1.h(view, id) == null) break bindViews;
            id = 2131362386;
            LinearLayout aboutContainer = (LinearLayout) u1.h(view, id);
            if (aboutContainer == null) break bindViews;
            id = 2131362389;
            LinearLayout contactDetailsContainer = (LinearLayout) u1.h(view, id);
            if (contactDetailsContainer == null) break bindViews;
            id = 2131362405;
            // The header subview gets its own binding, which is later used for the banner.
            View headerView = u1.h(view, id);
            if (headerView == null) break bindViews;
            ContactHeaderBinding header = ContactHeaderBinding.bind(headerView);
            id = 2131362463;
            if ((RelativeLayout) u1.h(view, id) == null) break bindViews;
            id = 2131362520;
            View blockDivider = u1.h(view, id);
            if (blockDivider == null) break bindViews;
            id = 2131362592;
            if ((RelativeLayout) u1.h(view, id) == null) break bindViews;
            id = 2131362744;
            if ((TextView) u1.h(view, id) == null) break bindViews;
            id = 2131362763;
            if ((TextView) u1.h(view, id) == null) break bindViews;
            id = 2131362789;
            TextView nameText = (TextView) u1.h(view, id);
            if (nameText == null) break bindViews;
            id = 2131362815;
            View unblockDivider = u1.h(view, id);
            if (unblockDivider == null) break bindViews;
            id = 2131362816;
            if ((TextView) u1.h(view, id) == null) break bindViews;
            id = 2131362827;
            if ((TextView) u1.h(view, id) == null) break bindViews;
            id = 2131362830;
            if ((TextView) u1.h(view, id) == null) break bindViews;
            id = 2131362832;
            if ((TextView) u1.h(view, id) == null) break bindViews;
            id = 2131362837;
            if ((TextView) u1.h(view, id) == null) break bindViews;
            // Reached only when no lookup broke out of the block, so all constructor arguments are
            // non-null here.
            binding = new ActivityContactInfoBinding((LinearLayout) view, favoriteButton, backButton, blockButton,
                    callButton, deleteButton, editButton, emailButton, shareButton,
                    shortcutButton, messageButton, unblockButton, videoCallButton, aboutCard,
                    communicationLayout, blockLayout, photoImage, placeholderImage,
                    aboutContainer, contactDetailsContainer, header, blockDivider, nameText,
                    unblockDivider);
        }
        // A null binding here means a break occurred; getResourceName turns the id left in id into
        // a readable name for the message.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(view);

        // Needs the header binding, so it must come after the missing-view check.
        AdManager.getInstance().loadBanner(this, binding.header);
        d_2.b().i(this);
        d_2.b().e(new ContactRefreshEvent());
        // Read before loading because bindContactViews applies it to the contact on every rebuild.
        bgColor = getIntent().getIntExtra("bgColor", 10);
        String action = getIntent().getAction();
        // Objects.equals tolerates a null action, so an intent without an action counts as
        // internal.
        fromExternalIntent = Objects.equals(action, "android.provider.action.QUICK_CONTACT") || Objects.equals(action, "android.intent.action.VIEW");
        if (fromExternalIntent) {
            // External launches hand loadContact to ContactPermissions.requestAccess as a
            // callback; internal launches load at once.
            ContactPermissions.requestAccess(this, this::loadContact);
        } else {
            loadContact();
        }
        AppUtils.trackScreen(this, "Home", "ContactInfo");
    }

    @h6.j(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ContactLoadedEvent event) {
        contact = event.contact;
        bindContactViews();
    }

    /**
     * Resolves the contact from the contact_id extra first and falls back to the intent URI only
     * for external launches; isLookupKey keeps the id query from overwriting a contact found by
     * lookup key.
     */
    public final void loadContact() {
        int contactId = 0;
        boolean isLookupKey = false;
        try {
            // If reading the extra throws, the method returns without loading, showing a toast or
            // finishing.
            contactId = getIntent().getIntExtra("contact_id", 0);
        } catch (Exception e) {
            return;
        }
        // The URI fallback applies only when no id was passed and the launch came from outside the
        // app.
        if (contactId == 0 && fromExternalIntent) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                int foundId;
                // A path such as "/contacts/lookup/abc/5" takes this branch, while any path
                // without "lookup" resolves its id directly.
                if (uri.getPath() != null && uri.getPath().contains("lookup")) {
                    String lookupKey = ContactUtils.getLookupKey(uri);
                    if (lookupKey != null) {
                        // Matches name or organization data rows that carry the lookup key and
                        // passes null as the third argument.
                        contact = new ContactQuery(this, 1).query(
                                "(mimetype = ? OR mimetype = ?) AND lookup = ?",
                                new String[]{"vnd.android.cursor.item/name", "vnd.android.cursor.item/organization", lookupKey},
                                null
                        );
                        // Set only when a key was extracted; without a key the contact is left to
                        // the id query below.
                        isLookupKey = true;
                    }
                    // The id is still resolved after a lookup query, but with isLookupKey true it
                    // does not trigger a second query.
                    foundId = ContactUtils.getContactIdFromLookup(this, uri);
                } else {
                    foundId = ContactUtils.getContactIdFromUri(this, uri);
                }
                // -1 means not found and leaves contactId at 0, so no id query runs.
                if (foundId != -1) {
                    contactId = foundId;
                }
            }
        }

        // For example, an extra contact_id of 42 from an internal launch leads to
        // queryContact(42); a successful lookup-key query skips this.
        if (contactId != 0 && !isLookupKey) {
            contact = new ContactQuery(this, 1).queryContact(contactId);
        }
        // Reached with a null contact when nothing resolved or a query found nothing; the user
        // sees a toast and the screen closes.
        if (contact == null) {
            ContactUtils.showToast(R.string.contact_doesnt_exist, Toast.LENGTH_SHORT, this);
            finish();
        } else {
            bindContactViews();
        }
    }

    /**
     * Relies on blockedNumber from the latest rebuild and asks the system block list whether that
     * number is blocked. It then shows only one of the block or unblock buttons, each with its
     * divider.
     */
    public final void updateBlockState() {
        if (!blockedNumber.equalsIgnoreCase("")) { // Has Phone Number
            binding.blockLayout.setVisibility(View.VISIBLE);
            if (BlockedNumberContract.isBlocked(this, blockedNumber)) {
                binding.blockButton.setVisibility(View.GONE);
                binding.blockDivider.setVisibility(View.GONE);
                binding.unblockButton.setVisibility(View.VISIBLE);
                binding.unblockDivider.setVisibility(View.VISIBLE);
            } else {
                binding.blockButton.setVisibility(View.VISIBLE);
                binding.blockDivider.setVisibility(View.VISIBLE);
                binding.unblockButton.setVisibility(View.GONE);
                binding.unblockDivider.setVisibility(View.GONE);
            }
        } else {
            // Without a number the whole block section and both buttons are hidden.
            binding.blockLayout.setVisibility(View.GONE);
            binding.blockButton.setVisibility(View.GONE);
            binding.unblockButton.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both containers and resets the per-rebuild state before adding any rows, so repeated
     * calls replace rows instead of appending them. Dividers are added only when a container
     * already has children.
     */
    public final void bindContactViews() {
        // Only the first "#" is removed, so "#Alice" shows "Alice" and "##A" shows "#A".
        binding.nameText.setText(contact.getNameToDisplay().startsWith("#") ? contact.getNameToDisplay().replaceFirst("#", "") : contact.getNameToDisplay());
        // Set before getBgColor is read for the placeholder tint and photo loading below.
        contact.setBgColor(bgColor);
        binding.placeholderImage.setVisibility(contact.isDefaultName() ? View.VISIBLE : View.GONE);
        binding.photoImage.setVisibility(contact.isDefaultName() ? View.GONE : View.VISIBLE);
        if (contact.isDefaultName()) {
            binding.placeholderImage.getBackground().setColorFilter(contact.getBgColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            ContactUtils.loadPhoto(this, contact.getPhotoUri(), binding.photoImage, contact.getNameToDisplay(), contact.getBgColor(), null);
        }
        // A starred value of 1 gives the remove-from-favorites text; any other value gives the add
        // text.
        binding.favoriteButton.setText(contact.getStarred() == 1 ? R.string.remove_from_favorites : R.string.add_to_favorites);

        binding.contactDetailsContainer.removeAllViews();
        binding.aboutContainer.removeAllViews();
        phoneRows.clear();
        emailRows.clear();
        blockedNumber = "";
        showDefaultLabel = true;

        // The margin_normal dimension, in pixels truncated to int, is used as bottom padding on
        // non-first email and event rows.
        int bottom = (int) getResources().getDimension(R.dimen.margin_normal);
        boolean firstNumber = true;

        // Empty numbers are skipped and duplicates are compared by normalized form, so two entries
        // normalizing to the same digits yield one row.
        HashSet<String> phoneNumbers = new HashSet<>();
        for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
            if (phoneNumber.getNormalizedNumber().equalsIgnoreCase("") || phoneNumbers.contains(phoneNumber.getNormalizedNumber())) {
                continue;
            }
            phoneNumbers.add(phoneNumber.getNormalizedNumber());
            // Puts a divider between consecutive phone rows but not before the first.
            if (binding.contactDetailsContainer.getChildCount() > 0) {
                DividerRowBinding dividerRow = DividerRowBinding.inflate(getLayoutInflater());
                dividerRow.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                binding.contactDetailsContainer.addView(dividerRow.root);
            }

            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());

            row.iconImage.setImageResource(R.drawable.call_icon);
            row.valueText.setText(MyApplication.getInstance().formatNumber(phoneNumber.getNormalizedNumber()));
            // Overwritten on each listed number, so with numbers A then B the block controls act
            // on the formatted B.
            blockedNumber = MyApplication.getInstance().formatNumber(phoneNumber.getNormalizedNumber());
            lastNormalizedNumber = phoneNumber.getNormalizedNumber();
            // Only the first listed number gets the " . Default" suffix.
            row.labelText.setText(ContactUtils.phoneTypeLabel(this, phoneNumber.getType(), phoneNumber.getLabel()) + (firstNumber ? " . Default" : ""));
            // The third argument selects the row action: 0 for phone rows, 1 for add phone, 2 for
            // email rows and 3 for add email.
            row.actionButton.setOnClickListener(new RowActionListener(this, row, 0));
            phoneRows.add(row);
            binding.contactDetailsContainer.addView(row.root);
            firstNumber = false;
        }

        // firstNumber still true means no number was listed, so an add-phone row replaces the
        // phone rows and the call, message and video buttons are hidden.
        if (firstNumber) {
            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());
            row.iconImage.setImageResource(R.drawable.call_icon);
            row.valueText.setText(R.string.add_phone_number);
            row.labelText.setVisibility(View.GONE);
            row.actionButton.setOnClickListener(new RowActionListener(this, row, 1));
            binding.contactDetailsContainer.addView(row.root);
        }

        binding.callButton.setVisibility(firstNumber ? View.GONE : View.VISIBLE);
        binding.messageButton.setVisibility(firstNumber ? View.GONE : View.VISIBLE);
        binding.videoCallButton.setVisibility(firstNumber ? View.GONE : View.VISIBLE);

        HashSet<String> emails = new HashSet<>();
        for (Email email : contact.getEmails()) {
            if (email.getValue().equalsIgnoreCase("") || emails.contains(email.getValue())) {
                continue;
            }
            emails.add(email.getValue());
            // After the phone section the container always holds at least one row, so this divider
            // always appears, but only before the first email.
            if (binding.contactDetailsContainer.getChildCount() > 0 && showDefaultLabel) {
                DividerRowBinding dividerRow = DividerRowBinding.inflate(getLayoutInflater());
                dividerRow.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                binding.contactDetailsContainer.addView(dividerRow.root);
            }

            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());
            // Later email rows keep their icon space as INVISIBLE so their text lines up under the
            // first row.
            row.iconImage.setVisibility(showDefaultLabel ? View.VISIBLE : View.INVISIBLE);
            row.iconImage.setImageResource(R.drawable.message_icon);
            row.valueText.setText(email.getValue());
            row.labelText.setText(ContactUtils.emailTypeLabel(this, email.getType(), email.getLabel()) + (showDefaultLabel ? " . Default" : ""));
            if (!showDefaultLabel) {
                row.root.setPadding(0, 0, 0, bottom);
            }
            row.actionButton.setOnClickListener(new RowActionListener(this, row, 2));
            emailRows.add(row);
            binding.contactDetailsContainer.addView(row.root);
            showDefaultLabel = false;
        }

        binding.communicationLayout.setVisibility(View.VISIBLE);
        // Only when the contact has neither a number nor an email is an add-email row shown and
        // the communication buttons hidden.
        if (firstNumber && showDefaultLabel) {
            DividerRowBinding dividerRow = DividerRowBinding.inflate(getLayoutInflater());
            dividerRow.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            binding.contactDetailsContainer.addView(dividerRow.root);

            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());

            row.iconImage.setImageResource(R.drawable.message_icon);
            row.valueText.setText(R.string.add_email);
            row.labelText.setVisibility(View.GONE);
            row.actionButton.setOnClickListener(new RowActionListener(this, row, 3));
            binding.contactDetailsContainer.addView(row.root);

            binding.communicationLayout.setVisibility(View.GONE);
        }

        // The break means only the first non-empty website is shown.
        for (String website : contact.getWebsites()) {
            if (website.equalsIgnoreCase("")) {
                continue;
            }

            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());
            row.iconImage.setImageResource(R.drawable.website_icon);
            row.valueText.setText(website);
            row.valueText.setSingleLine(false);
            row.valueText.setMaxLines(3);
            row.labelText.setVisibility(View.GONE);

            binding.aboutContainer.addView(row.root);
            break;
        }
        // When both company and job position are set, the position is the value and the company
        // the label. Otherwise the single field is shown, with company preferred: company "Acme"
        // and an empty position show "Acme".
        if (contact.getOrganization().isNotEmpty()) {
            if (binding.aboutContainer.getChildCount() > 0) {
                DividerRowBinding dividerRow = DividerRowBinding.inflate(getLayoutInflater());
                dividerRow.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                binding.aboutContainer.addView(dividerRow.root);
            }
            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());
            row.iconImage.setImageResource(R.drawable.internet_icon);
            if (!contact.getOrganization().getCompany().equalsIgnoreCase("") && !contact.getOrganization().getJobPosition().equalsIgnoreCase("")) {
                row.valueText.setText(contact.getOrganization().getJobPosition());
                row.labelText.setText(contact.getOrganization().getCompany());
            } else {
                row.labelText.setVisibility(View.GONE);
                row.valueText.setText(!contact.getOrganization().getCompany().equalsIgnoreCase("") ? contact.getOrganization().getCompany() : contact.getOrganization().getJobPosition());
            }
            binding.aboutContainer.addView(row.root);
        }

        // Events follow the email pattern: they are deduplicated by value, the first gets the icon
        // and a preceding divider, and later rows are padded.
        boolean firstItem = true;
        HashSet<String> events = new HashSet<>();
        for (Event event : contact.getEvents()) {
            if (event.getValue().equalsIgnoreCase("") || events.contains(event.getValue())) {
                continue;
            }
            events.add(event.getValue());
            if (binding.aboutContainer.getChildCount() > 0 && firstItem) {
                DividerRowBinding dividerRow = DividerRowBinding.inflate(getLayoutInflater());
                dividerRow.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                binding.aboutContainer.addView(dividerRow.root);
            }

            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());
            row.iconImage.setVisibility(firstItem ? View.VISIBLE : View.INVISIBLE);
            row.iconImage.setImageResource(R.drawable.calendar_icon);
            TextViewUtils.setText(row.valueText, event.getValue());
            // The label is built from the event type together with the event's value.
            row.labelText.setText(ContactUtils.eventTypeLabel(this, event.getType(), event.getValue()));
            if (!firstItem) {
                row.root.setPadding(0, 0, 0, bottom);
            }
            firstItem = false;

            binding.aboutContainer.addView(row.root);
        }

        // Notes are shown in one row of up to three lines, with a divider when earlier about rows
        // exist.
        if (!contact.getNotes().equalsIgnoreCase("")) {
            if (binding.aboutContainer.getChildCount() > 0) {
                DividerRowBinding dividerRow = DividerRowBinding.inflate(getLayoutInflater());
                dividerRow.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                binding.aboutContainer.addView(dividerRow.root);
            }

            ContactRowBinding row = ContactRowBinding.inflate(getLayoutInflater());

            row.iconImage.setImageResource(R.drawable.notes_icon);
            row.labelText.setVisibility(View.GONE);
            row.valueText.setSingleLine(false);
            row.valueText.setMaxLines(3);
            row.valueText.setText(contact.getNotes());
            binding.aboutContainer.addView(row.root);
        }

        // The about card is hidden when no website, organization, event or notes row was added.
        binding.aboutCard.setVisibility(binding.aboutContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // Must run after the phone loop because it reads the blockedNumber that loop sets.
        updateBlockState();

        // New listeners replace any from an earlier rebuild. Each code passes a button's action to
        // ContactInfoClickListener, for example 7 for block and 8 for unblock.
        binding.shortcutButton.setOnClickListener(new ContactInfoClickListener(this, 6));
        binding.shareButton.setOnClickListener(new ContactInfoClickListener(this, 9));
        binding.deleteButton.setOnClickListener(new ContactInfoClickListener(this, 10));
        binding.editButton.setOnClickListener(new ContactInfoClickListener(this, 11));
        binding.backButton.setOnClickListener(new ContactInfoClickListener(this, 0));
        binding.favoriteButton.setOnClickListener(new ContactInfoClickListener(this, 1));
        binding.callButton.setOnClickListener(new ContactInfoClickListener(this, 2));
        binding.messageButton.setOnClickListener(new ContactInfoClickListener(this, 3));
        binding.videoCallButton.setOnClickListener(new ContactInfoClickListener(this, 4));
        binding.emailButton.setOnClickListener(new ContactInfoClickListener(this, 5));
        binding.blockButton.setOnClickListener(new ContactInfoClickListener(this, 7));
        binding.unblockButton.setOnClickListener(new ContactInfoClickListener(this, 8));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passes the same object given to d_2.b().i in onCreate, which runs even when onCreate
        // returned early for missing permission.
        d_2.b().k(this);
    }
}
