package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a recent search (or on its clear icon) in SearchAdapter; it is kept as the adapter's
 * Function1 listener.
 */
public interface SearchItemCallback extends Function1<SearchEntity, Unit> {
}
