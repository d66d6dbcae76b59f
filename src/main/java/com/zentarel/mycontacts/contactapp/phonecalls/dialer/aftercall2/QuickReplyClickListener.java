/*
 * Handles two unrelated clicks, chosen by which constructor built the listener. Kind 0 belongs to
 * a quick reply row in QuickResponsesFragment and sends that reply as an SMS. Kind 1 belongs to a
 * row in LanguageAdapter and moves the adapter's selection to this row. The shared fields hold the
 * owner, the row position and the row's data, and are cast back according to the kind.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.LanguageAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.LanguageOption;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection.LanguageSelectionHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.ViewClickHelper;

public final class QuickReplyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object value;

    public QuickReplyClickListener(QuickResponsesFragment quickResponsesFragment, int i, String str) {
        this.kind = 0;
        this.target = quickResponsesFragment;
        this.position = i;
        this.value = str;
    }

    public QuickReplyClickListener(LanguageAdapter languageAdapter, LanguageOption languageItem, int i) {
        this.kind = 1;
        this.target = languageAdapter;
        this.value = languageItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewClickHelper.onViewClicked(view);
                // Positions count from zero, so the first reply produces the event name
                // "quickreply1".
                String eventName = "quickreply" + (this.position + 1);
                QuickResponsesFragment fragment = (QuickResponsesFragment) this.target;
                fragment.startCall(eventName);
                // The SMS is sent only while the fragment is attached to a context.
                if (fragment.getContext() != null) {
                    fragment.sendSmsMessage((String) this.value);
                }
                return;
            default:
                LanguageAdapter adapter = (LanguageAdapter) this.target;
                boolean userSelected = LanguageAdapter.hasUserSelected(adapter);
                LanguageOption item = (LanguageOption) this.value;
                // The first selection through this adapter reports true to the listener and marks
                // the adapter, so every later selection reports false.
                if (!userSelected) {
                    LanguageSelectionHandler listener = LanguageAdapter.getListener(adapter);
                    String code = item.getCode();
                    ((LanguageSelectionHandler) listener).onLanguageSelected(code, true);
                    LanguageAdapter.markUserSelected(adapter);
                } else {
                    LanguageSelectionHandler listener = LanguageAdapter.getListener(adapter);
                    String code = item.getCode();
                    ((LanguageSelectionHandler) listener).onLanguageSelected(code, false);
                }
                // Read before the update so the old row can be refreshed below.
                int previousPosition = LanguageAdapter.getSelectedPosition(adapter);
                int currentPosition = this.position;
                LanguageAdapter.setSelectedPosition(adapter, currentPosition);
                LanguageAdapter.setSelectedCode(adapter, item.getCode());
                LanguageAdapter.setSelectedName(adapter, LanguageAdapter.resolveName(adapter, item.getName()));
                adapter.notifyItemChanged(currentPosition);
                // Refresh the previously selected row so it loses its selected state
                if (previousPosition >= 0 && previousPosition != currentPosition
                        && previousPosition < LanguageAdapter.getItems(adapter).size()) {
                    adapter.notifyItemChanged(previousPosition);
                }
                return;
        }
    }
}
