package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdShowResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem;
import kotlinx.coroutines.BuildersKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem;
// (coroutines2.Event and components.ActionRunner, case 20: no class in the build.)
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Event;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeContactGroupAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialDeleter;
// InMobi SDK classes (cases 21 to 28 and default): the SDK is not in this build, so they stay as comments.
/*
import com.inmobi.media.Bh;
import com.inmobi.media.I2;
import com.inmobi.media.La;
import com.inmobi.media.Q5;
import com.inmobi.media.V5;
import com.inmobi.media.W;
import com.inmobi.media.Z;
import com.inmobi.media.a2;
import com.inmobi.media.a6;
import com.inmobi.media.ce;
import com.inmobi.media.ci;
import com.inmobi.media.ff;
import com.inmobi.media.m4;
import com.inmobi.media.te;
*/

import java.util.Set;

import org.json.JSONObject;

// Dispatches merged single-argument lambdas by case index.
public final class ItemClickListener implements kotlin.jvm.functions.Function1{
    /**
     * Selects which branch invoke runs. The runtime type expected for target and p1 depends on
     * this value, so a mismatched pairing fails with ClassCastException at invoke time, not at
     * construction.
     */
    public final int caseIndex ;
    public final Object target;
    public ItemClickListener(Object t, int condition){
        caseIndex = condition;
        target = t;
    }
    @Override
    public final Object invoke(Object p1) {
        // Branches with no real result return this shared Unit instance. Case 20 is the exception
        // and returns null.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseIndex){
            case 0:
                // p1 is ignored here. The result comes from target alone.
                return ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.QueryCallable)target).invoke();
            case 1: {
                // DatabaseManager and sqlite.Step name no class in the build, and no caller uses case 1.
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.Step step = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.Step)p1;
                DatabaseManager.handleStep((DatabaseManager)target,step);
                return unit;
                */
                throw new IllegalStateException("ItemClickListener case 1: no class in the build");
            }
            case 2:
                return ((kotlin.jvm.functions.Function0)target).invoke();
            case 3: {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdLoadResult result = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdLoadResult)p1;
                // A null argument throws before the action runs. The load result is not inspected,
                // so any outcome continues into the same action.
                Intrinsics.checkNotNullParameter(result, "it");
                ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction)this.target).invoke();
                return unit;
            }
            // Cases 4 and 5, the DAOs' connection lambdas, are in dao.DaoTargetQuery.
            case 6: {
                String number = (String) p1;
                Intrinsics.checkNotNullParameter(number, "number");
                FragmentActivity activity = ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.FavoriteCallFragment)target).getActivity();
                // The call is placed only while the fragment is attached. A detached fragment has
                // no activity, and the click is then dropped without feedback. Cases 8 and 11
                // follow the same rule.
                if ((activity != null ? (Context)activity : null) != null) {
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils.startCallToNumber(activity, number, -1);
                }
                return unit;
            }
            case 7: {
                AdShowResult adShowResult = (AdShowResult) p1;
                int idx = CallerIdActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(adShowResult, "adResult");
                // Only the constant whose ordinal is 2 updates preferences. Reordering the
                // AdShowResult constants changes which outcome matches here.
                if (adShowResult.ordinal() == 2) {
                    CallerIdActivity callerIdActivity = ((CallerIdActivity) this.target);
                    callerIdActivity.updateRadioSelection(false);
                    // The current time is stored before the after_call flag is cleared.
                    new com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs(callerIdActivity).putLong(System.currentTimeMillis(), "after_call_time");
                    new com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs(callerIdActivity).putBoolean("after_call", false);
                }
                return unit;
            }
            case 8: {
                String number1 = (String) p1;
                Intrinsics.checkNotNullParameter(number1, "number");
                FragmentActivity activity = ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoriteFragment)target).getActivity();
                if ((activity != null ? (Context)activity : null) != null) {
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils.startCallToNumber(activity, number1, -1);
                }
                return unit;
            }
            case 9: {
                Void unused = (Void) p1;
                int idx = FeedbackActivity.DEFAULT_VALUE;
                // A duration of 1 is Toast.LENGTH_LONG. The toast is shown before the controller
                // is reset.
                Toast.makeText((Context)this.target, ((FeedbackActivity)this.target).getString(R.string.contact_feedback_sent_successfully), 1 ).show();
                ((FeedbackActivity)this.target).getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 10: {
                // rating.RatingDialog is dialogs.ReviewDialog, whose onReviewSucceeded is private and runs from its own listener; no caller uses case 10.
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating.RatingDialog ratingDialog = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating.RatingDialog) target;
                Void unused1 = (Void) p1;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating.RatingDialog.onReviewSucceeded(ratingDialog);
                return unit;
                */
                throw new IllegalStateException("ItemClickListener case 10: ReviewDialog handles its own review result");
            }
            case 11: {
                String number2 = (String) p1;
                Intrinsics.checkNotNullParameter(number2, "number");
                FragmentActivity activity = ((androidx.fragment.app.Fragment)target).getActivity();
                if ((activity != null ? (Context)activity : null) != null) {
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils.startCallToNumber(activity, number2, -1);
                }
                return unit;
            }
            case 12: {
                DuplicateContactItem item = (DuplicateContactItem) p1;
                int index = DuplicateNameListActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(item, "item");
                DuplicateNameListActivity duplicateNameListActivity = (DuplicateNameListActivity) this.target;
                // Cases 12 and 13 differ only in the source activity type and the merge_type
                // extra, BY_NAME here and BY_NUMBER there.
                Intent intent = new Intent(duplicateNameListActivity, (Class) MergeDetailListActivity.class);
                intent.putExtra("contact_type", item.getContactType());
                intent.putExtra("account_name", item.getAccountName());
                intent.putExtra("merge_type", "BY_NAME");
                int step = StartupFlags.DEFAULT_STEP;
                AdsUtils.startIntentWithAd(duplicateNameListActivity, intent);
                return unit;
            }
            case 13: {
                DuplicateContactItem item = (DuplicateContactItem) p1;
                int index = DuplicateNumberListActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(item, "item");
                DuplicateNumberListActivity duplicateNameListActivity = (DuplicateNumberListActivity) target;
                Intent intent = new Intent(duplicateNameListActivity, (Class) MergeDetailListActivity.class);
                intent.putExtra("contact_type", item.getContactType());
                intent.putExtra("account_name", item.getAccountName());
                intent.putExtra("merge_type", "BY_NUMBER");
                int step = StartupFlags.DEFAULT_STEP;
                AdsUtils.startIntentWithAd(duplicateNameListActivity, intent);
                return unit;
            }
            case 14: {
                ContactGroup contactGroup = (ContactGroup) p1;
                Intrinsics.checkNotNullParameter(contactGroup, "contactGroup");
                ((MergeDetailListActivity) this.target).getViewModel().dispatch(new MergeContactGroupAction(contactGroup));
                Toast.makeText((Context) target, ((MergeDetailListActivity) target).getString(R.string.contact_merging_contact_for_string) + " " + contactGroup.getName() + "...", 0).show();
                return unit;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((CallItem) p1, "callItem");
                // The call item is only null-checked and is not passed on, so the callback cannot
                // tell which row was clicked. A null callback makes the click a no-op.
                kotlin.jvm.functions.Function0 onItemClick = ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.PopupConfig) this.target).getOnDelete();
                if (onItemClick != null) {
                    onItemClick.invoke();
                }
                return unit;
            }
            case 16: {
                SpeedDialItem speedDialItem = (SpeedDialItem) p1;
                Intrinsics.checkNotNullParameter(speedDialItem, "speedDialItem");
                SpeedDialListActivity speedDialListActivity = (SpeedDialListActivity) target;
                SpeedViewModel speedViewModel = speedDialListActivity.speedViewModel();
                // The delete runs asynchronously in the view model's scope. The toast below
                // therefore appears before the delete finishes and regardless of its outcome.
                BuildersKt.launch(ViewModelKt.getViewModelScope(speedViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeedDialDeleter(speedViewModel, speedDialItem));
                String string = speedDialListActivity.getString(R.string.contact_speed_dial_deleted);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText((Context) speedDialListActivity, string, 0).show();
                return unit;
            }
            case 17:
                // Returns a Boolean. Only the keys are compared, so two items with equal keys
                // match even if their other fields differ.
                // SpeedDialItem has no key; no caller uses case 17.
                /*
                return com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Intrinsics.areEqual(((SpeedDialItem) p1).getKey(), ((SpeedDialItem) target).getKey());
                */
                throw new IllegalStateException("ItemClickListener case 17: SpeedDialItem has no key");
            case 18:
                CallPreviewActivity.saveThemeIfConfirmed((CallPreviewActivity) target, (Boolean) p1);
                return unit;
            case 19:
                // A library class with scrambled names and no class in the build; no caller uses case 19.
                /*
                return com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OoOo.cWbN6pumKk.HISPj7KHQ7((com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OoOo.cWbN6pumKk) target,
                        (Context) p1);
                */
                throw new IllegalStateException("ItemClickListener case 19: no class in the build");
            case 20:
                // components.ActionRunner and coroutines2.Event name no class in the build; no caller uses case 20.
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.components.ActionRunner.handleEvent((com.zentarel.mycontacts.contactapp.phonecalls.dialer.components.ActionRunner) target, (Event) p1);
                // Returns null, not Unit. Callers must not assume a non-null result.
                return null;
                */
                throw new IllegalStateException("ItemClickListener case 20: no class in the build");
            // Cases 21 to 28 and the default copy InMobi SDK internals; the SDK is not in this build.
            /*
            case 21:
                return Bh.a((Set) this.target, (m4) p1);
            case 22:
                return La.a((La) this.target, (I2) p1);
            case 23:
                return Q5.a((Q5) this.target, (JSONObject) p1);
            case 24:
                return V5.a((V5) this.target, (JSONObject) p1);
            case 25:
                return Z.a((Z) this.target, (W) p1);
            case 26:
                return a2.a((a2) this.target, (a6) p1);
            case 27:
                return ce.a((te) this.target, ((Short) p1).shortValue());
            case 28:
                return ci.a((ci) this.target, (Boolean) p1);
            // Every index not listed above, including negative values, lands here and casts p1 to
            // Throwable.
            default:
                return ff.a((ff) this.target, (Throwable) p1);
            */
            default:
                throw new IllegalStateException("ItemClickListener case " + caseIndex + ": InMobi SDK lambda, not in this build");
        }
    }
}
