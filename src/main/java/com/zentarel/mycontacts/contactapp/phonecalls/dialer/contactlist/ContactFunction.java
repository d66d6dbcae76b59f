/*
 * Two-argument function whose behavior is chosen by the kind number given at construction, and
 * invoke switches on that number. Kinds 0 and 1 compare section strings. Kinds 5 to 9 and 13 to 15
 * are fold or combine steps over coroutine context elements. Kinds 10 and 11 build serializers for
 * a class and its type arguments, and kind 12 tests equality. Arguments arrive as Object and are
 * cast for each kind, so a mismatched argument throws ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.reflect.KClass;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.ThreadContextHolder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.reflect.KType;
import kotlinx.coroutines.ThreadContextElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ContactFunction implements Function2 {
  /**
   * Kinds outside 0 to 15, including negatives, fall through to the default branch.
   */
  public final int kind;

  public ContactFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Used only by kind 7.
    int result = 0;
    switch (this.kind) {
      case 0:
        String str = (String) obj;
        String str2 = (String) obj2;
        // the "#" group sorts after all letters
        if (Intrinsics.areEqual(str, "#")) return 1;
        if (Intrinsics.areEqual(str2, "#")) return -1;
        // A null second string throws here, and a null first string throws at compareTo.
        Intrinsics.checkNotNull(str2);
        return str.compareTo(str2);
      // Same ordering as kind 0.
      case 1:
        String f1 = (String) obj;
        String f2 = (String) obj2;
        if (Intrinsics.areEqual(f1, "#")) return 1;
        if (Intrinsics.areEqual(f2, "#")) return -1;
        Intrinsics.checkNotNull(f2);
        return f1.compareTo(f2);
      case 2:
      case 3:
      case 4:
        // Kinds 2 to 4 were the ad SDK's own functions; that SDK is not part of this build.
        throw new UnsupportedOperationException("ContactFunction kind " + this.kind);
      // Joins elements with ", " when folded from an empty string: "" with X gives "X", then "X"
      // with Y gives "X, Y".
      case 5:
        String f32 = (String) obj;
        Element f42 = (Element) obj2;
        Intrinsics.checkNotNullParameter(f32, "acc");
        Intrinsics.checkNotNullParameter(f42, "element");
        return f32.length() == 0 ? f42.toString() : f32 + ", " + f42;
      case 6:
        CoroutineContext f5 = (CoroutineContext) obj;
        Element f6 = (Element) obj2;
        Intrinsics.checkNotNullParameter(f5, "acc");
        Intrinsics.checkNotNullParameter(f6, "element");
        // Drops any element with the same key from the accumulator, so the new element replaces it
        // instead of appearing twice.
        CoroutineContext minusKey = f5.minusKey(f6.getKey());
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        if (minusKey == emptyContext) {
          return f6;
        }
        ContinuationInterceptor.Key coroutineContextKey = ContinuationInterceptor.Key;
        ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(coroutineContextKey);
        if (interceptor == null) {
          return new CombinedContext(minusKey, f6);
        }
        // When an interceptor is present, it is lifted out and made the element of the outer
        // combined context (kotlin CombinedContext takes left, then element).
        minusKey = minusKey.minusKey(coroutineContextKey);
        return minusKey == emptyContext ? new CombinedContext(f6, interceptor) : new CombinedContext(new CombinedContext(minusKey, f6), interceptor);
      // Counts thread context elements: from 0 the first one becomes the accumulator itself, a
      // second gives 2, then 3, and so on. Other elements leave the accumulator unchanged.
      case 7:
        Element f7 = (Element) obj2;
        if (f7 instanceof ThreadContextElement) {
          Integer num = obj instanceof Integer ? (Integer) obj : null;
          if (num != null) {
            result = num.intValue();
          } else {
            result = 1;
          }
          if (result == 0) {
            obj = f7;
          } else {
            obj = Integer.valueOf(result + 1);
          }
        }
        return obj;
      // Keeps the first thread context element seen, or null if none.
      case 8:
        ThreadContextElement f8 = (ThreadContextElement) obj;
        Element f9 = (Element) obj2;
        if (f8 != null) {
          return f8;
        }
        return f9 instanceof ThreadContextElement ? (ThreadContextElement) f9 : null;
      // Each thread context element updates the thread state from the holder's context, and the
      // element is pushed with the returned value so it can be restored later.
      case 9:
        ThreadContextHolder f10 = (ThreadContextHolder) obj;
        Element f11 = (Element) obj2;
        if (f11 instanceof ThreadContextElement) {
          ThreadContextElement element = (ThreadContextElement) f11;
          f10.push(element, element.updateThreadContext(f10.getContext()));
        }
        return f10;
      case 10:
        KClass p00 = (KClass) obj;
        List p10 = (List) obj2;
        Intrinsics.checkNotNullParameter(p00, "clazz");
        Intrinsics.checkNotNullParameter(p10, "types");
        // Resolves a serializer for each type argument from an empty module; checkNotNull throws
        // if the list is null.
        List filterTypes = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), p10, true);
        Intrinsics.checkNotNull(filterTypes);
        // The lambda supplies the first type argument's classifier and is passed along without
        // being called here.
        return SerializersKt.parametrizedSerializerOrNull(p00, filterTypes, () -> ((KType) p10.get(0)).getClassifier());
      case 11:
        KClass p01 = (KClass) obj;
        List p11 = (List) obj2;
        Intrinsics.checkNotNullParameter(p01, "clazz");
        Intrinsics.checkNotNullParameter(p11, "types");
        List typeList = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), p11, true);

        Intrinsics.checkNotNull(typeList);
        KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(p01, typeList, () -> ((KType) p11.get(0)).getClassifier());

        // Wraps a found serializer as nullable; a null result stays null.
        return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : null;
      case 12:
        return Intrinsics.areEqual(obj, obj2);
      case 13:
        // Ignores the element and adds one, so a fold from 0 yields the element count.
        Element one = (Element) obj2;
        return ((Integer) obj) + 1;
      case 14:
        Element two = (Element) obj2;
        // Returns the accumulator unchanged; a null value throws when it is unboxed.
        Boolean f13 = (Boolean) obj;
        f13.booleanValue();
        return f13;
      case 15:
        // Kind 15 and the default branch both return the context plus the element.
        return ((CoroutineContext) obj).plus((Element) obj2);
      default:
        CoroutineContext p02 = (CoroutineContext) obj;
        Element p12 = (Element) obj2;
        return p02.plus(p12);
    }
  }
}
