/*
 * Wraps two deferred calls behind one Function1, picked by which constructor built it. The ad
 * constructor sets case 0, and invoke then forwards the AdLoadResult with the activity, manager,
 * close action and flag to InterstitialAdManager.handleShowResult. The context constructor sets
 * case 1, and invoke then takes a nullable HistoryEntity, adds it to the intent as JSON and passes
 * the context, string, intent, icon and two texts to the AfterCallManager handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.MobStateReceiver;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.UiUtilsKt;
import com.google.gson.Gson;

public final class DeferredAction implements Function1 {
    /**
     * Set only by the constructors, 0 for the ad form and 1 for the context form; invoke treats
     * any value other than 0 as the context form.
     */
    public final int caseId;
    /**
     * Its meaning depends on the case: it is the first argument of handleShowResult, or the last
     * argument of onPhoneStateChanged.
     */
    public final boolean flag;
    public final Object target;
    public final Object input;
    public final Object extra;

    public DeferredAction(Activity activity, InterstitialAdManager interstitialAdManager, Function0 function0, boolean z) {
        this.caseId = 0;
        this.flag = z;
        this.target = interstitialAdManager;
        this.input = activity;
        this.extra = function0;
    }

    public DeferredAction(Context context, String str, Intent intent, boolean z) {
        this.caseId = 1;
        this.target = context;
        this.input = str;
        this.extra = intent;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                Function0 onClosed = (Function0) this.extra;
                AdLoadResult showResult = (AdLoadResult) obj;
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.target;
                Activity activity = (Activity) this.input;
                InterstitialAdManager.handleShowResult(this.flag, interstitialAdManager, activity, onClosed, showResult);
                return unit;

            default:
                HistoryEntity historyEntity = (HistoryEntity) obj;
                int i = MobStateReceiver.INITIAL_VALUE;
                Intent intent = (Intent) this.extra;
                // A null entity leaves the intent without the history_entity_json extra.
                if (!(historyEntity == null)) {
                    intent.putExtra("history_entity_json", new Gson().toJson(historyEntity));
                }
                AfterCallManager afterCallManager = AfterCallManager.logger.getHandler();
                // Android Q and later get the notification_icon drawable, older versions the
                // ic_logo drawable.
                int icon = UiUtilsKt.isAndroidQOrLater() ? R.drawable.notification_icon : R.drawable.ic_logo;
                Context context = (Context) this.target;
                String string = context.getString(R.string.see_info);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(R.string.tap_to_view);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                afterCallManager.onPhoneStateChanged(context, (String) this.input, intent, icon, string, string2, this.flag);
                return unit;
        }
    }
}
