/*
 * Reports a failure to open the gallery. It shows a short toast with the same message
 * LoadGalleryUriCoroutine uses for a null Uri, then enables the contact photo view again. It takes
 * no input beyond the activity. As in the other coroutine classes, invoke creates a fresh copy and
 * runs the body straight through.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactDetailBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class ShowGalleryErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddContactActivity activity;

    public ShowGalleryErrorCoroutine(AddContactActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowGalleryErrorCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowGalleryErrorCoroutine) (create((CoroutineScope) obj,
                (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons CoroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resume is rethrown here, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        AddContactActivity addContactActivity = this.activity;
        Toast.makeText(addContactActivity, addContactActivity.getString(R.string.contact_error_opening_gallery), Toast.LENGTH_SHORT).show();
        // If the binding is null, the toast still appears but the view is left as it is.
        ContactDetailBinding binding = AddContactActivity.getBinding(addContactActivity);
        if (binding != null) {
            binding.contactPhoto.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
