/*
 * Implements a suspend lambda with two modes, chosen by the mode field, which also decides what
 * primary and secondary hold. In mode 0 the lambda takes a list of fetched items and a DataSource.
 * It appends prepared items to the source's list, refreshes its adapter, then shows any cached
 * sponsored items. Any other mode loads an AdView with an AdRequest. create and invoke both build
 * a fresh instance with the same objects, and invokeSuspend runs the body once without ever
 * suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adsource.AdItemSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinebase.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinestate.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

// mode 0 appends loaded items to a DataSource, any other mode loads an AdView with an AdRequest
public final class AdLoadContinuation extends SuspendLambda implements Function2 {
    /**
     * 0 selects the list path; any other value selects the AdView path, and create and invoke pass
     * 1 for it.
     */
    public final int mode;
    /**
     * Holds a List in mode 0 and an AdView otherwise; the casts below throw ClassCastException if
     * the pair does not match the mode.
     */
    public final Object primary;
    /**
     * Holds a DataSource in mode 0 and an AdRequest otherwise.
     */
    public final Object secondary;

    public AdLoadContinuation(Object primary, Object secondary, Continuation2 continuation2, int mode) {
        // Arity 2 matches Function2, which takes a CoroutineScope and a Continuation2.
        super(2, continuation2);
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.mode) {
            case 0:
                // Casting here makes a mismatched pair fail when the coroutine is created, before
                // the body runs.
                return new AdLoadContinuation((List) this.primary, (DataSource) this.secondary, continuation2, 0);
            default:
                return new AdLoadContinuation((AdView) this.primary, (AdRequest) this.secondary, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                // Mode 0 returns the body's result, which is either Unit or the Integer that Log
                // returns.
                return ((AdLoadContinuation) new AdLoadContinuation((List) this.primary, (DataSource) this.secondary, continuation2, 0)).invokeSuspend(Unit.INSTANCE);
            default:
                AdLoadContinuation continuation = new AdLoadContinuation((AdView) this.primary, (AdRequest) this.secondary, continuation2, 1);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                // The AdView path ignores the body's result and always returns Unit.
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failed result, so the body only runs after success.
                ResultKt.throwOnFailure(obj);
                List list = (List) this.primary;
                // A null or empty list skips all UI work, and the result becomes the Integer
                // returned by Log.d.
                if (list != null && !list.isEmpty()) {
                    DataSource dataSource = (DataSource) this.secondary;
                    AdItemSource adItemSource = dataSource.itemSource;
                    // Throws if the DataSource has no item source yet, because prepareItems needs
                    // its config position.
                    Intrinsics.checkNotNull(adItemSource);
                    List newItems = DataSource.prepareItems(dataSource, list, ((AdUnitConfig) adItemSource.config).position);
                    dataSource.items.addAll(newItems);
                    androidx.recyclerview.widget.OooO0OO adapter = dataSource.pulseViewAdapter;
                    if (adapter == null) {
                        // Throws if the adapter was never assigned before this coroutine ran.
                        Intrinsics.throwUninitializedPropertyAccessException("pulseViewAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    // sponsoredItems is a static shared list; when it is null only an info line is
                    // logged.
                    ArrayList sponsoredItems = SponsoredCache.sponsoredItems;
                    if (sponsoredItems != null) {
                        DataSource.showSponsoredItems(dataSource, sponsoredItems);
                    } else {
                        result = Integer.valueOf(Log.i("mireTix", "No sponsored items to display!"));
                    }
                } else {
                    result = Integer.valueOf(Log.d("mireTix", "No new items to display."));
                }
                return result;
            default:
                CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before touching the AdView.
                ResultKt.throwOnFailure(obj);
                ((AdView) this.primary).loadAd((AdRequest) this.secondary);
                return result;
        }
    }
}
