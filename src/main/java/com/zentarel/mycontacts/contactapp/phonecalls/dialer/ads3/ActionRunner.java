package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.UnblockNumber;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
// imports of the library copies below (InMobi, kotlinx-serialization internals): not in the build
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOO.OooOOO0;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0o0o.OooO0OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0o0o.cWbN6pumKk;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0oO.OooOo0o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0oo0.OooOOO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0oo0.eyd3OXAZgV;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0ooO.OooOO0o;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateSuccess;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog;
/*
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ao;
import com.inmobi.media.c;
import com.inmobi.media.k;
import com.inmobi.media.q;
import com.inmobi.media.sn;
import com.inmobi.media.tn;
import com.inmobi.media.u5;
import com.inmobi.media.zo;
*/

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/** Runs one of several deferred actions, selected by actionId, on the two captured arguments. */
public final class ActionRunner implements Function0 {

  public final int actionId;

  public final Object firstArg;

  public final Object secondArg;

  public ActionRunner(int actionId, Object firstArg, Object secondArg) {
    this.actionId = actionId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object invoke() {
    // Every case casts both arguments to the types it expects, so an actionId paired with other
    // argument types throws ClassCastException when invoked. Cases 0 to 13 and the default return
    // this shared value; cases 14 to 20 return whatever their callee or builder produces.
    Unit unit = Unit.INSTANCE;
    switch (actionId) {
      case 0: {
        Intent intent = (Intent) secondArg;
        Activity activity = (AddContactActivity) firstArg;
        // The next screen is started before this one finishes, so the adding screen is removed
        // from the back stack once the new one opens.
        activity.startActivity(intent);
        activity.finish();
        return unit;
      }
      // library copy (a scrambled library class that no file declares): no caller builds this kind
/*
      case 1:
        ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.OyIbF7L6XB.Wja3o2vx62) firstArg)
            .HISPj7KHQ7((Intent) secondArg);
        return unit;
*/
      case 2:
        ((Activity) firstArg).startActivity((Intent) secondArg);
        return unit;
      // other-version lambda (the Kotlin screens now inline it; it needs members they no longer have): no caller builds this kind
/*
      case 3:
        ((AddContactActivity) firstArg).selectSource((CustomSourceItem) secondArg);
        return unit;
      case 4: {
        BlockActivity activity = (BlockActivity) firstArg;
        activity.prepareAction();
        BlockedContactsUtil.logEvent(activity, "block_number", "unblock");
        BlockViewModel viewModel = activity.getViewModel();
        // Only the number goes into the unblock event; the rest of the display model is not used.
        String number = ((BlockDisplayModel) secondArg).getPhoneNumber();
        viewModel.onEvent(new UnblockNumber(number));
        return unit;
      }
      case 5: {
        ContactsFragment fragment = (ContactsFragment) firstArg;
        fragment.prepareAction();
        GlobalContactDeleteManager deleteManager = fragment.globalContactDeleteManager;
        ValueProvider onFinished = new ValueProvider(7);
        ArrayList contacts = (ArrayList) secondArg;
        Context context = fragment.requireContext();
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the write permission nothing
        // is deleted, and only a short toast is shown.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context,
            "android.permission.WRITE_CONTACTS") == 0) {
          // The dialog is shown before the task starts and is passed to it, so the task receives
          // it already visible.
          ProgressDialog dialog = new ProgressDialog(fragment.requireContext());
          dialog.show();
          // Launching in the fragment's lifecycle scope cancels the deletion if the fragment's
          // lifecycle is destroyed first.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope2, continuation) -> new GlobalContactDeleteTask(deleteManager, fragment, contacts, dialog, onFinished).execute(continuation));
        } else {
          // Duration 0 is Toast.LENGTH_SHORT.
          Toast.makeText(fragment.requireContext(), "Write contacts permission is required to delete contacts",
              0).show();
        }
        return unit;
      }
      case 6: {
        ContactDetailActivity activity = (ContactDetailActivity) firstArg;
        activity.prepareAction();
        BlockedContactsUtil.logEvent(activity, "contactinfo", "block");
        ContactEntity contact = (ContactEntity) secondArg;
        PhoneCallUtils.runBlockAction(activity, new LambdaDispatcher(10, activity, contact));
        return unit;
      }
      case 7: {
        RecentCallHistoryActivity activity = (RecentCallHistoryActivity) firstArg;
        activity.prepareAction();
        BlockedContactsUtil.logEvent(activity, "recents", "blockcontact");
        ContactEntity contact = (ContactEntity) secondArg;
        PhoneCallUtils.runBlockAction(activity, new LambdaDispatcher(12, activity, contact));
        return unit;
      }
      case 8: {
        RecentCallHistoryActivity activity = (RecentCallHistoryActivity) firstArg;
        activity.prepareAction();
        BlockedContactsUtil.logAction(activity, "blockcontact");
        // This variant blocks by a raw number string, while case 7 works from a ContactEntity.
        String number = (String) secondArg;
        PhoneCallUtils.runBlockAction(activity, new LambdaDispatcher(13, activity, number));
        return unit;
      }
*/
      case 9:
        ((ItemClickListener) firstArg).invoke((CallItem) secondArg);
        return unit;
      // other-version lambda (the Kotlin screens now inline it; it needs members they no longer have): no caller builds this kind
/*
      case 10:
        RecentFragment.handleSelection((RecentFragment) firstArg, (ArrayList) secondArg);
        return unit;
      case 11:
        RecycleBinActivity.handleEntity((RecycleBinActivity) firstArg, (RecycleBinEntity) secondArg);
        return unit;
*/
      case 12: {
        SearchActivity activity = (SearchActivity) firstArg;
        activity.prepareAction();
        SearchActivity.showResults(activity);
        // Results are always shown first; a page of fewer than 50 is the last one. For example,
        // 30 results end the paging, while exactly 50 do not.
        if (((SearchStateSuccess) secondArg).getResults().size() < 50) {
          SearchActivity.loadMoreResults(activity);
        }
        return unit;
      }
      // other-version lambda (the Kotlin screens now inline it; it needs members they no longer have): no caller builds this kind
/*
      case 13: {
        String number = (String) secondArg;
        SpeedDialActivity.assignNumber((SpeedDialActivity) firstArg, number);
        return unit;
      }
*/
      // library copy (InMobi, kotlinx-serialization JsonNamesMap): not in the build; no caller builds these kinds
/*
      case 14:
        return Ao.a((View) firstArg, (zo) secondArg);
      case 15:
        return c.a((c) firstArg, (u5) secondArg);
      case 16:
        return q.a((Context) firstArg, (k) secondArg);
      case 17:
        return tn.a((View) firstArg, (sn) secondArg);
      case 18:
        return InMobiBanner.a((InMobiBanner) firstArg, (byte[]) secondArg);
      case 19:
        return OooOo0o.HISPj7KHQ7((OooOo0o) firstArg, (String) secondArg);
      case 20: {
        // Maps annotated alternative names and, when lowercased, element names to their indexes.
        LinkedHashMap namesMap = new LinkedHashMap<>();
        eyd3OXAZgV json = (eyd3OXAZgV) secondArg;
        boolean caseInsensitive = json.eyd3OXAZgV().SJowARcXwM();
        cWbN6pumKk descriptor = (cWbN6pumKk) firstArg;
        // Lowercasing applies only when the configuration flag is set and the descriptor's kind
        // equals OooO0OO.HISPj7KHQ7; otherwise names are stored exactly as declared.
        boolean lowercaseNames = caseInsensitive && Intrinsics.areEqual(descriptor.BsUTWEAMAI(), OooO0OO.HISPj7KHQ7);
        OooOO0o.cWbN6pumKk(descriptor, json);
        int count = descriptor.R7N8DF4OVS();
        for (int index = 0; index < count; index++) {
          Iterable annotations = descriptor.SJowARcXwM(index);
          ArrayList matching = new ArrayList<>();
          for (Object annotation : annotations) {
            if (annotation instanceof OooOOO) {
              matching.add(annotation);
            }
          }
          // Alternative names are taken only when exactly one OooOOO annotation is present on the
          // element; with none, or with two or more, none are added.
          OooOOO namesAnnotation = (OooOOO) (matching.size() == 1 ? matching.get(0) : null);
          if (namesAnnotation != null) {
            String[] names = namesAnnotation.names();
            if (names != null) {
              for (String name : names) {
                if (lowercaseNames) {
                  // Locale.ROOT keeps the result independent of the device locale, so a name
                  // lowercases the same way on every device.
                  name = name.toLowerCase(Locale.ROOT);
                }
                OooOO0o.HISPj7KHQ7(namesMap, descriptor, name, index);
              }
            }
          }
          // Element names are added only in lowercase mode; otherwise only annotated alternative
          // names end up in the map.
          String elementName;
          if (lowercaseNames) {
            elementName = descriptor.cWbN6pumKk(index).toLowerCase(Locale.ROOT);
          } else {
            elementName = null;
          }
          if (elementName != null) {
            OooOO0o.HISPj7KHQ7(namesMap, descriptor, elementName, index);
          }
        }
        // An empty map is never returned; OooOOO0.OooOo0 takes its place.
        return namesMap.isEmpty() ? OooOOO0.OooOo0 : namesMap;
      }
*/
      // other-version lambda (the Kotlin screens now inline it; it needs members they no longer have): no caller builds this kind
/*
      // Any actionId other than 0 to 20 lands here, so both arguments must then be a
      // HistoryActivity and an ArrayList.
      default:
        HistoryActivity.onHistoryLoaded((HistoryActivity) firstArg, (ArrayList) secondArg);
        return unit;
*/
      default:
        throw new IllegalStateException("kind " + actionId);
    }
  }
}
