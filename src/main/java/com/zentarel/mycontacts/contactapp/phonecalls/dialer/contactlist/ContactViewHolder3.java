/*
 * Fills a recycled contact row. bindContact builds a display name from the contact's name parts
 * and falls back to the primary phone number when that name is blank. It highlights the adapter's
 * search query in the name and loads the avatar from the photo and label text. It then works out
 * where the row sits between header items and caches that per adapter position in the adapter.
 * Last, it sets the divider, selection badge and click handlers from the adapter's selection state
 * and multi-select mode.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ShapeablePhotoItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import kotlin.text.StringsKt;

/**
 * Binds one contact row. The name order follows the name format option, and the divider depends on
 * where the row sits in its section.
 */
public final class ContactViewHolder3 extends RecyclerView.ViewHolder {
   public final ContactListAdapter presenter;
   private final ShapeablePhotoItemBinding binding;

   public ContactViewHolder3(ContactListAdapter adapter, ShapeablePhotoItemBinding binding) {
      super(binding.getRootView());
      this.presenter = adapter;
      this.binding = binding;
   }

   public final void bindContact(ContactEntity contact, int position) {
      Intrinsics.checkNotNullParameter(contact, "contact");
      ContactListAdapter adapter = this.presenter;
      StringBuilder builder;
      String fullName;
      // Example: prefix "Dr", first "Ann", blank middle, last "Lee" and suffix "Jr" give "Dr Ann
      // Lee, Jr".
      if (adapter.isNameFormat()) {
         // Prefix, first, middle and last name, then the suffix
         builder = new StringBuilder();
         if (!StringsKt.isBlank(contact.getPrefix())) {
            builder.append(contact.getPrefix());
            builder.append(" ");
         }

         if (!StringsKt.isBlank(contact.getFirstName())) {
            builder.append(contact.getFirstName());
            builder.append(" ");
         }

         if (!StringsKt.isBlank(contact.getMiddleName())) {
            builder.append(contact.getMiddleName());
            builder.append(" ");
         }

         if (!StringsKt.isBlank(contact.getLastName())) {
            builder.append(contact.getLastName());
         }

         if (!StringsKt.isBlank(contact.getSuffix())) {
            builder.append(", ");
            builder.append(contact.getSuffix());
         }

         fullName = builder.toString();
      } else {
         // Prefix, last name, then middle and first name, then the suffix
         builder = new StringBuilder();
         if (!StringsKt.isBlank(contact.getPrefix())) {
            builder.append(contact.getPrefix());
            builder.append(" ");
         }

         // The comma after the last name appears only when a first or middle name follows. Last
         // "Lee" with first "Ann" gives "Lee, Ann", while "Lee" alone stays "Lee".
         boolean hasGivenNames = !(StringsKt.isBlank(contact.getFirstName()) && StringsKt.isBlank(contact.getMiddleName()));
         if (!StringsKt.isBlank(contact.getLastName())) {
            builder.append(contact.getLastName());
            if (hasGivenNames) {
               builder.append(", ");
            }
         }

         if (!StringsKt.isBlank(contact.getMiddleName())) {
            builder.append(contact.getMiddleName());
            builder.append(" ");
         }

         if (!StringsKt.isBlank(contact.getFirstName())) {
            builder.append(contact.getFirstName());
         }

         if (!StringsKt.isBlank(contact.getSuffix())) {
            builder.append(", ");
            builder.append(contact.getSuffix());
         }

         fullName = builder.toString();
      }

      // Trimming drops the trailing space left when the final part is blank. An all-blank name
      // becomes null, so the phone number is shown instead.
      String trimmedName = StringsKt.trim((CharSequence) fullName).toString();
      if (StringsKt.isBlank(trimmedName)) {
         trimmedName = null;
      }

      String displayName;
      if (trimmedName == null) {
         displayName = contact.getPrimaryPhoneNumber();
      } else {
         displayName = trimmedName;
      }

      boolean isSelected = ContactListAdapter.getSelectedIds(adapter).contains(contact.getId());
      this.binding.label.setText(ContactListAdapter.highlightMatch(adapter, displayName, ContactListAdapter.getSearchQuery(adapter)));
      Activity activity = adapter.getActivity();
      // With no activity on the adapter, loadAvatar is skipped and the photo view is not updated
      // on this bind.
      if (activity != null) {
         String photoUri = contact.getPhotoUri();
         ShapeablePhotoItemBinding itemBinding = this.binding;
         // The avatar takes its text from the label, so the name must be set before this call.
         AvatarKt.loadAvatar(activity, photoUri, itemBinding.photoImage, itemBinding.label.getText().toString(), false);
      }

      // The section lookup keys on the binding adapter position, not on the position argument.
      int adapterPosition = this.getBindingAdapterPosition();
      SectionInfo sectionInfo = (SectionInfo)ContactListAdapter.getSectionInfoCache(adapter).get(adapterPosition);
      if (sectionInfo == null) {
         // trimSectionCache runs only on a cache miss, before the new entry is computed and
         // stored.
         ContactListAdapter.trimSectionCache(adapter);

         // Walk back and forth to the header items bounding this item's section
         int start;
         // start stops at 0 or just after the nearest header above; end stops at the last item or
         // just before the next header.
         for(start = adapterPosition; start > 0 && !(adapter.getItem(start - 1) instanceof HeaderItem); --start) {
         }

         int end;
         for(end = adapterPosition; end < adapter.getItemCount() - 1 && !(adapter.getItem(end + 1) instanceof HeaderItem); ++end) {
         }

         int lastOffset = end - start;
         int offset = adapterPosition - start;
         // Example: headers at 0 and 4 with this row at 2 give start 1, end 3, lastOffset 2 and
         // offset 1, so the row is neither alone, first nor last.
         sectionInfo = new SectionInfo(lastOffset + 1 == 1, offset == 0, offset == lastOffset);
         Integer key = adapterPosition;
         ContactListAdapter.getSectionInfoCache(adapter).put(key, sectionInfo);
      }

      // 0 and 8 are View.VISIBLE and View.GONE. The divider shows only in a section of two or more
      // rows, and not on its last row.
      this.binding.divider.setVisibility(!sectionInfo.getSingleItem() && !sectionInfo.getLastInSection() ? 0 : 8);
      ImageView badgeIcon = this.binding.badgeIcon;
      badgeIcon.setVisibility(!adapter.isMultiSelectMode() ? 8 : 0);
      badgeIcon.setImageResource(isSelected ? R.drawable.ic_check_white : R.drawable.ic_uncheck_white);
      this.binding.photoContainer.setActivated(isSelected);
      View photoContainer = this.binding.photoContainer;
      // Both listeners are rebuilt on every bind, so they carry the contact now shown and not one
      // from an earlier use of this recycled view.
      photoContainer.setOnLongClickListener(new LongClickActionListener(0, adapter, contact));
      photoContainer.setOnClickListener(new ClickDispatcher(7, adapter, contact));
   }

   public final void showLoading() {
      // Forces the divider visible whatever the section state.
      this.binding.divider.setVisibility(0);
   }
}
