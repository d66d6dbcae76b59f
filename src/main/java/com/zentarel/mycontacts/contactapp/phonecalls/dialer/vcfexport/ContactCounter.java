/*
 * Coroutine body that counts the vCard entries in a file. It opens the Uri through the
 * CheckboxBinder's context, reads it line by line and counts the lines equal to BEGIN:VCARD after
 * trimming. It completes with the count as an Integer, or 0 when the content resolver returns no
 * stream.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.ResultKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import kotlin.text.StringsKt;

public final class ContactCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckboxBinder this$0;
    public final Uri $fileUri;

    public ContactCounter(CheckboxBinder checkboxBinder, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.this$0 = checkboxBinder;
        this.$fileUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactCounter(this.this$0, this.$fileUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContactCounter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // openInputStream can throw if the Uri cannot be opened; the outer catch rethrows that
            // exception unchanged to whoever awaits the coroutine.
            InputStream openInputStream = CheckboxBinder.getContext(this.this$0).getContentResolver().openInputStream(this.$fileUri);
            int i = 0;
            if (openInputStream == null) {
                return new Integer(0);
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream));
            try {
                // counts the lines that open a vCard entry
                Sequence lines = TextStreamsKt.lineSequence(bufferedReader);
                for (Iterator iterator = SequencesKt.asIterable(lines).iterator(); iterator.hasNext();) {
                    String str = (String) iterator.next();
                    // Trimming lets lines with surrounding whitespace still match, but the
                    // comparison is case-sensitive, so begin:vcard is not counted. Example: the
                    // lines "  BEGIN:VCARD", "FN:A" and "BEGIN:VCARD" give 2.
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) str).toString(), "BEGIN:VCARD")) {
                        i++;
                    }
                }
            } catch (Throwable th) {
                // On any error while reading, the reader is closed with the error kept as the
                // primary exception, with a close failure attached as suppressed, and the error
                // propagates.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            // The reader is closed explicitly on the normal path, since the catch above only
            // closes it on failure.
            bufferedReader.close();
            return new Integer(i);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
