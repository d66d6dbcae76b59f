/*
 * Binds one contact row of the search results. It builds a display name in the adapter's name
 * order, hands the name and phone numbers to the adapter's highlight helpers, and applies
 * selection visuals and click listeners. The static helpers are the targets of the
 * TextChangeHandler and ContactSearchResultHandler callbacks; they write highlighted text into
 * txtTitle and txtSubTitle and report a flag back through a BooleanRef, which bind reads to choose
 * the subtitle path.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SuggestedItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.LongClickActionListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtilsKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
     public final ContactListAdapter host;
     private final SuggestedItemBinding binding;

     public ContactViewHolder(ContactListAdapter host, SuggestedItemBinding binding) {
          super(binding.getRootView());
          this.host = host;
          this.binding = binding;
     }

     public final void bind(ContactEntity contact, int position) {
          Intrinsics.checkNotNullParameter(contact, "contact");
          ContactListAdapter adapter = this.host;
          String line1;
          // In first-name-first order, prefix P, first F, middle M, last L and suffix S give "P F
          // M L, S"; a blank part is skipped together with its separator.
          if (adapter.isFirstNameFirst()) {
               StringBuilder lineBuilder = new StringBuilder();
               if (!StringsKt.isBlank(contact.getPrefix())) {
                    lineBuilder.append(contact.getPrefix());
                    lineBuilder.append(" ");
               }

               if (!StringsKt.isBlank(contact.getFirstName())) {
                    lineBuilder.append(contact.getFirstName());
                    lineBuilder.append(" ");
               }
               if (!StringsKt.isBlank(contact.getMiddleName())) {
                    lineBuilder.append(contact.getMiddleName());
                    lineBuilder.append(" ");
               }

               if (!StringsKt.isBlank(contact.getLastName())) {
                    lineBuilder.append(contact.getLastName());
               }

               if (!StringsKt.isBlank(contact.getSuffix())) {
                    lineBuilder.append(", ");
                    lineBuilder.append(contact.getSuffix());
               }

               line1 = lineBuilder.toString();
          } else {
               // In last-name-first order the same parts give "P L, M F, S".
               StringBuilder lineBuilder = new StringBuilder();
               if (!StringsKt.isBlank(contact.getPrefix())) {
                    lineBuilder.append(contact.getPrefix());
                    lineBuilder.append(" ");
               }

               // The comma after the last name is written only when a first or middle name
               // follows, so a contact with only L gives "L" rather than "L, ".
               boolean skipMiddleName = StringsKt.isBlank(contact.getFirstName()) && StringsKt.isBlank(contact.getMiddleName());
               if (!StringsKt.isBlank(contact.getLastName())) {
                    lineBuilder.append(contact.getLastName());
                    if (!skipMiddleName) {
                         lineBuilder.append(", ");
                    }
               }

               if (!StringsKt.isBlank(contact.getMiddleName())) {
                    lineBuilder.append(contact.getMiddleName());
                    lineBuilder.append(" ");
               }

               if (!StringsKt.isBlank(contact.getFirstName())) {
                    lineBuilder.append(contact.getFirstName());
               }

               if (!StringsKt.isBlank(contact.getSuffix())) {
                    lineBuilder.append(", ");
                    lineBuilder.append(contact.getSuffix());
               }

               line1 = lineBuilder.toString();
          }

          // Trimming drops a trailing space left by a blank later part; for example, only F in
          // first-name-first order gives "F " and then "F". A result with no visible characters
          // becomes null, and the phone number is used as the title instead.
          String trimmedName = StringsKt.trim((CharSequence) line1).toString();
          if (StringsKt.isBlank(trimmedName)) {
               trimmedName = null;
          }
          String displayText = trimmedName == null ? contact.getPhoneNumber() : trimmedName;
          // Only applyFullText, reached through TextChangeHandler opcode 0, writes this flag.
          BooleanRef usedSubtitle = new BooleanRef();
          ContactListAdapter.highlightMatch(adapter, displayText, ContactListAdapter.getSearchQuery(adapter), new TextChangeHandler(this, usedSubtitle, 0));
          // When the flag is set and the contact has a phone number, the subtitle shows that
          // number unchanged. Otherwise the number goes through highlightFirstMatch and
          // ContactSearchResultHandler, which can go on to search all of the contact's numbers.
          if (usedSubtitle.element && contact.getPhoneNumber().length() > 0) {
               this.binding.txtSubTitle.setText(contact.getPhoneNumber());
          } else {
               ContactListAdapter.highlightFirstMatch(adapter, (java.util.List) DialerUtilsKt.toSingletonList(contact.getPhoneNumber()), ContactListAdapter.getSearchQuery(adapter), new ContactSearchResultHandler(this, adapter, contact));
          }

          // The avatar takes its name from the text already in txtTitle, so this step must follow
          // the title highlight. With no activity, the avatar is not loaded.
          AppCompatActivity avatarActivity = adapter.getActivity();
          if (avatarActivity != null) {
               String photoUri = contact.getPhotoUri();
               String name = this.binding.txtTitle.getText().toString();
               AvatarKt.loadAvatar(avatarActivity, photoUri, this.binding.ivMain, name, false);
          }

          this.binding.btnCall.setOnClickListener(new ClickDispatcher(19, adapter, this));
          boolean selected = ContactListAdapter.getSelectedContacts(adapter).contains(contact.getContactId());
          float alpha;
          // Both branches set visibility and alpha explicitly because RecyclerView reuses holders.
          // Without the else branch, a row bound after selection mode ends would keep a hidden
          // call button and a dimmed alpha. In selection mode a selected row shows the check icon
          // at alpha 0.8, and an unselected row shows the empty icon at 1.0.
          if (adapter.isSelectionActive()) {
               this.binding.btnCall.setVisibility(View.GONE);
               this.binding.ivSelected.setVisibility(View.VISIBLE);
               this.binding.ivSelected.setImageResource(selected ? R.drawable.ic_check_white : R.drawable.ic_uncheck_white);
               alpha = selected ? 0.8F : 1.0F;
               this.binding.llMain.setAlpha(alpha);
          } else {
               this.binding.btnCall.setVisibility(View.VISIBLE);
               this.binding.ivSelected.setVisibility(View.GONE);
               this.binding.llMain.setAlpha(1.0F);
          }

          this.binding.llMain.setActivated(selected);
          // The listeners capture the position passed to this bind, and it stays that value until
          // the row is bound again.
          this.binding.llMain.setOnLongClickListener(new LongClickActionListener(adapter, contact, position));
          this.binding.llMain.setOnClickListener(new ClickDispatcher(adapter, contact, position, 20));
     }

     /**
      * Writes the highlighted title and stores the callback's flag where bind reads it to pick the
      * subtitle path.
      */
     public static void applyFullText(ContactViewHolder holder, BooleanRef subtitleUsed, CharSequence full, boolean plainText) {
          Intrinsics.checkNotNullParameter(full, "fullText");
          holder.binding.txtTitle.setText(full);
          subtitleUsed.element = plainText;
     }

     /**
      * Starts a call to whatever number txtSubTitle currently shows, passing -1 as the last
      * argument. It does nothing when the adapter has no activity.
      */
     public static void showToast(ContactListAdapter adapter, ContactViewHolder holder) {
          AppCompatActivity activity = adapter.getActivity();
          if (activity != null) {
               PhoneCallUtils.startCallToNumber(activity, holder.binding.txtSubTitle.getText().toString(), -1);
          }

     }

     /**
      * An empty highlighted result leaves the earlier text as the subtitle; for example, a failed
      * search over all numbers keeps the text from the single-number attempt.
      */
     public static void setTextOrFallback(ContactViewHolder holder, CharSequence fallback, CharSequence highlightSubtitle) {
          Intrinsics.checkNotNullParameter(highlightSubtitle, "newText");
          if (highlightSubtitle.length() == 0) {
               holder.binding.txtSubTitle.setText(fallback);
          } else {
               holder.binding.txtSubTitle.setText(highlightSubtitle);
          }

     }

     /**
      * With the flag set, the given text goes straight into the subtitle. Otherwise all of the
      * contact's numbers are collected in order and highlighted, and the text given here becomes
      * the fallback if that second pass returns empty text.
      */
     public static void showPhoneNumbers(ContactViewHolder holder, ContactListAdapter adapter, ContactEntity contact, CharSequence highlightSubtitle, boolean plainText) {
          Intrinsics.checkNotNullParameter(highlightSubtitle, "fullText");
          if (plainText) {
               holder.binding.txtSubTitle.setText(highlightSubtitle);
          } else {
               Iterable phoneNumbersOnly = contact.getPhoneNumbers();
               ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumbersOnly, 10));
               for (PhoneNumberInfo pii : (Iterable<PhoneNumberInfo>) phoneNumbersOnly) {
                    list.add(pii.getNumber());
               }

               ContactListAdapter.highlightFirstMatch(adapter, list, ContactListAdapter.getSearchQuery(adapter), new TextChangeHandler(holder, highlightSubtitle, 1));
          }

     }
}
