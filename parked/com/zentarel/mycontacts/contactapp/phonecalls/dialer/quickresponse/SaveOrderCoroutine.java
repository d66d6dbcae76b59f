/*
 * Persists the quick-response order and the edited defaults as JSON strings in a coroutine. The
 * list and the AdHost holder are captured at construction, and the holder's value is read when
 * invokeSuspend runs, not when the coroutine was built. Each write fetches the preference object
 * again and is skipped when that lookup gives null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdHost;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class SaveOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickResponseActivity this$0;
    public final ArrayList $list;
    public final AdHost $defaultsHolder;

    public SaveOrderCoroutine(QuickResponseActivity quickResponseActivity, ArrayList arrayList, AdHost adHost, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = quickResponseActivity;
        this.$list = arrayList;
        this.$defaultsHolder = adHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveOrderCoroutine(this.this$0, this.$list, this.$defaultsHolder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveOrderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QuickResponseActivity quickResponseActivity = this.this$0;
        PhoneCallPrefs prefs = QuickResponseActivity.getPreferenceClass(quickResponseActivity);
        if (prefs != null) {
            // Gson turns the list into a JSON array string stored under quick_items_order; for
            // example, a list of two strings becomes a two-element JSON array.
            prefs.putString("quick_items_order", new Gson().toJson(this.$list));
        }
        PhoneCallPrefs prefs2 = QuickResponseActivity.getPreferenceClass(quickResponseActivity);
        if (prefs2 != null) {
            // The holder's value is serialized as found, so whatever map a load step put there,
            // with its later edits, is what gets stored under edited_defaults.
            prefs2.putString("edited_defaults", new Gson().toJson(this.$defaultsHolder.value));
            return Unit.INSTANCE;
        }
        return null;
    }
}
