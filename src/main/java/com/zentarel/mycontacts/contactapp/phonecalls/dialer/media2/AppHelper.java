/*
 * AppHelper gathers unrelated helpers behind one class whose `kind` field, fixed at construction,
 * picks the branch that several interface methods take. Static helpers percent-encode and
 * percent-decode ranges of a string through okio buffers. They also split a query string into a
 * flat list of alternating names and values and join that list back together. Three counters of
 * failed ad loads share one preferences file named after the package, and each increment reads the
 * stored count before writing the new one. The instance methods point media readers at asset or
 * parcel file descriptors and build a fixed backoff policy. The rest are small interface answers:
 * an authenticator that returns null, a lifecycle that starts each listener at once, and a wrapper
 * for Firebase registrars.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ExecutorProvider;
// imports of the library copies below (gRPC, Firestore protos): not in the build
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ThreadFactories;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.proto.FieldValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.query.ServerValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.query.SortDirection;
*/
import kotlin.text.StringsKt;
import okhttp3.internal.Util;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Most interface methods either ignore `kind` or branch on it. A `kind` with no matching case
 * falls to a default branch, which either treats the argument as a ParcelFileDescriptor or throws
 * IllegalStateException.
 */
public final class AppHelper
    implements DataSourceSetter,
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.adloader.ServiceMarker,
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.release.ValueProvider,
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.progress.ProgressListener,
        com.bumptech.glide.manager.Lifecycle,
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.completion.CompletionHandler,
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.LifecycleCallback,
        SuccessContinuation,
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.PolicyProvider,
        com.google.protobuf.Internal.EnumLiteMap,
        com.google.firebase.components.ComponentRegistrarProcessor,
        ExecutorProvider,
        okhttp3.Authenticator,
        com.bumptech.glide.manager.RequestManagerTreeNode,
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.ObjectHolder {

  /**
   * With `kind` 16, the media methods take the ParcelFileDescriptor branch, while createExecutor
   * and findValueByNumber throw IllegalStateException.
   */
  public static final AppHelper DEFAULT_INSTANCE = new AppHelper(16);
  /**
   * Value 0 selects the AssetFileDescriptor branch of both media methods, and value 3 is the only
   * value for which createExecutor returns instead of throwing.
   */
  public final int kind;

  public AppHelper(int kind) {
    this.kind = kind;
  }

  /**
   * Tests for a complete escape triple starting at `i`. For input "%2F" with i = 0 and endIndex =
   * 3, the test 2 < 3 holds, so both hex checks run and the result is true. With endIndex = 2 it
   * is false before any character is read.
   */
  public static boolean isPercentEncodedAt(int i, int endIndex, String input) {
    return i + 2 < endIndex
        && input.charAt(i) == '%'
        && Util.decodeHexDigit(input.charAt(i + 1)) != -1
        && Util.decodeHexDigit(input.charAt(i + 2)) != -1;
  }

  /**
   * A missing key reads as 0, so the first failure stores 1. The editor comes from
   * getAppPreferences and the count is read from a second lookup of the same file, so both point
   * at one store.
   */
  public static final void incrementFailedInterstitialCount() {
    SharedPreferences.Editor editor = getAppPreferences().edit();
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion holder =
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion;
    // Intrinsics.checkNotNull throws if the application has not been set yet, so this must run
    // only after the application object exists.
    Context context = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
    Context context2 = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context2.getPackageName(), 0);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
        sharedPreferences, "getSharedPreferences(...)");
    editor.putInt(
        "KeyFailedCountInterstitial",
        sharedPreferences.getInt("KeyFailedCountInterstitial", 0) + 1);
    // apply() commits to memory at once and writes to disk in the background, so a read that
    // follows already sees the new count.
    editor.apply();
  }

  /**
   * Despite its different getter, getDefaultPreferences opens the same package-named file as
   * getAppPreferences, so this counter sits beside the interstitial and banner counts.
   */
  public static final void incrementFailedNativeCount() {
    SharedPreferences.Editor editor = getDefaultPreferences().edit();
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion holder =
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion;
    Context context = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
    Context context2 = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context2.getPackageName(), 0);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
        sharedPreferences, "getSharedPreferences(...)");
    editor.putInt(
        "KeyFailedCountNative", sharedPreferences.getInt("KeyFailedCountNative", 0) + 1);
    editor.apply();
  }

  /**
   * Beside the interstitial and native counters, in the same package-named file; a successful
   * banner load resets it to 0 and refreshAds clears it.
   */
  public static final void incrementFailedBannerCount() {
    // The same SharedPreferences object serves both the read and the edit, so the stored value
    // becomes the old count plus one.
    SharedPreferences sharedPreferences = getAppPreferences();
    sharedPreferences
        .edit()
        .putInt("KeyFailedCountBanner", sharedPreferences.getInt("KeyFailedCountBanner", 0) + 1)
        .apply();
  }

  // A set bit in mask replaces the matching argument with its default.
  public static String percentEncode$default(
      int beginIndex, int endIndex, int mask, String input, String encodeSet) {
    // Bits 1 and 2 reset the range to the whole string. For example, mask 3 with beginIndex 5
    // still encodes from 0 to input.length().
    if ((mask & 1) != 0) {
      beginIndex = 0;
    }
    if ((mask & 2) != 0) {
      endIndex = input.length();
    }
    // Bits 8 to 64 work the other way: a clear bit leaves the flag true and a set bit turns it
    // off. Bit 4 is never read here.
    boolean alreadyEncoded = (mask & 8) == 0;
    boolean strict = (mask & 16) == 0;
    boolean plusIsSpace = (mask & 32) == 0;
    boolean unicodeAllowed = (mask & 64) == 0;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
        input, "<this>");
    // The first pass only looks for a code point that needs changing. If it finds none, no buffer
    // is made and the plain substring is returned.
    int index = beginIndex;
    while (index < endIndex) {
      int codePointAt = input.codePointAt(index);
      // A code point is kept as is unless it meets one of these conditions: it is below 32, it is
      // 127, it is non-ASCII while unicodeAllowed is false, it appears in encodeSet, it is a '%'
      // that may not stay, or it is a '+' while plusIsSpace is true. A '%' stays only when
      // alreadyEncoded is true and, under strict, a valid triple follows.
      if (codePointAt >= 32
          && codePointAt != 127
          && (codePointAt < 128 || unicodeAllowed)
          && !StringsKt.contains(encodeSet, (char) codePointAt, false)
          && (codePointAt != 37
              || alreadyEncoded && (!strict || isPercentEncodedAt(index, endIndex, input)))
          && (codePointAt != 43 || !plusIsSpace)) {
        index += Character.charCount(codePointAt);
        continue;
      }
      // The prefix before the first changed code point needed no change, so it is copied into the
      // buffer unchanged.
      okio.Buffer buffer =
          new okio.Buffer();
      buffer.writeUtf8(input, beginIndex, index);
      okio.Buffer utf8Buffer = null;
      int codePointAt2;
      for (; index < endIndex; index += Character.charCount(codePointAt2)) {
        codePointAt2 = input.codePointAt(index);
        // Tabs, line feeds, form feeds and carriage returns are dropped from encoded input.
        if (!alreadyEncoded
            || codePointAt2 != 9
                && codePointAt2 != 10
                && codePointAt2 != 12
                && codePointAt2 != 13) {
          // A '+' stays literal when the input counts as already encoded, and otherwise becomes
          // "%2B".
          if (codePointAt2 == 43 && plusIsSpace) {
            buffer.writeUtf8(alreadyEncoded ? "+" : "%2B");
          } else if (codePointAt2 >= 32
              && codePointAt2 != 127
              && (codePointAt2 < 128 || unicodeAllowed)
              && !StringsKt.contains(encodeSet, (char) codePointAt2, false)
              && (codePointAt2 != 37
                  || alreadyEncoded && (!strict || isPercentEncodedAt(index, endIndex, input)))) {
            // The same keep test as the first pass, without the '+' check, which the branch above
            // already handled.
            buffer.writeUtf8CodePoint(codePointAt2);
          } else {
            // One scratch buffer is created on first need and reused. Each code point is written
            // into it, then drained fully, so no bytes carry over to the next code point.
            if (utf8Buffer == null) {
              utf8Buffer = new okio.Buffer();
            }
            utf8Buffer.writeUtf8CodePoint(codePointAt2);
            while (!utf8Buffer.exhausted()) {
              byte readByte = utf8Buffer.readByte();
              buffer.writeByte(37);
              // readByte returns a signed byte, so `& 255` makes it unsigned before the shift. For
              // byte 0xC3 (-61), -61 & 255 = 195, and 195 >> 4 = 12 gives the high index, while
              // 195 & 15 = 3 gives the low index into HexDigits.digits().
              buffer.writeByte(
                  com.zentarel.mycontacts.contactapp.phonecalls.dialer.http.HexDigits.digits()[
                      (readByte & 255) >> 4 & 15]);
              buffer.writeByte(
                  com.zentarel.mycontacts.contactapp.phonecalls.dialer.http.HexDigits.digits()[
                      readByte & 15]);
            }
          }
        }
      }
      return buffer.readUtf8();
    }
    // Reached only when every code point in the range passed the keep test.
    String substring = input.substring(beginIndex, endIndex);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
        substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
    return substring;
  }

  /**
   * Builds a new AppSettings on every call, from a RingBuffer of capacity 8, options (true, false,
   * false), the numbers 10.0, 1.2 and 60, and a time one hour past now.
   */
  public static com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.AppSettings
      createBackoffPolicy(com.zentarel.mycontacts.contactapp.phonecalls.dialer.config.ConfigReader config) {
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.RingBuffer origins =
        new com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.RingBuffer(8);
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.BackoffOptions options =
        new com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.BackoffOptions(
            true, false, false);
    // library copy (Firebase Crashlytics CurrentTimeProvider check): not in the build; no caller builds this kind
/*
    ContextHolder contextHolder = (ContextHolder) config;
    // Throws NullPointerException for a null config. The cast before it throws if config is not a
    // ContextHolder.
    contextHolder.getClass();
*/
    // The policy's time is one hour ahead: 3600000 ms = 60 * 60 * 1000.
    long currentTimeMillis = System.currentTimeMillis() + 3600000;
    return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.AppSettings(
        currentTimeMillis,
        origins,
        options,
        10.0d,
        1.2d,
        60);
  }

  /**
   * Opens the preferences file named after the package in mode 0 (MODE_PRIVATE). The application
   * is fetched twice, and each fetch is null-checked.
   */
  public static SharedPreferences getAppPreferences() {
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion holder =
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion;
    Context context = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
    Context context2 = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context2.getPackageName(), 0);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
        sharedPreferences, "getSharedPreferences(...)");
    return sharedPreferences;
  }

  /**
   * Uses the same name and mode as getAppPreferences, so edits made through either one are seen by
   * the other.
   */
  public static SharedPreferences getDefaultPreferences() {
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion holder =
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication.Companion;
    Context context = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
    Context context2 = holder.getApplication();
    kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context2.getPackageName(), 0);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
        sharedPreferences, "getSharedPreferences(...)");
    return sharedPreferences;
  }

  // A set bit in mask replaces the matching argument with its default.
  public static String percentDecode$default(String str, int beginIndex, int endIndex, int mask) {
    // Bits 1 and 2 select the whole string. Bit 4 works the other way: a clear bit makes '+'
    // decode as a space.
    if ((mask & 1) != 0) {
      beginIndex = 0;
    }
    if ((mask & 2) != 0) {
      endIndex = str.length();
    }
    boolean plusIsSpace = (mask & 4) == 0;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
        str, "<this>");
    // Scans only for the first '%' or space-meaning '+'. If the range holds neither, the substring
    // is returned and no buffer is built.
    int index = beginIndex;
    while (index < endIndex) {
      int next = index + 1;
      char charAt = str.charAt(index);
      if (charAt == '%' || (charAt == '+' && plusIsSpace)) {
        okio.Buffer buffer =
            new okio.Buffer();
        // Everything before the first escape needs no decoding and is copied as UTF-8.
        buffer.writeUtf8(str, beginIndex, index);
        while (index < endIndex) {
          int codePointAt = str.codePointAt(index);
          int lowIndex;
          // A '%' is decoded only when two characters follow inside the range. A '%' at endIndex -
          // 2 or later falls through and is written literally.
          if (codePointAt == 37 && (lowIndex = index + 2) < endIndex) {
            int high = Util.decodeHexDigit(str.charAt(index + 1));
            int low = Util.decodeHexDigit(str.charAt(lowIndex));
            if (high != -1 && low != -1) {
              // Bytes are written raw, so "%C3%A9" adds bytes 195 and 169, which readUtf8 joins
              // into one character at the end. "%41" gives (4 << 4) + 1 = 65.
              buffer.writeByte((high << 4) + low);
              // Skips the '%' and both hex digits, so the index advances by 3.
              index = Character.charCount(codePointAt) + lowIndex;
              continue;
            }
          } else if (codePointAt == 43 && plusIsSpace) {
            buffer.writeByte(32);
            index++;
            continue;
          }
          // Reached for ordinary characters and for a '%' not followed by two hex digits, which is
          // kept as a literal '%'.
          buffer.writeUtf8CodePoint(codePointAt);
          index += Character.charCount(codePointAt);
        }
        return buffer.readUtf8();
      }
      index = next;
    }
    String substring = str.substring(beginIndex, endIndex);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
        substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
    return substring;
  }

  /**
   * Returns a flat list of alternating names and values, none of them decoded. For "a=1&b", the
   * first pass finds '&' at 3 and '=' at 1 and adds "a" and "1". The second pass starts at 4,
   * finds no '&' or '=', and adds "b" and null. The loop then stops because i = 6 > 5.
   */
  public static ArrayList parseQuery(String query) {
    ArrayList observers = new ArrayList();
    int i = 0;
    // The `<=` bound gives the empty string one pass, which yields ["", null]. A trailing '&'
    // likewise adds a final "" with a null value.
    while (i <= query.length()) {
      int indexOfChar = StringsKt.indexOf(query, '&', i, false);
      if (indexOfChar == -1) {
        indexOfChar = query.length();
      }
      int indexOfChar2 = StringsKt.indexOf(query, '=', i, false);
      // An '=' found after the next '&' belongs to a later pair, so the current pair gets a null
      // value.
      if (indexOfChar2 == -1 || indexOfChar2 > indexOfChar) {
        String substring = query.substring(i, indexOfChar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
            substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        observers.add(substring);
        observers.add(null);
      } else {
        String substring2 = query.substring(i, indexOfChar2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
            substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        observers.add(substring2);
        String substring3 = query.substring(indexOfChar2 + 1, indexOfChar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
            substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        observers.add(substring3);
      }
      i = indexOfChar + 1;
    }
    return observers;
  }

  /**
   * The inverse of parseQuery. It reads the list as name and value pairs at even indexes and
   * appends them to sb without encoding them.
   */
  public static void appendQuery(StringBuilder sb, List list) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
    kotlin.ranges.IntProgression intProgressionWithStep = com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils.intProgressionWithStep(com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils.rangeDownTo(0, list.size()), 2);
    int first = intProgressionWithStep.getFirst();
    int last = intProgressionWithStep.getLast();
    int step = intProgressionWithStep.getStep();
    // Returns at once when the progression from PhoneCallUtils holds no index, so sb is left
    // untouched.
    if ((step <= 0 || first > last) && (step >= 0 || last > first)) {
      return;
    }
    while (true) {
      int i = first + step;
      String str = (String) list.get(first);
      String str2 = (String) list.get(first + 1);
      // The separator depends on the list index rather than on what sb already holds. Index 0
      // never gets an '&', even when sb is not empty.
      if (first > 0) {
        sb.append('&');
      }
      sb.append(str);
      // A null value writes only the name, so a parseQuery entry such as "b" with null comes back
      // as "b" without '='.
      if (str2 != null) {
        sb.append('=');
        sb.append(str2);
      }
      // The loop stops after handling index `last`, so `first` must land exactly on `last` when
      // stepping.
      if (first == last) {
        return;
      } else {
        first = i;
      }
    }
  }

  /**
   * For `kind` 0, the extractor reads only the asset's byte range, given by its start offset and
   * length, from the shared descriptor. Any other `kind` reads the whole parcel descriptor. An
   * argument of the other type throws ClassCastException.
   */
  @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.DataSourceSetter
  public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj)
      throws IOException {
    switch (this.kind) {
      case 0:
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(
            assetFileDescriptor.getFileDescriptor(),
            assetFileDescriptor.getStartOffset(),
            assetFileDescriptor.getLength());
        break;
      default:
        mediaExtractor.setDataSource(
            ((ParcelFileDescriptor) obj).getFileDescriptor());
        break;
    }
  }

  /**
   * shutdown() stops new tasks from being accepted but lets queued and running tasks finish. The
   * argument must be an ExecutorService.
   */
  @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ExecutorProvider
  public final void shutdownExecutor(Object obj) {
    ((ExecutorService) ((Executor) obj)).shutdown();
  }

  /**
   * Does nothing because addListener keeps no references, so there is nothing to remove.
   */
  @Override // com.bumptech.glide.manager.Lifecycle
  public final void removeListener(com.bumptech.glide.manager.LifecycleListener lifecycleListener) {}

  /**
   * Chooses between the two descriptor types by `kind` in the same way as setExtractorSource.
   */
  @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.DataSourceSetter
  public final void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
    switch (this.kind) {
      case 0:
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(
            assetFileDescriptor.getFileDescriptor(),
            assetFileDescriptor.getStartOffset(),
            assetFileDescriptor.getLength());
        break;
      default:
        mediaMetadataRetriever.setDataSource(
            ((ParcelFileDescriptor) obj).getFileDescriptor());
        break;
    }
  }

  /**
   * Lazily creates the shared AfterCallManager. The first read skips the lock when an instance
   * already exists. Under the lock the value is read again, so two threads locking this same
   * helper cannot both create one.
   */
  public com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager provideValue() {
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager acm = com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager.getInstance();
    if (acm != null) {
      return acm;
    }
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager acm2;
    synchronized (this) {
      acm2 = com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager.getInstance();
      if (acm2 == null) {
        acm2 = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager();
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall.AfterCallManager.setInstance(acm2);
      }
    }
    return acm2;
  }

  // library copy (ad SDK video preload cache, no caller of registerCallback): not in the build; no caller builds this kind
/*
  public void registerCallback(Context context, com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads2.BaseAdInfo baseAdInfo, com.zentarel.mycontacts.contactapp.phonecalls.dialer.progress.DownloadCallback callback) {
    ConcurrentHashMap sources = com.zentarel.mycontacts.contactapp.phonecalls.dialer.download.DataSourceTracker.sources;
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.download.DownloadHelper downloadHelper;
    // Holding the class lock makes the lookup and insert one step for callers that also lock it,
    // so each resolved key maps to one DownloadHelper that collects every callback.
    synchronized (com.zentarel.mycontacts.contactapp.phonecalls.dialer.download.DataSourceTracker.class) {
      if (baseAdInfo != null) {
        ConcurrentHashMap concurrentHashMap = com.zentarel.mycontacts.contactapp.phonecalls.dialer.download.DataSourceTracker.sources;
        downloadHelper = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.download.DownloadHelper) concurrentHashMap.get(baseAdInfo.getResolvedKey());
        if (downloadHelper == null) {
          downloadHelper = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.download.DownloadHelper(context, baseAdInfo);
          concurrentHashMap.put(baseAdInfo.getResolvedKey(), downloadHelper);
          baseAdInfo.getMaxCacheSize();
          baseAdInfo.getResolvedKey();
        }
        downloadHelper.addCallback(callback);
        baseAdInfo.getMaxCacheSize();
        baseAdInfo.getResolvedKey();
      }
    }
    // This runs even when baseAdInfo is null and nothing was registered.
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.timing.TimingConfig.fire();
  }
*/

  @Override // com.bumptech.glide.manager.RequestManagerTreeNode
  public final Set getDescendants() {
    // Always reports no child request managers, using the shared immutable empty set.
    return Collections.EMPTY_SET;
  }

  @Override // okhttp3.Authenticator
  public final okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
    // A null response throws NullPointerException. Returning null tells OkHttp not to retry with
    // credentials, so the unauthenticated response is passed back to the caller.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
    return null;
  }

  @Override // com.bumptech.glide.manager.Lifecycle
  public final void addListener(com.bumptech.glide.manager.LifecycleListener h) {
    // The listener is started right away and never stored, so it receives no later stop or destroy
    // events from this lifecycle.
    h.onStart();
  }

  @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ExecutorProvider
  public final Object createExecutor() {
    switch (this.kind) {
      case 3:
        return new ArrayList();
      // library copy (gRPC OkHttp transport executor): not in the build; no caller builds this kind
/*
      default:
        return Executors.newCachedThreadPool(ThreadFactories.namedThreadFactory("grpc-okhttp-%d"));
*/
      default:
        throw new IllegalStateException("kind " + this.kind);
    }
  }

  @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.PolicyProvider
  public final com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.AppSettings getRetryPolicy(com.zentarel.mycontacts.contactapp.phonecalls.dialer.config.ConfigReader h, JSONObject jSONObject) {
    // The JSON argument plays no part, so each call gives a fresh policy whose time is the clock
    // plus one hour.
    return createBackoffPolicy(h);
  }

  @Override // com.google.firebase.components.ComponentRegistrarProcessor
  public final List processRegistrar(ComponentRegistrar componentRegistrar) {
    ArrayList arrayList = new ArrayList();
    for (com.google.firebase.components.Component requestHandle : (List<com.google.firebase.components.Component<?>>) componentRegistrar.getComponents()) {
      String name = requestHandle.getName();
      if (name != null) {
        requestHandle = requestHandle.withFactory(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.ActionHandler(14, name, requestHandle));
      }
      arrayList.add(requestHandle);
    }
    return arrayList;
  }

  @Override // com.google.protobuf.Internal.EnumLiteMap
  public final com.google.protobuf.Internal.EnumLite findValueByNumber(int i) {
    // Every `kind` reaches the throwing default branch, so no number maps to an enum value.
    switch (this.kind) {
      // library copy (Firestore proto enums): not in the build; no caller builds this kind
/*
      case 20:
        if (i == 0) {
          return ServerValue.SERVER_VALUE_UNSPECIFIED;
        }
        if (i != 1) {
          return null;
        }
        return ServerValue.REQUEST_TIME;
      case 21:
        if (i == 0) {
          return SortDirection.DIRECTION_UNSPECIFIED;
        }
        if (i == 1) {
          return SortDirection.ASCENDING;
        }
        if (i != 2) {
          return null;
        }
        return SortDirection.DESCENDING;
      default:
        return FieldValue.fromNumber(i);
*/
      default:
        throw new IllegalStateException("kind " + this.kind);
    }
  }

  @Override // com.google.android.gms.tasks.SuccessContinuation
  public final Task then(Object obj) {
    // The cast accepts null, which is how a finished Void task delivers its result. The
    // continuation then yields a task already completed with TRUE.
    Void unused = (Void) obj;
    return Tasks.forResult(Boolean.TRUE);
  }

  // library copy (ad SDK size spec, no caller of this constructor): not in the build; no caller builds this kind
/*
  public AppHelper(com.zentarel.mycontacts.contactapp.phonecalls.dialer.spec.SizeSpec first, com.zentarel.mycontacts.contactapp.phonecalls.dialer.spec.SizeSpec second) {
    this.kind = 14;
    // getClass() calls here serve as null checks and throw NullPointerException for a null
    // argument.
    first.getClass();
    second.getClass();
    if (!(0.0F <= 0.0F)) {
      throw new IllegalArgumentException();
    }
  }
*/
}
