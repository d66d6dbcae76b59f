/*
 * Adapter for the contact suggestions shown under the dialer keypad. It highlights the part of
 * each phone number, and of each name via its T9 digits, that matches the typed query.
 * setSearchQuery and setContacts rebind every row, while addContacts appends only contacts with
 * unseen ids. Tapping a row reaches the keypad fragment through the Dispatcher's target, and
 * tapping the call button passes the number, without spaces, to onCallClick.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.app.Activity;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SuggestedItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers.T9Converter;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class KeypadAdapter extends RecyclerView.Adapter {
    /**
     * Receives the phone number with all spaces removed when a row's call button is tapped.
     */
    private final Function1 onCallClick;

    public KeypadAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, Dispatcher dispatcher, Function1 itemClickListener) {

        this.activity = fragmentActivity;
        this.onCallClick = itemClickListener;
        this.contacts = arrayList;
        this.listener = dispatcher;
    }

    /**
     * Stored as a KeypadListener, but handleItemClick casts it to Dispatcher and casts its target
     * to KeypadFragment, so the constructor's Dispatcher must point at that fragment.
     */
    private KeypadListener listener;

    private Activity activity;

    /**
     * Must be a mutable list, because addContacts appends to it in place.
     */
    private List contacts;

    /**
     * Null until setSearchQuery is first called. A null or empty query turns off all highlighting.
     */
    private String searchQuery;

    /**
     * Every visible row is rebound, because each row's highlight depends on the query.
     */
    public final void setSearchQuery(String str) {
        this.searchQuery = str;
        notifyDataSetChanged();
    }

    public final void setContacts(ArrayList arrayList) {
        this.contacts = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Only the existing ids are used for filtering, so duplicates within the incoming list are all
     * kept. For example, with ids 1 and 2 present, incoming ids 2 and 3 append only 3, followed by
     * notifyItemRangeInserted(2, 1).
     */
    public final void addContacts(ArrayList arrayList) {
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.contacts, 10));
        for (Object obj : this.contacts) {
            ids.add(((ContactEntity) obj).getId());
        }
        Set set = CollectionsKt.toSet(ids);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!set.contains(((ContactEntity) obj).getId())) {
                arrayList2.add(obj);
            }
        }
        // Nothing is notified when every incoming contact is already present.
        if (!arrayList2.isEmpty()) {
            int size = this.contacts.size();
            this.contacts.addAll(arrayList2);
            notifyItemRangeInserted(size, arrayList2.size());
        }
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    /**
     * Logs the row tap, passes the call button to AvatarKt.disableAndRun, then forwards the string
     * to KeypadFragment.onSuggestionClicked.
     */
    public static void handleItemClick(KeypadAdapter keypadAdapter, RecyclerView.ViewHolder viewHolder, String str) {
        BlockedContactsUtil.logEvent(keypadAdapter.activity, "ItemKeypad");
        AvatarKt.disableAndRun(((SuggestedViewHolder) viewHolder).getBinding().btnCall);
        KeypadListener keypadListener = keypadAdapter.listener;
        KeypadFragment.onSuggestionClicked((KeypadFragment) ((Dispatcher) keypadListener).target, str);
    }

    public static void handleCallClick(KeypadAdapter keypadAdapter, RecyclerView.ViewHolder viewHolder, String str) {
        BlockedContactsUtil.logEvent(keypadAdapter.activity, "ItemKeypadCall");
        AvatarKt.disableAndRun(((SuggestedViewHolder) viewHolder).getBinding().btnCall);
        // Spaces are stripped before dialing; for example "555 123 4567" becomes "5551234567".
        keypadAdapter.onCallClick.invoke(StringsKt.replace(str, " ", "", false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int indexOf;
        CharSequence charSequence;
        // Holders of any other type are left untouched.
        if (viewHolder instanceof SuggestedViewHolder) {
            final ContactEntity contactEntity = (ContactEntity) this.contacts.get(i);
            // Joins first, middle and last name, skipping blank middle or last parts. For example
            // "Ann", "", "Lee" gives "Ann Lee".
            final String fullName = contactEntity.getFirstName() + (!StringsKt.isBlank(contactEntity.getMiddleName()) ? " " + contactEntity.getMiddleName() : "") + (!StringsKt.isBlank(contactEntity.getLastName()) ? " " + contactEntity.getLastName() : "");
            final String primaryPhoneNumber = contactEntity.getPrimaryPhoneNumber();
            AvatarKt.loadAvatar(this.activity, contactEntity.getPhotoUri(), ((SuggestedViewHolder) viewHolder).getBinding().ivMain, fullName, false);
            SpannableString numberText = new SpannableString(primaryPhoneNumber);
            String str = this.searchQuery;
            if (str != null && str.length() != 0) {
                // Only the digits of the query are matched; for example "(55" reduces to "55".
                String digitsQuery = new Regex("[^0-9]").replace(str, "");
                if (digitsQuery.length() != 0 && (indexOf = StringsKt.indexOf(new Regex("[^0-9]").replace(primaryPhoneNumber, ""), digitsQuery, 0, false)) != -1) {
                    // positions of the digits inside the formatted number
                    ArrayList arrayList = new ArrayList();
                    // The list records the character index of each digit in the formatted number,
                    // so a match found in the digits-only string maps back to display positions.
                    int length = 0;
                    for (int i2 = 0; i2 < primaryPhoneNumber.length(); i2++) {
                        Integer digitIndex = null;
                        char charAt = primaryPhoneNumber.charAt(i2);
                        if (Character.isDigit(charAt)) {
                            digitIndex = Integer.valueOf(length);
                        }
                        if (digitIndex != null) {
                            arrayList.add(digitIndex);
                        }
                        length++;
                    }
                    // Worked example: number "(555) 123" gives digit positions [1,2,3,6,7,8].
                    // Query "51" is found at 2 in "555123", so the span runs from position 3 to
                    // position 6 plus 1, highlighting "5) 1".
                    if (indexOf < arrayList.size() && digitsQuery.length() + indexOf <= arrayList.size()) {
                        int intValue = ((Number) arrayList.get(indexOf)).intValue();
                        int[] range = {intValue, ((Number) arrayList.get((digitsQuery.length() + indexOf) - 1)).intValue() + 1};
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Colour and bold cover the
                        // same range.
                        numberText.setSpan(new android.text.style.ForegroundColorSpan(this.activity.getColor(R.color.colorApp)), range[0], range[1], 33);
                        numberText.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), range[0], range[1], 33);
                    }
                }
            }
            ((SuggestedViewHolder) viewHolder).getBinding().txtSubTitle.setText(numberText);
            String query = this.searchQuery;
            // An empty name yields an empty title, which sends the row to the number-only layout
            // below.
            if (fullName.length() == 0) {
                charSequence = new SpannableString("");
            } else {
                SpannableString nameText = new SpannableString(fullName);
                if (query != null && query.length() != 0) {
                    String nameDigitsQuery = new Regex("[^0-9]").replace(query, "");

                    if (nameDigitsQuery.length() != 0) {
                        // Any exception during T9 matching is logged, and the name is shown
                        // without a highlight.
                        try {
                            // strip skipped characters from the name, remembering where each kept one came from
                            StringBuilder sb = new StringBuilder();
                            ArrayList arrayList2 = new ArrayList();
                            // Whitespace is dropped and the list maps each kept character back to
                            // its index in the full name. For example "Ann Lee" becomes "AnnLee"
                            // with mapping [0,1,2,4,5,6].
                            int length2 = 0;
                            for (int i3 = 0; i3 < fullName.length(); i3++) {
                                char charAt2 = fullName.charAt(i3);
                                if (!CharsKt.isWhitespace(charAt2)) {
                                    sb.append(charAt2);
                                    arrayList2.add(length2);
                                }
                                length2++;
                            }
                            String strippedName = sb.toString();
                            int indexOf2 = StringsKt.indexOf(T9Converter.toT9Digits(strippedName), nameDigitsQuery, 0, false);
                            // Match positions in the T9 string are read as positions in the
                            // stripped name. The size check keeps the end index inside the
                            // mapping.
                            if (indexOf2 != -1 && nameDigitsQuery.length() + indexOf2 <= arrayList2.size()) {
                                int intValue2 = ((Number) arrayList2.get(indexOf2)).intValue();
                                int[] iArr2 = {intValue2, ((Number) arrayList2.get((nameDigitsQuery.length() + indexOf2) - 1)).intValue() + 1};
                                nameText.setSpan(new android.text.style.ForegroundColorSpan(this.activity.getColor(R.color.colorApp)), iArr2[0], iArr2[1], 33);
                                nameText.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), iArr2[0], iArr2[1], 33);
                            }
                        } catch (Exception e) {
                            Log.e("KeypadAdapter", "Error in T9 conversion: " + e.getMessage());
                        }
                    }
                }
                charSequence = nameText;
            }
            // Both views are set visible here because recycled holders may have had the subtitle
            // hidden. With no name, the number moves into the title and the subtitle is hidden.
            if (charSequence.length() > 0) {
                ((SuggestedViewHolder) viewHolder).getBinding().txtTitle.setText(charSequence);
                ((SuggestedViewHolder) viewHolder).getBinding().txtTitle.setVisibility(View.VISIBLE);
                ((SuggestedViewHolder) viewHolder).getBinding().txtSubTitle.setVisibility(View.VISIBLE);
            } else {
                ((SuggestedViewHolder) viewHolder).getBinding().txtSubTitle.setVisibility(View.GONE);
                ((SuggestedViewHolder) viewHolder).getBinding().txtTitle.setText(numberText);
            }
            ((SuggestedViewHolder) viewHolder).getBinding().btnCall.setOnClickListener(new SuggestionClickListener(this, viewHolder, primaryPhoneNumber));
            // Listeners are recreated on every bind so a recycled holder never keeps a previous
            // contact's number. The row listener also carries the name.
            viewHolder.itemView.setOnClickListener(new SuggestionClickListener(this, viewHolder, primaryPhoneNumber, fullName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new holder wraps a freshly inflated SuggestedItemBinding.
        SuggestedItemBinding suggestedItemBinding = SuggestedItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
        return new SuggestedViewHolder(suggestedItemBinding);
    }

}
