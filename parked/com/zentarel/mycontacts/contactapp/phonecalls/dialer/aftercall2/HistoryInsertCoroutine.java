package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.DeferredAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.OooOo00;

/**
 * Coroutine body that hands one HistoryEntity to a DeferredAction; nothing else is done with the
 * entity.
 */
public final class HistoryInsertCoroutine extends OooO00o implements OooO0oO {

    public final DeferredAction deferredAction;
    public final HistoryEntity entity;

    public HistoryInsertCoroutine(DeferredAction deferredAction, HistoryEntity historyEntity, DxDJysLV5r continuation) {
        super(2, continuation);
        this.deferredAction = deferredAction;
        this.entity = historyEntity;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        // The new instance keeps the same action and entity, bound to the given continuation.
        return new HistoryInsertCoroutine(this.deferredAction, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HistoryInsertCoroutine historyInsertCoroutine = (HistoryInsertCoroutine) create((OooOo00) obj, (DxDJysLV5r) obj2);
        OooOo0 unit = OooOo0.HISPj7KHQ7;
        // The body never suspends, so invoke returns unit only after the action has returned.
        historyInsertCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        Wja3o2vx62.OooOo0O(obj);
        // Exceptions from the action are not caught here and propagate to whoever started the
        // coroutine.
        this.deferredAction.invoke(this.entity);
        return OooOo0.HISPj7KHQ7;
    }
}
