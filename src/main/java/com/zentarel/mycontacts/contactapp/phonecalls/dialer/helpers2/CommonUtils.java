/*
 * Independent static one-line helpers with no shared state. They cover hash mixing (a value's
 * hashCode plus an accumulator, times a multiplier), size sums that use protobuf varint lengths,
 * StringBuilder appends that return the builder's full text, map and Bundle puts, debug logging,
 * and thin wrappers around SDK calls. The only side effect beyond the arguments is the write to
 * AdApplication's activity list in putActivityAndGetName. Int arithmetic throughout wraps silently
 * on overflow.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.util.DefaultClock;
import com.google.protobuf.CodedOutputStream;

import com.bytedance.sdk.component.adexpress.dynamic.rh.ktt;
import com.bytedance.sdk.openadsdk.fie.gfp.px;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.params.ParamsBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.requests.Request;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.requests.RequestBuilder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzic;

import java.util.HashMap;
import java.util.List;

public abstract class CommonUtils {
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so with i=0, i2=31 and z=true the
     * result is (1231+0)*31 = 38161.
     */
    public static int hashWithBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int addLength(int i, int i2, String str) {
        return str.length() + i + i2;
    }

    /**
     * The count includes a minus sign: i=-42 and i2=1 give 3+1 = 4.
     */
    public static int addDigitCount(int i, int i2) {
        return String.valueOf(i).length() + i2;
    }

    /**
     * computeUInt32SizeNoTag returns the varint byte count, from 1 to 5 (5 for any negative int):
     * i=300 gives 2 bytes, so with 1, 2 and 3 added the result is 8.
     */
    public static int adsSizePlusThree(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static int adsSizePlusTwo(int i, int i2, int i3) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3;
    }

    public static int hashWithString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static int addSubtractAdd(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    /**
     * Integer.hashCode returns the int itself, so (7, 1, 31) gives (7+1)*31 = 248; hashCombineInt
     * and the int overload of combineHash compute the same value.
     */
    public static int hashWithInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int measurementSizePlusTwo(int i, int i2, int i3) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3;
    }

    /**
     * zzh.zza is called with the enum's name, i and list before indexing, and the returned element
     * is at i2, not at i.
     */
    public static Object checkAndGet(zzbk zzbkVar, int i, List list, int i2) {
        zzh.zza(zzbkVar.name(), i, list);
        return list.get(i2);
    }

    /**
     * i counts back from the end: i=1 gives the last element, and i=0 or i greater than the size
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    /**
     * The builder is changed in place, and the returned string also includes any text it held
     * before.
     */
    public static String appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendTwoPairs(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String appendInt(int i, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Appends the suffix to the Number's class name, not its value: Integer 5 with "x" gives
     * "java.lang.Integerx".
     */
    public static String classNameWithSuffix(String str, Number number) {
        return number.getClass().getName().concat(str);
    }

    /**
     * As a side effect, puts str to str2 into the shared activity list; the returned class name
     * does not depend on those strings.
     */
    public static String putActivityAndGetName(Class cls, String str, String str2) {
        AdApplication.Companion.getActivityList().put(str, str2);
        return cls.getName();
    }

    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntBetween(StringBuilder sb, String str, int i, String str2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * If str equals str2, the second put overwrites the first.
     */
    public static void putTwoInts(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, i);
        map.put(str2, i2);
    }

    /**
     * Stores the wall-clock time in milliseconds from DefaultClock under key str.
     */
    public static void putCurrentTime(Bundle bundle, String str) {
        bundle.putLong(str, DefaultClock.getInstance().currentTimeMillis());
    }

    public static void logPrimary(zzic zzicVar, String str) {
        zzicVar.zzaV().zzb().zza(str);
    }

    public static void logSecondary(zzic zzicVar, String str) {
        zzicVar.zzaV().zze().zza(str);
    }

    /**
     * Logs the whole builder text under tag str2, and the appended text stays in sb.
     */
    public static void appendIntAndLog(StringBuilder sb, String str, int i, String str2) {
        sb.append(str);
        sb.append(i);
        Log.d(str2, sb.toString());
    }

    public static void logConcat(String str, String str2, String str3) {
        // The message is str2 followed by str, and the tag is the third argument.
        Log.d(str3, str2.concat(String.valueOf(str)));
    }

    public static void putBoxedAndInt(HashMap map, String str, Integer integer, int i, String str2) {
        map.put(str, integer);
        map.put(str2, i);
    }

    public static px newPxWith(String str) {
        px result = new px();
        result.gfp(str);
        return result;
    }

    /**
     * Recycles the parcel after reading the binder, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper iObjectWrapperAsInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapperAsInterface;
    }

    /**
     * Puts max_session into a fresh params object, sets that on the builder, and builds the
     * request.
     */
    public static Request buildWithParam(int max_session, RequestBuilder requestBuilder) {
        ParamsBuilder paramsBuilder = ParamsBuilder.newBuilder();
        paramsBuilder.setValue(max_session);
        requestBuilder.setParams(paramsBuilder.build());
        return requestBuilder.build();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null gfp() value matches a null str.
     */
    public static boolean isGfpEqual(ktt ktt, String str) {
        return TextUtils.equals(ktt.ly().gfp(), str);
    }

    public static int hashCombineInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Same formula as hashWithBoolean and hashCombineBoolean; the overload is chosen by the
     * boolean third argument.
     */
    public static int combineHash(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int hashCombineBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }
}
