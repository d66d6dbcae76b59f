/*
 * Pairs a companion of static helpers with an abstract decoder base. The helpers wrap files,
 * sockets and raw streams as sinks and sources with a timeout, suspend a producer until it closes,
 * build or run coroutines around a completion's context, send coroutine exceptions to a context
 * handler or a fallback, parse media type strings, and check a chain of work continuations against
 * a content-URI trigger limit. On the instance side, each typed element read calls the matching
 * single-value read, and each single-value read goes through decodeValue. beginStructure and
 * decodeInline hand back this same decoder, so no per-structure state exists. The compare-and-set
 * and link methods over Queue and Node are left to subclasses.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.librarycopies

import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.WorkDatabase
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityresult.ActivityResultLauncherRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdInitializer
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.BannerAdManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.InterstitialAdManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.LargeNativeAdTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.NativeAdManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.SplashAdCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.TaskRunner2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.AdUnitConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.RewardConfirmListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.RewardDismissListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SuccessDialogBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callback.SplashCallbackRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.ElementDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.channels.AwaitCloseContinuation
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.channels.ProducerCoroutineRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.channels.ProducerScopeRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.BaseContinuationImplRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.ContinuationImplRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinebuilders.CoroutineBuilders
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinecontext.ContinuationRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinecontext.CoroutineContextRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinecontext.EmptyCoroutineContextRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineintrinsics.ContextCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineintrinsics.ContextWrapper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineintrinsics.CoroutineSingletonsRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineintrinsics.EmptyContextCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineintrinsics.EmptyContextWrapper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CancellableContinuationRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CoroutineExceptionWrapper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.ExceptionHandlerKey
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.ExceptionHandlerRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.JobKey
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptors.IndexedSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.RewardDialogBuilder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.encoding.CompositeDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.encoding.Decoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0Ref
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2Ref
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.futures.Node
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.futures.NodeRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.futures.Queue
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.futures.ResumeCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.DismissClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mediatypes.MediaTypeRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.preload.AdPreloadTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultChecks
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.roles.RoleManagerCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.Deserializer
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.SerializationException
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.RefCounterRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.RefHolderRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.store.StoreKey
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.store.ValueStore
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.BufferedDataSink
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.BufferedDataSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.DataSink
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.DataSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.OutputStreamRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.SocketSinkRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.SocketSourceRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.SocketTimeoutRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.SourceRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.TimeoutRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.strings.MessageParts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.CompletionRunner
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.StringBuilders
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.textbuild.BuilderAppends
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CallListUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.WorkConfiguration
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workdao.WorkSpecDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workimpl.WorkContinuationRef
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.Socket
import java.util.Locale

/**
 * Library code that stood inside AdsUtils: a decoder base in which every typed read funnels into
 * decodeValue (kotlinx-serialization), an AbstractFuture's atomic helper (Guava), and static helpers
 * for streams (okio), coroutines (kotlinx-coroutines internals), media types (OkHttp) and work
 * constraints (WorkManager; arrayflow/TaskRunner case 6 calls it, whose real one is
 * androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits). Nothing else calls
 * these members; the members that compile already stand in ads7/AdsUtils.kt. This piece sits in its
 * own package so that it does not declare AdsUtils twice, until its references point at the real
 * libraries and its members join AdsUtils.
 */
public abstract class AdsUtils : ElementDecoder, Decoder, CompositeDecoder {

    public companion object {

        /**
         * The true flag opens the file for appending, so existing bytes stay and new writes go
         * after them. A FileOutputStream that cannot be opened throws FileNotFoundException before
         * bufferedSink runs.
         */
        @JvmStatic
        fun appendingSink(file: File): OutputStreamRef {
            return bufferedSink(FileOutputStream(file, true))
        }


        // Suspends until the producer is closed, then runs [block]; resumed frames carry the label in [AwaitCloseContinuation].
        @JvmStatic
        fun awaitClose2(scope: ProducerScopeRef, block: Function0Ref, continuation: ContinuationImplRef): Any? {
            // frame holds this call's suspended state: label selects the resume point and
            // savedBlock keeps block across the suspension.
            val frame: AwaitCloseContinuation
            // A frame that arrives with the sign bit set in label is a resumption of this function
            // and is reused. Any other continuation is wrapped in a new frame whose label starts
            // at 0.
            if (continuation is AwaitCloseContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                // Subtracting Int.MIN_VALUE clears only the sign bit. For example, label
                // 0x80000001 becomes 1, so the when below takes the resume branch.
                frame.label -= Int.MIN_VALUE
            } else {
                frame = AwaitCloseContinuation(continuation)
            }
            val result = frame.result
            val coroutineSuspended = CoroutineSingletonsRef.COROUTINE_SUSPENDED
            val onClose: Function0Ref
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // Only the producer itself may wait here. The Job in the frame's context must
                    // be the scope object, or the call fails before anything is registered.
                    if (frame.context.get(JobKey.INSTANCE) !== scope) {
                        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
                    }
                    // onClose is set before the try so that the catch can run block if
                    // registration or suspension fails.
                    onClose = block
                    try {
                        // block and label 1 are stored before suspending, so the resumed call
                        // lands in state 1 and can still run block.
                        frame.savedBlock = block
                        frame.label = 1
                        // The cancellable continuation wraps the intercepted frame, and the close
                        // callback registered on the producer is built around it.
                        val safeCont = CancellableContinuationRef(1, interceptContinuation(frame))
                        safeCont.initCancellability()
                        (scope as ProducerCoroutineRef).invokeOnClose(ResumeCallback(safeCont, 2))
                        // If getResult gives the suspended marker, that marker goes back to the
                        // caller and the wait goes on. Otherwise control falls through and block
                        // runs at once.
                        if (safeCont.getResult() === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: Throwable) {
                        // A failure while registering or suspending still runs block once before
                        // the error is rethrown.
                        onClose.invoke()
                        throw e
                    }
                }
                // State 1 is the resumed call. A failed result runs block and rethrows; a normal
                // result falls through to the final call.
                1 -> {
                    onClose = frame.savedBlock
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        onClose.invoke()
                        throw e
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On every normal exit block runs exactly once, whether the wait suspended or the
            // producer had already closed.
            onClose.invoke()
            return Unit
        }


        /**
         * Each call makes a new BufferedDataSource over source. A caller that needs one shared
         * buffer must keep the returned object.
         */
        @JvmStatic
        fun wrapAsFlow(source: DataSource): BufferedDataSource {
            return BufferedDataSource(source)
        }



        /**
         * Each call makes a new BufferedDataSink over sink, so separate calls do not share a
         * buffer.
         */
        @JvmStatic
        fun wrapAsStream(sink: DataSink): BufferedDataSink {
            return BufferedDataSink(sink)
        }


        /**
         * Counts the WorkSpecs with content URI triggers in continuation and all its ancestors. It
         * throws IllegalArgumentException when that count plus the unfinished trigger workers
         * already in database is over the configured limit, and writes nothing.
         */
        @JvmStatic
        fun checkContentUriTriggerLimit(
            database: WorkDatabase,
            configuration: WorkConfiguration,
            continuation: WorkContinuationRef
        ) {
            // queue acts as a stack: removeLast pops the newest entry, so the parents are walked
            // depth first until none remain.
            val queue = mutableListOf(continuation)
            var totalUriTriggers = 0
            while (queue.isNotEmpty()) {
                val current = queue.removeLast()
                val workSpecs = current.getWork()
                // Only WorkSpecs whose constraints report content URI triggers add to the total.
                val currentUriTriggers = workSpecs.count { it.getWorkSpec().constraints.hasContentUriTriggers() }
                totalUriTriggers += currentUriTriggers
                val parents = current.getParents()
                // A null parents list ends that branch of the walk.
                if (parents != null) {
                    queue.addAll(parents)
                }
            }
            // When the graph adds no triggers, the database is never queried, so work without such
            // triggers cannot fail here.
            if (totalUriTriggers != 0) {
                // The cast expects OooOoO to return a WorkSpecDaoImpl; any other type throws
                // ClassCastException.
                val currentUriTriggersCount = (database.OooOoO() as WorkSpecDaoImpl).countNonFinishedContentUriTriggerWorkers()
                val maxUriTriggers = configuration.getContentUriTriggerWorkersLimit()
                // Example: with a limit of 8 and 6 already enqueued, an operation that adds 3
                // gives 9 > 8 and throws. One that adds 2 gives 8, which is not over the limit, so
                // the method returns.
                if (currentUriTriggersCount + totalUriTriggers > maxUriTriggers) {
                    // The message combines the limit, the already-enqueued count and this
                    // operation's count, with its three labels, through joinCounts and
                    // joinWithCount.
                    throw IllegalArgumentException(
                        StringBuilders.joinWithCount(
                            totalUriTriggers,
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                            MessageParts.joinCounts(
                                maxUriTriggers,
                                currentUriTriggersCount,
                                "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                                ";\nalready enqueued count: ",
                                ";\ncurrent enqueue operation count: "
                            )
                        )
                    )
                }
            }
        }



        /**
         * Returns a continuation that binds function to receiver and completion. Which type is
         * built depends on function's own type and completion's context.
         */
        @JvmStatic
        fun createCoroutineFromSuspendFunction(
            receiver: ContinuationRef<*>,
            completion: ContinuationRef<*>,
            function: Function2Ref
        ): ContinuationRef<*> {
            // A function that is itself a BaseContinuationImplRef makes its own instance through
            // create, and neither wrapper is used.
            if (function is BaseContinuationImplRef) {
                return function.create(receiver, completion)
            }
            val context = completion.context
            // For the empty context, EmptyContextCoroutine is built without a context. Any other
            // context is passed into ContextCoroutine.
            if (context === EmptyCoroutineContextRef.INSTANCE) {
                return EmptyContextCoroutine(completion, receiver, function)
            }
            return ContextCoroutine(completion, context, function, receiver)
        }


        /**
         * The result keeps content unchanged alongside the parsed type, subtype and a flat array
         * of parameter name and value pairs.
         */
        @JvmStatic
        fun parseMediaType(content: String): MediaTypeRef {
            val typeSubtype = MediaTypeRef.getTypeSubtypePattern().matcher(content)
            // lookingAt needs a match only at the start of content. Text after the type and
            // subtype is left for the parameter loop, which starts at end().
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$content\"")
            }
            val type = typeSubtype.group(1).lowercase(Locale.US)
            val subtype = typeSubtype.group(2).lowercase(Locale.US)

            val parameters = ArrayList<String?>()
            val parameter = MediaTypeRef.getParameterPattern().matcher(content)
            // s is the index where the next parameter match must begin. Each pass moves it to the
            // end of the last match, and the loop stops at the end of content.
            var s = typeSubtype.end()
            while (s < content.length) {
                // region limits the matcher to the unread tail, so lookingAt is anchored at s and
                // earlier text cannot match again.
                parameter.region(s, content.length)
                if (parameter.lookingAt()) {
                    val name = parameter.group(1)
                    // A match with no name group consumes its text and adds nothing to parameters.
                    if (name == null) {
                        s = parameter.end()
                        continue
                    }

                    var value: String? = parameter.group(2)
                    // Group 2 is tried first, and group 3 supplies the value when group 2 is null.
                    // A group 2 value wrapped in single quotes and longer than two characters
                    // loses the quotes, so 'abc' becomes abc while '' stays as it is.
                    if (value == null) {
                        value = parameter.group(3)
                    } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }

                    // Names and values go in as pairs, so each even index holds a name and the
                    // next index its value. Names keep their case, and a value is null when
                    // neither group matched.
                    parameters.add(name)
                    parameters.add(value)
                    s = parameter.end()
                } else {
                    // Any tail that does not match as a parameter fails the whole parse. The
                    // message quotes the unparsed tail and then the full content.
                    val builder = StringBuilder("Parameter is not formatted correctly: \"")
                    throw IllegalArgumentException(
                        BuilderAppends.appendWithChar(builder.append(content.substring(s)).append("\" for: \""), content, '"').toString()
                    )
                }
            }

            return MediaTypeRef(content, type, subtype, parameters.toTypedArray())
        }


        @JvmStatic
        fun getOrCreateRefCounter(refHolder: RefHolderRef, database: SQLiteDatabase): RefCounterRef {
            // Keeps one RefCounterRef per holder while isDelegate reports it as wrapping database.
            // A null holder value, or one for another database, is replaced by a fresh counter,
            // which is stored before it is returned.
            val holder = refHolder.getDatabase()
            if (holder == null || !holder.isDelegate(database)) {
                val newCounter = RefCounterRef(database)
                refHolder.setDatabase(newCounter)
                return newCounter
            }
            return holder
        }


        @JvmStatic
        fun getOrDefault(value: ValueStore, key: StoreKey, defaultValue: Serializable?): Any? {
            // defaultValue is returned whenever getValue yields null, whether the key is absent or
            // maps to null; the two cases cannot be told apart.
            return value.getValue(key) ?: defaultValue
        }


        @JvmStatic
        fun handleCoroutineException(context: CoroutineContextRef, exception: Throwable) {
            // A CoroutineExceptionWrapper is unwrapped to its cause, so the handler and the
            // fallback both receive the underlying exception.
            var thrown: Throwable = if (exception is CoroutineExceptionWrapper) exception.cause else exception
            try {
                // If the element under ExceptionHandlerKey is not an ExceptionHandlerRef, the cast
                // throws ClassCastException inside the try, and the catch sends it to the
                // fallback.
                val handler = context.get(ExceptionHandlerKey.INSTANCE) as ExceptionHandlerRef?
                if (handler != null) {
                    handler.handleException(context, thrown)
                    return
                }
            } catch (handlerException: Throwable) {
                // When the handler throws something other than the original, its failure becomes
                // the cause of a new RuntimeException with the original added as suppressed, so
                // neither is lost. A rethrown original is passed on unchanged.
                if (thrown !== handlerException) {
                    val newException = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    newException.addSuppressed(thrown)
                    thrown = newException
                }
                RuntimeHelpers.handleCoroutineExceptionImpl(context, thrown)
                return
            }
            // With no handler in the context, the exception goes straight to
            // handleCoroutineExceptionImpl.
            RuntimeHelpers.handleCoroutineExceptionImpl(context, thrown)
        }




        @JvmStatic
        fun parseMediaTypeOrNull(content: String): MediaTypeRef? {
            // Only IllegalArgumentException becomes null, as from a missing type and subtype or a
            // bad parameter. Any other exception still propagates.
            try {
                return parseMediaType(content)
            } catch (ignored: IllegalArgumentException) {
                return null
            }
        }


        @JvmStatic
        fun interceptContinuation(lv5r: ContinuationRef<*>): ContinuationRef<*> {
            // A ContinuationImplRef is replaced by its intercepted form, and any other
            // continuation is returned as it is. A null from intercepted also falls back to lv5r.
            return (lv5r as? ContinuationImplRef)?.intercepted() ?: lv5r
        }


        @JvmStatic
        @Throws(IOException::class)
        fun openSocketSink(socket: Socket): SocketSinkRef {
            // The one SocketTimeoutRef goes to both the stream wrapper and the returned
            // SocketSinkRef, so both share this socket's timeout. getOutputStream throws
            // IOException for a closed or unconnected socket.
            val timeout = SocketTimeoutRef(socket)
            val sink = OutputStreamRef(socket.getOutputStream(), timeout)
            return SocketSinkRef(timeout, sink)
        }


        @JvmStatic
        fun openFileSource(file: File): SourceRef {
            // Uses TimeoutRef.NONE, unlike bufferedSource, which makes a new TimeoutRef. The
            // FileInputStream constructor throws FileNotFoundException for a missing or unreadable
            // file.
            return SourceRef(FileInputStream(file), TimeoutRef.NONE)
        }


        @JvmStatic
        @Throws(IOException::class)
        fun openSocketSource(socket: Socket): SocketSourceRef {
            // As in openSocketSink, one SocketTimeoutRef is shared by the stream wrapper and the
            // returned SocketSourceRef. getInputStream throws IOException for a closed or
            // unconnected socket.
            val timeout = SocketTimeoutRef(socket)
            val source = SourceRef(socket.getInputStream(), timeout)
            return SocketSourceRef(timeout, source)
        }


        @JvmStatic
        fun bufferedSink(outputStream: OutputStream): OutputStreamRef {
            // Each call gets its own TimeoutRef instance; appendingSink and overwriteSink both
            // come through here.
            return OutputStreamRef(outputStream, TimeoutRef())
        }


        @JvmStatic
        fun invokeWithContinuation(block: Function2Ref, receiver: Any?, completion: ContinuationRef<*>): Any? {
            // block is called directly with receiver and a wrapper around completion, so it runs
            // on the calling thread, and its return value is handed back unchanged.
            val context = completion.context
            val wrapperCompletion =
                if (context === EmptyCoroutineContextRef.INSTANCE)
                    EmptyContextWrapper(completion)
                else
                    ContextWrapper(completion, context)

            return block.invoke(receiver, wrapperCompletion)
        }


        @JvmStatic
        fun bufferedSource(inputStream: InputStream): SourceRef {
            // Each call wraps inputStream with its own new TimeoutRef.
            return SourceRef(inputStream, TimeoutRef())
        }


        @JvmStatic
        fun overwriteSink(file: File): OutputStreamRef {
            // The false flag truncates the file when it is opened, so earlier contents are lost
            // even if nothing is written later.
            return bufferedSink(FileOutputStream(file, false))
        }
    }

    /**
     * Element reads ignore descriptor and index and read the next single value, so element order
     * depends entirely on what the subclass's value reads return.
     */
    override fun decodeFloatElement(descriptor: IndexedSource, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeDoubleElement(descriptor: IndexedSource, index: Int): Double {
        return decodeDouble()
    }

    /**
     * Each single-value read calls decodeValue, whose base version throws SerializationException.
     * The NullPointerException is reached only when an override of decodeValue returns normally.
     */
    override fun decodeChar(): Char {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeByteElement(descriptor: IndexedSource, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeBooleanElement(descriptor: IndexedSource, index: Int): Boolean {
        return decodeBoolean()
    }

    /**
     * enumDescriptor is not consulted; this read follows the same decodeValue path as the other
     * single-value reads.
     */
    override fun decodeEnum(enumDescriptor: IndexedSource): Int {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Looks up the element's descriptor by index and passes it to decodeInline, which returns this
     * decoder.
     */
    override fun decodeInlineElement(descriptor: IndexedSource, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeNullableSerializableElement(
        descriptor: IndexedSource,
        index: Int,
        deserializer: Deserializer<*>,
        previousValue: Any?
    ): Any? {
        // Returns null only for a non-nullable deserializer when decodeNotNullMark is false. The
        // base mark is always true, so the base always decodes. previousValue is ignored.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    override fun decodeInt(): Int {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeString(): String {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeLongElement(descriptor: IndexedSource, index: Int): Long {
        return decodeLong()
    }

    /**
     * The base reports every value as present; decodeNullableSerializableElement relies on this
     * check.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeLong(): Long {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeSerializableValue(deserializer: Deserializer<*>): Any? {
        // Passes this decoder itself, so the deserializer's reads go to this object's overrides.
        return deserializer.deserialize(this)
    }

    override fun decodeIntElement(descriptor: IndexedSource, index: Int): Int {
        return decodeInt()
    }

    override fun decodeSerializableElement(
        descriptor: IndexedSource,
        index: Int,
        deserializer: Deserializer<*>,
        previousValue: Any?
    ): Any? {
        // index and previousValue are ignored, and each element is decoded fresh.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeByte(): Byte {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeDouble(): Double {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeShort(): Short {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeStringElement(descriptor: IndexedSource, index: Int): String {
        return decodeString()
    }

    override fun decodeFloat(): Float {
        decodeValue()
        throw NullPointerException()
    }

    override fun applyWindow(window: Window) {
    }

    /**
     * Subclasses override this to supply values. The base message uses the KClass string, for
     * example "class Foo can't retrieve untyped values" for a subclass Foo.
     */
    open fun decodeValue() {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Inline values are read from this same decoder, so no separate state is kept for them.
     */
    override fun decodeInline(descriptor: IndexedSource): Decoder {
        return this
    }

    override fun decodeShortElement(descriptor: IndexedSource, index: Int): Short {
        return decodeShort()
    }

    override fun decodeCharElement(descriptor: IndexedSource, index: Int): Char {
        return decodeChar()
    }

    /**
     * Nested structures share this decoder: beginStructure returns it and endStructure does
     * nothing, so nesting keeps no extra state.
     */
    override fun beginStructure(descriptor: IndexedSource): CompositeDecoder {
        return this
    }

    override fun decodeBoolean(): Boolean {
        decodeValue()
        throw NullPointerException()
    }

    override fun endStructure(descriptor: IndexedSource) {
    }

    /**
     * The five abstract methods over Queue, Node and NodeRef must be supplied by a subclass, and
     * no member of this class calls them.
     */
    abstract fun compareAndSetHead(node: Queue, expected: Node?, waiter: Node?): Boolean

    abstract fun compareAndSetNode(node: Queue, expected: NodeRef?, waiter: NodeRef?): Boolean

    abstract fun compareAndSetValue(node: Queue, expected: Any?, waiter: Any?): Boolean

    abstract fun linkNodes(node: Node, wait: Node?)

    abstract fun setWaiterThread(node: Node, waiter: Thread?)
}
