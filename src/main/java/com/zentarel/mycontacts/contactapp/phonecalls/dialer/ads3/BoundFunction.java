package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
// imports of the library copies below (InMobi, kotlinx-coroutines job): not in the build
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.ChildJob;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hc;
import com.inmobi.media.be;
import com.inmobi.media.ya;
*/

/**
 * Dispatches one of four unrelated calls by caseId. The types of target, input and extra change per
 * case. The invoke argument must match each case: an AdLoadResult, InMobiNative or
 * Throwable. Any caseId above 4 falls to the default branch.
 */
public final class BoundFunction implements Function1 {
    public final int caseId;
    public final Object target;
    public final Object input;
    public final Object extra;

    public BoundFunction(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.target = obj;
        this.input = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.target;
                Activity activity = (Activity) this.input;
                Function0 function0 = (Function0) this.extra;
                AdLoadResult adLoadResult = (AdLoadResult) obj;
                InterstitialAdManager.handleTimerAdResult(interstitialAdManager, activity, function0, adLoadResult);
                // Only case 0 returns Unit; every other case returns whatever its delegated call
                // returns.
                return Unit.INSTANCE;
            // library copy (InMobi, lifecycle Transformations internals): not in the build; no caller builds these kinds
/*
            case 3:
                AdMetaInfo info = (AdMetaInfo) this.extra;
                InMobiNative nativeAd = (InMobiNative) obj;
                return Hc.a((Hc) this.target, (be) this.input, info, nativeAd);
            case 4:
                ChildJob childJob = (ChildJob) this.extra;
                Throwable th = (Throwable) obj;
                return ya.a((ya) this.target, (String) this.input, childJob, th);
            default:
                return Transformations.HISPj7KHQ7((Function1) this.target, (Ref.ObjectRef) this.input, (MediatorLiveData) this.extra, obj);
*/
            default:
                throw new IllegalStateException("kind " + this.caseId);
        }
    }
}
