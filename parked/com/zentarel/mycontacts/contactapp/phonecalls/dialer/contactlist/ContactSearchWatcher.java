/*
 * Text watcher that turns edits in a search box into searches, with afterTextChanged doing all the
 * work. In mode 0 it trims the text and, if the text changed, sends a SearchRequest to the
 * select-contact screen's view model. In any other mode it reads the EditText, passes the query to
 * the search adapter, starts a search and updates the clear button. beforeTextChanged and
 * onTextChanged route by the same mode to private handlers whose bodies are empty.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactListAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import kotlin.text.StringsKt;

/**
 * One watcher serves two screens. Mode 0 is the select-contact search, with target an ObjectRef; any
 * other mode is SearchActivity, with target its EditText. A mismatched target fails the casts in
 * afterTextChanged.
 */
public final class ContactSearchWatcher implements TextWatcher {
    public final BaseActivity activity;
    public final int mode;
    public final Object target;

    public ContactSearchWatcher(Object target, BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = target;
        this.activity = activity;
    }

    private void beforeSelectTextChanged(int start, int count, int after, CharSequence text) {
    }

    private void beforeSearchTextChanged(int start, int count, int after, CharSequence text) {
    }

    private void onSelectTextChanged(int start, int before, int count, CharSequence text) {
    }

    private void onSearchTextChanged(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        BaseActivity baseActivity = this.activity;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                String text;
                // A null Editable or null text becomes the query "", and surrounding spaces are
                // trimmed, so "  ann " and "ann" count as the same search.
                if (editable == null || (text = editable.toString()) == null || (str = StringsKt.trim((CharSequence) text).toString()) == null) {
                    str = "";
                }
                ObjectRef queryRef = (ObjectRef) obj;
                // A SearchRequest is sent only when the text differs from the last value stored in
                // queryRef.element, so repeated callbacks with the same text send nothing. The
                // value is stored before dispatch.
                if (!str.equals(queryRef.element)) {
                    queryRef.element = str;
                    int i = SelectContactActivity.RESULT_OK_CODE;
                    ((SelectContactActivity) baseActivity).getViewModel().dispatch(new SearchRequest(str));
                }
                break;
            default:
                // Unlike mode 0, this query is taken untrimmed from the EditText itself rather
                // than from the Editable argument.
                String query = ((EditText) obj).getText().toString();
                SearchActivity searchActivity = (SearchActivity) baseActivity;
                // The adapter may be null, and then only the search launch and the clear-button
                // update happen.
                ContactListAdapter contactListAdapter = searchActivity.getSearchAdapter();
                if (contactListAdapter != null) {
                    contactListAdapter.setSearchQuery(query);
                }
                // The adapter gets the query first, then the search starts, and last the clear
                // button is updated from the raw Editable.
                SearchActivity.launchSearch(searchActivity, query);
                SearchActivity.updateClearButton(searchActivity, editable);
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Both the before and on handlers are empty, so these switches only route by mode and
        // change nothing.
        switch (this.mode) {
            case 0:
                beforeSelectTextChanged(start, count, after, charSequence);
                return;
            default:
                beforeSearchTextChanged(start, count, after, charSequence);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                onSelectTextChanged(start, before, count, charSequence);
                return;
            default:
                onSearchTextChanged(start, before, count, charSequence);
                return;
        }
    }
}
