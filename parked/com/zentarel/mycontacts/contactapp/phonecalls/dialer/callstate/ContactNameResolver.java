/*
 * Runs as a coroutine body that finds a display name and photo for the number in contact.element,
 * then hands the filled CallContact to callback. create copies the captured context, reference,
 * holder, fallback name and callback into a new instance for each start. invoke builds one such
 * instance and runs invokeSuspend once with Unit. The lookup goes through Wja3o2vx62.OooOOO0 with
 * the context and number, and the Pair it returns supplies both the name and the photo.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.CallContact;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;

public final class ContactNameResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ObjectRef contact;
    public final CallContact resultHolder;
    public final String fallbackName;
    public final Function1 callback;

    public ContactNameResolver(Context context, ObjectRef contact, CallContact resultHolder, String fallbackName, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.contact = contact;
        this.resultHolder = resultHolder;
        this.fallbackName = fallbackName;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String fallbackName = this.fallbackName;
        Function1 callback = this.callback;
        return new ContactNameResolver(context, contact, resultHolder, fallbackName, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactNameResolver contactNameResolver = (ContactNameResolver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, and invoke always returns Unit.
        contactNameResolver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String number;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Wja3o2vx62.OooOo0O(obj);
        // contact.element is read as the number passed to the lookup.
        number = (String) contact.element;
        Pair contactLookupResult = Wja3o2vx62.OooOOO0(this.context, number);
        String sb = (String) contactLookupResult.eyd3OXAZgV();
        String name;
        // A null or empty name from the lookup is replaced by fallbackName, so setName never gets
        // an empty string; for example a result of "" stores fallbackName.
        if (sb != null) {
            name = sb.length() == 0 ? this.fallbackName : sb;
        } else {
            name = this.fallbackName;
        }
        resultHolder.setName(name);
        // The photo is set only when the DxDJysLV5r value is non-null, and it is stored as its
        // String.valueOf text; otherwise the holder's earlier photo stays.
        if (contactLookupResult.DxDJysLV5r() != null) {
            resultHolder.setPhotoUri(String.valueOf(contactLookupResult.DxDJysLV5r()));
        }
        // callback runs on the same thread, only after the name and photo are set, and gets the
        // same resultHolder object passed in at construction.
        this.callback.invoke(resultHolder);
        return Unit.INSTANCE;
    }
}
