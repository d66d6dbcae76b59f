/*
 * Zero-argument callback that deletes contacts chosen in the search screen and then reports back
 * to it. Mode 0 checks WRITE_CONTACTS, shows a progress dialog and launches
 * DeleteContactsCoroutine in the activity's lifecycle scope. It hands that coroutine a mode 1
 * instance of this class as the completion callback, plus a QueryDispatcher for messages. Mode 1
 * passes the same contact list to SearchActivity.onContactsDeleted.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.DeleteContactsCoroutine;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

import java.util.ArrayList;

public final class ContactDeleteAction implements kotlin.jvm.functions.Function0 {
    // 0 deletes the contacts, 1 is the callback run once they are deleted
    public final int mode;
    public final SearchActivity activity;
    public final ArrayList contacts;

    /**
     * The two constructors differ only in argument order: activity first gives mode 0, and list
     * first gives mode 1.
     */
    public ContactDeleteAction(SearchActivity searchActivity, ArrayList arrayList) {
        this.mode = 0;
        this.activity = searchActivity;
        this.contacts = arrayList;
    }

    public ContactDeleteAction(ArrayList arrayList, SearchActivity searchActivity) {
        this.mode = 1;
        this.contacts = arrayList;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                GlobalContactDeleteManager globalContactDeleteManager = searchActivity.userPreferences;
                // The manager is a late-initialised property, so reading it before it is set
                // throws instead of carrying on with null.
                if (globalContactDeleteManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("globalContactDeleteManager");
                    throw null;
                }
                ArrayList arrayList = this.contacts;
                ContactDeleteAction contactDeleteAction = new ContactDeleteAction(arrayList, searchActivity);
                QueryDispatcher queryDispatcher = new QueryDispatcher(23);
                // A result of 0 is PERMISSION_GRANTED. Without the permission, no dialog or
                // coroutine starts and only the message goes to the dispatcher.
                if (androidx.core.content.ContextCompat.checkSelfPermission(searchActivity, "android.permission.WRITE_CONTACTS") == 0) {
                    ProgressDialog progressDialog = new ProgressDialog(searchActivity);
                    progressDialog.show();
                    // Because the coroutine runs in the lifecycle scope, it is cancelled when the
                    // activity is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteContactsCoroutine(globalContactDeleteManager, searchActivity, arrayList, progressDialog, contactDeleteAction, queryDispatcher, null));
                } else {
                    queryDispatcher.invoke("Write contacts permission is required to delete contacts");
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ArrayList arrayList = this.contacts;
                SearchActivity.onContactsDeleted(this.activity, arrayList);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
