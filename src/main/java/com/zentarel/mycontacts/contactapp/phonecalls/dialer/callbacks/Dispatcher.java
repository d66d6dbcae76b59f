/*
 * Routes many unrelated callbacks through one class: input-method content commits, activity
 * results, task success and failure, consent and ad loading, language picks, track and codec
 * scoring, and seek scaling. Each instance pairs a target object with an integer kind, both set
 * once in the constructor and never changed. Each callback method casts target to the type it
 * expects, then either forwards to it or does the work itself. Where one method serves several
 * uses, kind picks the branch through a switch. The kind and target must match the interface the
 * instance is used as, or the cast fails with ClassCastException when the callback fires.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwnerKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.MediaFormat;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ConsentFormCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.IntResultCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.NativeAdLoader;
import androidx.core.view.ViewCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.CoroutineLauncher;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LocaleHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ScopeMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed.MissedCallWorker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.CodecInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.CodecScorer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.CodecUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ImmutableItemList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ItemListBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ItemLists;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.Placeholder;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.SingleContactAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CompleterBridge;
import android.view.View;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.EventCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.SeekSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.StreamMetadata;
import java.util.function.Consumer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ContactItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.items.CollectedItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.items.ItemCollector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.numbers.MathUtil;
import java.util.function.Function;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.UpdateCallHistoryCoroutine;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.review.ReviewPrompt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection.LanguageSelectionHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracks.TrackItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracks.TrackItemFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracks.TrackOptions;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class Dispatcher implements OnCommitContentListener, CodecScorer, TrackItemFactory, SeekSource, Consumer, Function, LanguageSelectionHandler, Resolver, OnSuccessListener, OnConsentInfoUpdateFailureListener, NativeAd.OnNativeAdLoadedListener, ActivityResultCallback, OnFailureListener, KeypadListener, EventCallback, ScopeMarker {
   // Selects which of the callbacks below this instance performs.
   public final int kind;
   /**
    * Holds the object each callback works on. Depending on which method is called, it is an
    * activity, a View, a builder, a format, stream metadata or a listener.
    */
   public final Object target;

   /**
    * Both fields are final, so an instance keeps one behaviour for its whole life; a different
    * branch needs a new Dispatcher.
    */
   public Dispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Applies the picked language on the LanguageActivity target. Confirmation runs only when
    * finishAfter is set and the activity is neither finishing nor destroyed, so a closing screen
    * is not driven further.
    */
   public final void onLanguageSelected(String languageCode, boolean finishAfter) {
      LanguageActivity activity = (LanguageActivity)this.target;
      // The code "--" means "follow the device", so the system language is applied instead.
      // languageCode must be non-null because equals is called on it.
      if (languageCode.equals("--")) {
         activity.applyLanguage(LocaleHelper.getSystemLanguage());
      } else {
         activity.applyLanguage(languageCode);
      }

      if (finishAfter && !activity.isFinishing() && !activity.isDestroyed()) {
         activity.onLanguageConfirmed();
      }
   }

   /**
    * Converts content committed by an input method into a ContentInfoCompat and offers it to the
    * target View. It returns true only when performReceiveContent leaves nothing unconsumed.
    */
   public final boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle opts) {
      // Bit 1 is the read-URI-permission flag. On API 25 and up that permission must be requested
      // before the URI is used, and a failed request rejects the content with false.
      if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
         try {
            content.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }

         // Stores the platform content object in the extras under the androidx key, so the
         // receiving view can reach the original object.
         Parcelable parcelable = (Parcelable)content.unwrap();
         if (opts == null) {
            opts = new Bundle();
         } else {
            // Copies the caller's Bundle rather than adding the key to it in place.
            opts = new Bundle(opts);
         }

         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
      }

      ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
      // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD, which tells the receiver the clip came
      // from a keyboard.
      ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
      builder.setLinkUri(content.getLinkUri());
      builder.setExtras(opts);
      ContentInfoCompat payload = builder.build();
      // A null remainder means the view consumed the whole payload. Anything returned means part
      // of the payload was refused.
      return ViewCompat.performReceiveContent((View)this.target, payload) == null;
   }

   /**
    * Kind selects which screen handles the returned ActivityResult. Kinds 14 and 17 forward to
    * static handlers, and 24 and 26 log a "deny" event and move on. Every other kind throws
    * IllegalStateException.
    */
   @Override
   public final void onActivityResult(Object data) {
      switch(this.kind) {
      case 14:
         BlockActivity.handleResult((BlockActivity)this.target, (ActivityResult)data);
         return;
      case 15: {
         // no caller builds this kind: CallerIdActivity handles its overlay result itself
         throw new IllegalStateException("kind 15");
         /*
         CallerIdActivity activity = (CallerIdActivity)this.target;
         // The overlay grant is logged only when permission now exists, but the switch and option
         // below are synced on every return, including a denial.
         if (Settings.canDrawOverlays(activity)) {
            activity.onOverlayGranted();
            BlockedContactsUtil.logClickAction(activity, "enable_with_perm");
         }

         activity.setOverlaySwitch(Settings.canDrawOverlays(activity));
         activity.getOptionsAdapter().setOptionEnabled("after_call", AppHelpers.canShowOverlay(activity));
         return;
         */
      }
      case 16:
         // no caller builds this kind: ContactDetailActivity handles its edit result itself
         throw new IllegalStateException("kind 16");
         /*
         ContactDetailActivity.onEditResult((ContactDetailActivity)this.target, (ActivityResult)data);
         return;
         */
      case 17:
         DefaultSetActivity.onDefaultAppResult((DefaultSetActivity)this.target, (ActivityResult)data);
         return;
      case 24: {
         AdApplication.Companion appConfig = AdApplication.Companion;
         // The cached ad model may be absent, so adsFlow stays nullable rather than defaulting to
         // a number.
         AdConfig2 config = appConfig.getCachedMyAdModel();
         Integer adsFlow;
         if (config != null) {
            adsFlow = config.getAdsFlow();
         } else {
            adsFlow = null;
         }

         // With adsFlow 3 the screen name is "f3_overlay". With no cached config, string
         // concatenation gives "fnull_overlay".
         String screen = "f" + adsFlow + "_overlay";
         OverlayActivity activity = (OverlayActivity)this.target;
         BlockedContactsUtil.logScreenEvent(activity, screen, "deny");
         // Logging happens before the activity reacts, so the event is recorded even if the
         // handler closes the screen.
         activity.onPermissionDenied();
         return;
      }
      case 26: {
         AdApplication.Companion appConfig = AdApplication.Companion;
         AdConfig2 config = appConfig.getCachedMyAdModel();
         Integer adsFlow;
         if (config != null) {
            adsFlow = config.getAdsFlow();
         } else {
            adsFlow = null;
         }

         // Same naming rule with a different suffix, for example "f3_overlayanim" or
         // "fnull_overlayanim".
         String screen = "f" + adsFlow + "_overlayanim";
         PermissionActivity activity = (PermissionActivity)this.target;
         BlockedContactsUtil.logScreenEvent(activity, screen, "deny");
         // The permission flow advances to its next step after the denial is logged, rather than
         // staying on this step.
         activity.moveToNextStep(true);
         return;
      }
      case 27: {
         // no caller builds this kind: RecentCallHistoryActivity handles its edit result itself
         throw new IllegalStateException("kind 27");
         /*
         ActivityResult result = (ActivityResult)data;
         // -1 is Activity.RESULT_OK; any other result code leaves the history untouched.
         if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            String contactId;
            if (intent != null) {
               contactId = intent.getStringExtra("contact_id");
            } else {
               contactId = null;
            }

            Intent nameIntent = result.getData();
            String name;
            if (nameIntent != null) {
               name = nameIntent.getStringExtra("name");
            } else {
               name = null;
            }

            Intent numberIntent = result.getData();
            String number;
            if (numberIntent != null) {
               number = numberIntent.getStringExtra("number");
            } else {
               number = null;
            }

            RecentCallHistoryActivity activity = (RecentCallHistoryActivity)this.target;
            // Call history is updated only when both id and number came back; contactId must be a
            // decimal long or parseLong throws NumberFormatException.
            if (contactId != null && number != null) {
               CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new UpdateCallHistoryCoroutine(activity, name, contactId, number, null), 3);
               activity.getViewModel().dispatch(new SingleContactAction(Long.parseLong(contactId)));
            } else if (contactId != null) {
               activity.getViewModel().dispatch(new SingleContactAction(Long.parseLong(contactId)));
            } else {
               // No contact id came back, so the whole history is reloaded instead of one contact.
               activity.refreshHistory();
            }
         }
         return;
         */
      }
      case 28:
         // no caller builds this kind: SearchActivity handles its result itself
         throw new IllegalStateException("kind 28");
         /*
         SearchActivity.handleResult((SearchActivity)this.target, (ActivityResult)data);
         return;
         */
      default:
         // no caller builds this kind: SpeedDialActivity handles its contact pick itself
         throw new IllegalStateException("kind " + this.kind);
         /*
         // Any kind not listed above is handled as a speed dial result.
         SpeedDialActivity.handleResult((SpeedDialActivity)this.target, (ActivityResult)data);
         return;
         */
      }
   }

   /**
    * Builds one TrackItem per index of group, each carrying the renderer index, the group, its
    * position, the TrackOptions target and the matching supports entry. supports needs at least
    * group.length entries or the loop throws ArrayIndexOutOfBoundsException. An empty group yields
    * an empty list.
    */
   @Override
   public final ImmutableItemList buildItems(int rendererIndex, ContactItemBinding group, int[] supports) {
      ItemListBuilder builder = ItemLists.newBuilder();
      for (int index = 0; index < group.length; index++) {
         int support = supports[index];
         TrackOptions options = (TrackOptions)this.target;
         builder.add(new TrackItem(rendererIndex, group, index, options, support));
      }

      return builder.build();
   }

   /**
    * Kind 10 treats the result as an app update check. Kind 18 and all other kinds pass the result
    * unchanged to an ItemClickListener.
    */
   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 10: {
         AppUpdateInfo info = (AppUpdateInfo)result;
         // Availability 2 is UPDATE_AVAILABLE. A null result or any other state is dropped without
         // calling back.
         if (info != null && info.updateAvailability() == 2) {
            // Only the offered version code reaches the callback, as an int, so the
            // IntResultCallback never sees the AppUpdateInfo itself.
            int versionCode = info.availableVersionCode();
            ((IntResultCallback)this.target).onResult(versionCode);
         }
         return;
      }
      case 18:
      default:
         ((ItemClickListener)this.target).invoke(result);
         return;
      }
   }

   /**
    * Kind 6 hands each item to the ItemCollector's static handler. Any other kind appends it to
    * the ItemListBuilder target, so repeated calls collect items in arrival order.
    */
   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 6:
         ItemCollector.handleItem((ItemCollector)this.target, (CollectedItem)value);
         return;
      default:
         CollectedItem item = (CollectedItem)value;
         ((ItemListBuilder)this.target).add(item);
         return;
      }
   }

   /**
    * Identity function: returns its argument unchanged for every kind.
    */
   @Override
   public final Object apply(Object value) {
      return value;
   }

   /**
    * Acts as a CallbackToFutureAdapter resolver. The returned object is used only as the future's
    * debug label, while the completer is what eventually delivers the value or failure.
    */
   @Override
   public final Object attachCompleter(Completer completer) {
      switch(this.kind) {
      case 9: {
         // A Deferred is a Job, so a completion handler can be registered on it. When the Deferred
         // finishes, CompleterBridge completes the future from the job.
         Job job = (Deferred)this.target;
         job.invokeOnCompletion(new CompleterBridge(2, completer, job));
         return "Deferred.asListenableFuture";
      }
      default:
         // The worker receives the completer and must complete it itself. The placeholder only
         // labels the future.
         MissedCallWorker.startTask((MissedCallWorker)this.target, completer);
         return Placeholder.INSTANCE;
      }
   }

   /**
    * Converts a time in microseconds to a sample index and keeps it inside the stream. With a
    * 44100 Hz rate, 500000 us gives 22050; if totalSamples is 10000 that clamps to 9999, and a
    * negative time clamps to 0.
    */
   @Override
   public final long scaleClamped(long timeUs) {
      StreamMetadata metadata = (StreamMetadata)this.target;
      return MathUtil.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
   }

   /**
    * Scores a candidate codec, passed as item, against the MediaFormat held as target.
    */
   @Override
   public final int checkCompatible(Object item) {
      CodecInfo codecInfo = (CodecInfo)item;
      MediaFormat format = (MediaFormat)this.target;
      String formatMimeType = format.sampleMimeType;
      String codecMimeType = codecInfo.mimeType;
      // A codec matches when its mime type equals the format's sample mime type or the alternative
      // type derived from the format, and it also reports support; 1 means compatible, 0 not.
      if ((codecMimeType.equals(formatMimeType) || codecMimeType.equals(CodecUtil.alternativeMimeType(format))) && codecInfo.isSupported(format, false)) {
         return 1;
      }

      return 0;
   }

   /**
    * Passes a consent information update error straight to the ConsentFormCallback target without
    * inspecting it.
    */
   @Override
   public final void onConsentInfoUpdateFailure(FormError error) {
      ((ConsentFormCallback)this.target).onLoadFailed(error);
   }

   /**
    * Kind 19 tells the user that feedback could not be sent. Any other kind reports the exception
    * to the ReviewPrompt target.
    */
   @Override
   public final void onFailure(Exception exception) {
      switch(this.kind) {
      case 19: {
         Context context = (FeedbackActivity)this.target;
         // Duration 1 is Toast.LENGTH_LONG. The message text comes from resources through the
         // activity's context.
         Toast.makeText(context, context.getString(R.string.contact_failed_to_sent_feedback), 1).show();
         return;
      }
      default:
         ReviewPrompt.onReviewFailed((ReviewPrompt)this.target, exception);
         return;
      }
   }

   /**
    * Forwards a loaded native ad to the NativeAdLoader target's static handler, which decides what
    * happens to it.
    */
   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      NativeAdLoader.onNativeAdLoaded((NativeAdLoader)this.target, ad);
   }
}
