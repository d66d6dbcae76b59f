/*
 * Serves as one click listener for several unrelated screens, choosing its behaviour from kind and
 * casting four untyped slots to whatever that kind needs. Kind 0 confirms a custom phone label
 * typed in a dialog, and kind 1 toggles one export checkbox. Kind 2 makes a group of checkboxes
 * behave as a single choice, and kind 3 hands a selection to CheckboxBinder for import. Higher
 * kinds toggle a call-history row while the adapter is in selection mode. Because the slots are
 * Object, the caller must pass arguments in the order that the chosen kind casts them.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import android.app.Dialog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport.CheckboxBinder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport.ContactExportManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport.CustomCheckboxItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport.CustomCheckboxItem2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.CallViewHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.SelectableHistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; what first through fourth hold depends entirely on this
     * value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic constructor usable with any kind; for kind 0 the slots are the EditText, the
     * PhoneTypeSelection, the Dialog and the AddContactActivity, in that order.
     */
    public ClickDispatcher2(Object etMessage, Object phoneTypeSelection, Object popup, Object activity, int i) {
        this.kind = i;
        this.first = etMessage;
        this.second = phoneTypeSelection;
        this.third = popup;
        this.fourth = activity;
    }

    /**
     * Fixes kind to 1 so the stored item, manager, circle icon and label text line up with the
     * casts in the checkbox-toggle branch.
     */
    public ClickDispatcher2(CustomCheckboxItem2 customCheckboxItem2, ContactExportManager contactExportManager, ImageView ivCheckboxCircle, TextView tvCheckboxText, TextView tVAccountType) {
        this.kind = 1;
        this.first = customCheckboxItem2;
        this.second = contactExportManager;
        this.third = ivCheckboxCircle;
        this.fourth = tvCheckboxText;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                // Custom phone label entered in the dialog
                String obj5 = StringsKt.trim((CharSequence) String.valueOf(obj4 != null ? ((EditText) obj4).getText() : null)).toString();
                // Blank or whitespace-only input keeps the dialog open and shows a toast instead.
                if (obj5.length() > 0) {
                    PhoneTypeSelection phoneTypeSelection2 = (PhoneTypeSelection) obj3;
                    int i1 = phoneTypeSelection2.index;
                    // Whatever the index, the trimmed text becomes the visible label and both type
                    // inputs store the index of the last, custom label, e.g. "7" when
                    // getPhoneTypeLabels returns eight entries.
                    switch (i1) {
                        default:
                            if (phoneTypeSelection2.row.errorText != null) {
                                phoneTypeSelection2.row.errorText.setText(obj5);
                            }
                            if (phoneTypeSelection2.row.firstInput != null) {
                                phoneTypeSelection2.row.firstInput.setText(String.valueOf(AddContactActivity.getPhoneTypeLabels(phoneTypeSelection2.activity).length - 1));
                            }
                            if (phoneTypeSelection2.row.thirdInput != null) {
                                phoneTypeSelection2.row.thirdInput.setText(String.valueOf(AddContactActivity.getPhoneTypeLabels(phoneTypeSelection2.activity).length - 1));
                            }
                            break;
                        case 0:
                            if (phoneTypeSelection2.row.errorText != null) {
                                phoneTypeSelection2.row.errorText.setText(obj5);
                            }
                            if (phoneTypeSelection2.row.firstInput != null) {
                                phoneTypeSelection2.row.firstInput.setText(String.valueOf(AddContactActivity.getPhoneTypeLabels(phoneTypeSelection2.activity).length - 1));
                            }
                            if (phoneTypeSelection2.row.thirdInput != null) {
                                phoneTypeSelection2.row.thirdInput.setText(String.valueOf(AddContactActivity.getPhoneTypeLabels(phoneTypeSelection2.activity).length - 1));
                            }
                            break;
                    }
                    ((Dialog) obj2).dismiss();
                    return;
                }
                AddContactActivity addContactActivity = (AddContactActivity) obj;
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(addContactActivity, addContactActivity.getString(R.string.contact_please_enter_a_message), 0).show();
                return;
            case 1:
                CustomCheckboxItem2 customCheckboxItem2 = (CustomCheckboxItem2) obj4;
                // Flips the item's state first, then redraws the icon and text from the new value
                // so the view matches the model.
                customCheckboxItem2.setChecked(!customCheckboxItem2.isChecked());
                ((ContactExportManager) obj3).updateCheckboxUI((ImageView) obj2, (TextView) obj, customCheckboxItem2.isChecked());
                return;
            case 2:
                // Single choice: only the clicked item stays checked
                ArrayList arrayList = (ArrayList) obj4;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ((CustomCheckboxItem) next).setChecked(false);
                }
                ((CustomCheckboxItem) obj3).setChecked(true);
                // Assumes the LinearLayout's children are in the same order as the list and that
                // there are at least as many children. Each child is redrawn from its item's new
                // state, e.g. clicking the third of four items leaves only child 2 drawn as
                // checked.
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    View childAt = ((LinearLayout) obj2).getChildAt(i2);
                    ImageView imageView = (ImageView) childAt.findViewById(R.id.iv_checkbox_circle);
                    TextView textView = (TextView) childAt.findViewById(R.id.tv_checkbox_text);
                    TextView textView2 = (TextView) childAt.findViewById(R.id.tv_AccountType);
                    boolean isChecked = ((CustomCheckboxItem) arrayList.get(i2)).isChecked();
                    ((CheckboxBinder) obj).updateCheckState(imageView, textView, isChecked);
                }
                return;
            case 3:
                // Passes the item list, the binder, the dialog and the file Uri to
                // CheckboxBinder's import helper; this branch does no filtering itself.
                CheckboxBinder.access$importSelected((ArrayList) obj4, (CheckboxBinder) obj3, (Dialog) obj2, (Uri) obj);
                return;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter) obj4;
                // Outside selection mode the click is ignored. Inside it, the item's selected flag
                // is flipped, the row icon is redrawn, and then the adapter is told so it can
                // react to the new selection.
                if (HistoryAdapter.isSelectionMode(historyAdapter)) {
                    SelectableHistoryEntity item = (SelectableHistoryEntity) obj3;
                    item.setSelected(!item.isSelected());
                    ImageView imageView2 = (ImageView) obj;
                    boolean selected = item.isSelected();
                    CallViewHolder.setSelectionIcon(imageView2, selected);
                    historyAdapter.notifySelectionChanged();
                    return;
                }
                return;
        }
    }
}
