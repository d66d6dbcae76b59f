/*
 * Posts a missed-call notification for the most recent caller with new missed calls. run reads up
 * to 200 new missed calls from the system call log, newest first. It keeps only the rows whose
 * number matches the first row and groups them in a map keyed by number. It then creates the
 * missed-call channel on Android O and later if it is missing, and posts one notification per map
 * entry with tap, call-back, message and dismiss intents. Last, it runs CallLogWriteTask on the IO
 * dispatcher; scope is used only there.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.CallLog
import androidx.core.app.NotificationCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed.CallNotifyReceiver
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed.MissedCallWorker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.ContactDao
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify.NotificationUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AnimationTarget

class MissedCallNotifyJob(
    val worker: MissedCallWorker,
    val scope: AnimationTarget,
) {

    suspend fun run() {
        val context = worker.context
        // Each list keeps the cursor order, newest first, so calls[0] below is the latest missed
        // call from that number.
        val missedCallsMap = HashMap<String, MutableList<ContactDao>>()
        // Stays null until the first row is taken. After that only rows with that same number
        // match, so the map ends with at most one entry.
        var lastNumber: String? = null
        try {
            // The query needs call-log read permission; a denial throws a SecurityException, which
            // the catch below swallows, leaving the map empty so nothing is posted. The LIMIT is
            // appended to the sort clause, capping the scan at the 200 newest matching rows.
            val cursor = context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(
                    CallLog.Calls.NUMBER,
                    CallLog.Calls.CACHED_NAME,
                    CallLog.Calls.CACHED_PHOTO_URI,
                    CallLog.Calls.DATE,
                    CallLog.Calls.DURATION,
                    CallLog.Calls.TYPE
                ),
                "${CallLog.Calls.TYPE} = ? AND ${CallLog.Calls.NEW} = 1",
                arrayOf(CallLog.Calls.MISSED_TYPE.toString()),
                "${CallLog.Calls.DATE} DESC LIMIT 200"
            )
            cursor?.use {
                while (it.moveToNext()) {
                    // getColumnIndexOrThrow throws if a column is absent; that exception also
                    // lands in the catch, which keeps the rows already grouped.
                    val number = it.getString(it.getColumnIndexOrThrow(CallLog.Calls.NUMBER))
                    // Only the missed calls of the most recent caller are collected
                    if (lastNumber == null || lastNumber == number) {
                        val name =
                            it.getString(it.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME))
                        val photoUri =
                            it.getString(it.getColumnIndexOrThrow(CallLog.Calls.CACHED_PHOTO_URI))
                        val date = it.getLong(it.getColumnIndexOrThrow(CallLog.Calls.DATE))
                        val duration =
                            it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.DURATION))
                        val type = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.TYPE))
                        // A missing cached name falls back to the number and a missing photo to an
                        // empty string, so every row fills both fields.
                        val contact = ContactDao(
                            phoneNumber = number,
                            name = name ?: number,
                            photoUri = photoUri ?: "",
                            date = date,
                            duration = duration,
                            type = type,
                            callList = mutableListOf()
                        )
                        val list = missedCallsMap.computeIfAbsent(number) { ArrayList() }
                        list?.add(contact)
                        lastNumber = number
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged; the code then posts from whatever the map already holds.
            e.printStackTrace()
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = context.getString(R.string.contact_default_missed_call_notification_channel_id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is set up only when it is absent, so its description and disabled
            // vibration apply only when it is first created.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationUtils.doNothing()
                val channel = NotificationUtils.createChannel(
                    channelId,
                    context.getString(R.string.contact_missed_calls)
                )
                channel.description = context.getString(R.string.contact_missed_calls)
                NotificationUtils.disableChannelVibration(channel)
                notificationManager.createNotificationChannel(channel)
            }
        }

        // Example: newest rows A, A, B, A set lastNumber to A, skip B and leave one entry for A
        // with three calls.
        for((number, calls) in missedCallsMap) {
            if (calls.isEmpty()) continue

            val ctx = worker.context
            val firstCall = calls[0]
            var name = if (firstCall.name != null) firstCall.name else number
            // Because the id is the number's hash, a later run for the same caller replaces this
            // notification rather than adding another.
            val notificationId = number.hashCode()

            val mainIntent = Intent(ctx, MainActivity::class.java)
                .setAction(CallNotifyReceiver.getMissedCallAction())
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
                .putExtra("fromMissedCall", true)

            val builder = NotificationCompat.Builder(ctx, channelId)

            run {
                builder.setSmallIcon(R.drawable.contact_missed_call_drawable)
                builder.setAutoCancel(true)
                // This priority only takes effect below Android O; from O on, the channel's
                // importance governs.
                builder.setPriority(Notification.PRIORITY_HIGH)
                builder.setOngoing(false)
                builder.setCategory("call")
                builder.setVisibility(Notification.VISIBILITY_PUBLIC)
                builder.setContentTitle(ctx.getString(R.string.contact_missed_calls))

                // With three calls from a caller shown as X, the text becomes "X (3 missed
                // calls)"; a single call shows just X.
                if (calls.size > 1) {
                    name = "$name (${calls.size} missed calls)"
                }

                builder.setContentText(name)
                // Using notificationId as the request code gives each caller its own
                // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and
                // Android 12 and later require a mutability flag.
                builder.setContentIntent(PendingIntent.getActivity(
                    ctx, notificationId, mainIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ))

                // Below Android O these stay null, so both actions and the delete intent are added
                // without a target.
                var callbackPendingIntent: PendingIntent? = null
                var messagePendingIntent: PendingIntent? = null
                var cancelPendingIntent: PendingIntent? = null

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val callbackIntent = Intent(ctx, CallNotifyReceiver::class.java)
                        .setAction(CallNotifyReceiver.getCallbackAction())
                        .putExtra("phone", number)
                    // Offsets 1, 2 and 3 keep the three broadcast request codes distinct from one
                    // another, even when the Int multiplication wraps for large hashes.
                    callbackPendingIntent = PendingIntent.getBroadcast(
                        ctx, notificationId * 10 + 1, callbackIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val messageIntent = Intent(ctx, CallNotifyReceiver::class.java)
                        .setAction(CallNotifyReceiver.getMessageAction())
                        .putExtra("phone", number)
                    messagePendingIntent = PendingIntent.getBroadcast(
                        ctx, notificationId * 10 + 2, messageIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val cancelIntent = Intent(ctx, CallNotifyReceiver::class.java)
                        .setAction(CallNotifyReceiver.getDeleteAction())
                        .putExtra("phone", number)
                    cancelPendingIntent = PendingIntent.getBroadcast(
                        ctx, notificationId * 10 + 3, cancelIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }

                builder.addAction(0, "CALL BACK", callbackPendingIntent)
                builder.addAction(0, "MESSAGE", messagePendingIntent)
                // This broadcast fires when the user dismisses the notification and carries the
                // number to CallNotifyReceiver.
                builder.setDeleteIntent(cancelPendingIntent)

                notificationManager.notify(notificationId, builder.build())
            }
        }
        // This runs only after every notification is posted, on the IO dispatcher, and receives
        // this coroutine scope plus null arguments.
        withContext(Dispatchers.IO) {
            CallLogWriteTask(scope, null).invoke(this, null)
        }
    }
}
