/*
 * A background step that turns the ads config JSON string into an AdConfig2 with Gson and stores
 * it through AdApplication.Companion.setCachedMyAdModel. BottomNavListener creates it with a null
 * continuation and launches it on the IO dispatcher; create and invoke copy the string into a
 * fresh instance and run it. If parsing throws, the error is printed and swallowed, and the cache
 * is not updated.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.Gson;

public final class ConfigParseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The raw remote-config value, which BottomNavListener only passes on when it is non-empty.
     */
    public final String json;

    public ConfigParseCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.json = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigParseCoroutine(this.json, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigParseCoroutine configParseCoroutine = (ConfigParseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        configParseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Gson maps the JSON onto AdConfig2's fields, and malformed input throws here, before
            // the cache is touched.
            AdConfig2 adConfig2 = (AdConfig2) new Gson().fromJson(this.json, (Class) AdConfig2.class);
            AdApplication.Companion adConfig3 = AdApplication.Companion;
            adConfig3.setCachedMyAdModel(adConfig2);
        } catch (Exception e) {
            // Parse errors end the coroutine quietly instead of propagating to the IO scope.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
