package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SearchAdapter's no-argument callbacks (clear all, after a row was added); kept as Function0.
 */
public interface SearchCallback extends Function0<Unit> {
}
