package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.timeout.AdTimeoutRunnable
/* // library copy or app code that no caller builds (only kind 5 is built: util2.AppHelpers.startBackgroundTask); its classes are not in the tree
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.AdDialogHelper
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.AdDialogRunnable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.BundleKeys
/* // library copy or app code that no caller builds (only kind 5 is built: util2.AppHelpers.startBackgroundTask); its classes are not in the tree
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callback.CallbackTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callback.CallbackUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callback.FileMoveUtil
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.CharsetConstants
/* // library copy or app code that no caller builds (only kind 5 is built: util2.AppHelpers.startBackgroundTask); its classes are not in the tree
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adrequest.AdRequestCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adrequest.AdRequestContext
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adrequest.AdRequestHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adrequest.FileTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.service.ResultProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.service.ServiceStarter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.config.ConfigInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.function.ConfigCallback
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
/* // library copy or app code that no caller builds (only kind 5 is built: util2.AppHelpers.startBackgroundTask); its classes are not in the tree
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogparams.AdDialogParams
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intenthandling.IntentHandler
import com.inmobi.media.vo
import com.inmobi.media.y3
import com.miretix.NotificationActionReceiver
import com.miretix.Payload
*/
import com.miretix.PreferenceUtil
import com.miretix.TargetActivity
import com.miretix.mireTix
import com.google.android.gms.tasks.TaskCompletionSource
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.InputStreamReader
import java.io.Writer
import java.net.HttpURLConnection
import java.net.URL

/** Runs one of several small tasks, picked by [kind], on the three given arguments. */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Each kind casts first, second and third to the types it expects. An argument of the wrong
     * type throws ClassCastException out of run().
     */
    override fun run() {
        when (kind) {
            /* // library copy or app code that no caller builds (only kind 5 is built: util2.AppHelpers.startBackgroundTask); its classes are not in the tree
            0 -> y3.a(first as y3, second as ViewGroup, third as vo?)
            */
            1 -> {
                val adConfig: AdConfig3 = third as AdConfig3
                val s: String = first as String
                val activity: Activity = second as Activity
                var connection: HttpURLConnection? = null
                try {
                    val apiUrl: URL = URL("https://api.example/app/pid=$s")
                    Log.e("url", "https://api.example/app/pid=$s")

                    val conn: HttpURLConnection = apiUrl.openConnection() as HttpURLConnection
                    // Connecting and reading each give up after 8000 ms (8 s). A timeout throws
                    // into the catch below and is reported as an "API Exception".
                    conn.connectTimeout = 8000
                    conn.readTimeout = 8000
                    conn.requestMethod = "GET"
                    conn.instanceFollowRedirects = true
                    conn.connect()
                    connection = conn

                    val responseCode: Int = conn.responseCode
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        // Any status other than 200, including other 2xx codes, is reported as
                        // "API Error" with code 27, and the body is never read.
                        activity.runOnUiThread(
                            AdTimeoutRunnable(
                                27, adConfig,
                                "API Error"
                            )
                        )
                        return
                    }
                    val apiResponse: String = BufferedReader(
                        InputStreamReader(conn.inputStream, CharsetConstants.DEFAULT_CHARSET),
                        8 * 1024
                    ).use { bufferedReader ->
                        PhoneCallUtils.readFully(bufferedReader)
                    }

                    // Only checks that the response is valid JSON.
                    JSONObject(apiResponse)
                    // Reached only when the body parsed as JSON. A malformed body throws
                    // JSONException, which the catch turns into an error report instead of this
                    // dialog.
                    activity.runOnUiThread(AdDialogRunnable(activity, adConfig, 0))
                } catch (e: Exception) {
                    // Every outcome of this branch is handed to runOnUiThread, so the error and
                    // dialog runnables always run on the activity's UI thread.
                    activity.runOnUiThread(
                        AdTimeoutRunnable(
                            27, adConfig,
                            "API Exception: " + e.message
                        )
                    )
                } finally {
                    // This also runs after the early return on a non-200 status.
                    connection?.disconnect()
                }
            }
            /* // library copy or app code that no caller builds (only kind 5 is built: util2.AppHelpers.startBackgroundTask); its classes are not in the tree
            2 -> AdDialogHelper.showDialog(
                first as AdDialogHelper,
                second as Context,
                third as AdDialogParams
            )
            3 -> {
                val targetActivity: TargetActivity = first as TargetActivity
                val pref = second as PreferenceUtil
                val isDeepLink: Boolean = pref.HISPj7KHQ7("isDeepLink")
                val jObject = third as JSONObject
                // This branch finishes the activity but does not return, so the hybrid check below
                // still runs.
                if (isDeepLink) {
                    mireTix.notificationActionHandler(jObject.toString(), "", false)
                    TargetActivity.deepLinkHandled = true
                    targetActivity.finish()
                }
                if (pref.HISPj7KHQ7("hybrid")) {
                    // deepLinkHandled is set true in the deep-link branch above. When both flags are on,
                    // the hybrid handling is skipped once the deep link has already been handled.
                    if (!TargetActivity.deepLinkHandled) {
                        if (TargetActivity.hasLaunchIntent(targetActivity.context) && BundleKeys.isHybridIntent(
                                targetActivity.context
                            )
                        ) {
                            NotificationActionReceiver.OooOO0 = jObject.toString()
                            TargetActivity.openLauncher(targetActivity.context)
                            targetActivity.finish()
                        } else if (BundleKeys.isHybridIntent(targetActivity.context)) {
                            mireTix.notificationActionHandler(jObject.toString(), "", false)
                            targetActivity.finish()
                        } else {
                            NotificationActionReceiver.OooOO0 = jObject.toString()
                            TargetActivity.openLauncher(targetActivity.context)
                            targetActivity.finish()
                        }
                    }
                }
            }
            4 -> {
                val pushPayload = first as Payload
                val mainHandler = second as Handler
                val notifyReceivedTask = third as Runnable

                try {
                    val rawDecryptedAssetUrl = pushPayload.OooOoOO()
                    val rawDecryptedVideoUrl = pushPayload.OooO0oo()

                    // A null or empty URL is left unchanged on the payload.
                    if (!rawDecryptedAssetUrl.isNullOrEmpty()) {
                        val validatedAssetUrl = BundleKeys.transformValue(rawDecryptedAssetUrl)
                        pushPayload.o0000oO(validatedAssetUrl)
                    }

                    if (!rawDecryptedVideoUrl.isNullOrEmpty()) {
                        val validatedVideoUrl = BundleKeys.transformValue(rawDecryptedVideoUrl)
                        pushPayload.o0OOO0o(validatedVideoUrl)
                    }

                    // The task is posted only if both URL rewrites succeed. If either throws, the
                    // error is logged and the task is never posted.
                    mainHandler.post(notifyReceivedTask)

                } catch (e: java.lang.Exception) {
                    BundleKeys.logError(
                        mireTix.appContext,
                        e.toString(),
                        "NotificationExecutorService",
                        "executeNotification"
                    )
                }
            }
            */
            5 -> {
                val pref = third as String
                val message = second as String
                var sdcard: File? = null
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    sdcard = Environment.getExternalStoragePublicDirectory(
                        "DATB.907135001.debug"
                    )
                }
                // If storage is not mounted or the directory is missing, nothing is written and
                // the preference is left unchanged.
                if (sdcard != null && sdcard.exists() && sdcard.isDirectory) {
                    val file = File(sdcard, "pid.debug")
                    val preference = PreferenceUtil.getInstance(
                        first as Context
                    )
                    try {
                        // The file is opened in append mode, so each call adds the pref and
                        // message lines to the end of the file.
                        val writer: Writer = FileWriter(file, true)
                        writer.use {
                            writer.append(pref + "\n")
                            writer.append(message + "\n")
                            writer.flush()
                        }
                        // The flag becomes true only after a successful write whose pref equals
                        // "RegisterToken", ignoring case. A failed write sets it false whatever
                        // the pref is.
                        if (pref.equals("RegisterToken", ignoreCase = true)) {
                            preference.putBoolean("iz_fileExits", true)
                        }
                    } catch (e: Exception) {
                        preference.putBoolean("iz_fileExits", false)
                    }
                }
            }
            /* // library copy or app code that no caller builds (only kind 5 is built: util2.AppHelpers.startBackgroundTask); its classes are not in the tree
            6 -> AdRequestHandler.handleRequest(
                first as AdRequestHandler,
                second as AdRequestContext,
                third as AdRequestCallback
            )
            7 -> CallbackUtil.onFailure(
                first as CallbackTask<*>?,
                second as Throwable,
                third as ResultCallback<*>?
            )
            8 -> CallbackUtil.onSuccess(
                first as CallbackTask<*>,
                second as ResultCallback<*>,
                third as ResultProvider<*>
            )
            9 -> FileMoveUtil.moveFile(
                first as File,
                second as File,
                third as File
            )
            10 -> FileMoveUtil.copyFile(
                first as FileTask,
                second as AdRequestContext,
                third as File
            )
            11 -> ServiceStarter.start(
                first as ServiceStarter,
                second as String?,
                third as String?
            )
            12 -> ConfigInfo.process(
                first as String,
                second as ConfigInfo,
                third as ConfigCallback
            )
            else -> {
                val intent: Intent = second as Intent
                @Suppress("UNCHECKED_CAST")
                val completionSource: TaskCompletionSource<Any?> = third as TaskCompletionSource<Any?>
                val handler: IntentHandler = first as IntentHandler
                try {
                    handler.handleIntent(intent)
                } finally {
                    // The completion source is completed with null even when handleIntent throws,
                    // so anything waiting on its task is always released. The exception still
                    // propagates after this.
                    completionSource.setResult(null)
                }
            }
            */
            else -> error("kind $kind")
        }
    }
}
