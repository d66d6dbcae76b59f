/*
 * Packs the arguments for one of three deferred calls behind Function0.invoke(): two XML parsing
 * routines on Fl, or a step that moves a running work item into the foreground and sends
 * SystemForegroundService an ACTION_NOTIFY intent. Each constructor fixes kind and stores its four
 * arguments in the same four untyped fields. Which slot a value lands in therefore depends on the
 * constructor, and invoke() casts the fields back according to kind. The two XML constructors
 * differ only in parameter order, and that order decides whether kind 0 or 1 is set and which Fl.a
 * overload runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.BooleanRef;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workdb.GenerationIds;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workdb.WorkGenerationId;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workdb.WorkSpecDao;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workforeground.ForegroundConstants;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workinfo.ForegroundInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.ForegroundProcessor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.workutils.WorkRuntime;
import com.inmobi.media.Fl;

import java.io.Serializable;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public final class ForegroundNotifyTask implements Function0 {
    /**
     * Holds the Fl for kinds 0 and 1 and the Context for kind 2.
     */
    public final Object owner;
    /**
     * Holds the first BooleanRef for kinds 0 and 1 and the work UUID for kind 2.
     */
    public final Serializable token;
    /**
     * Holds the second BooleanRef for kinds 0 and 1 and the ForegroundInfo for kind 2.
     */
    public final Object payload;
    /**
     * Holds the XmlPullParser for kinds 0 and 1 and the WorkRuntime for kind 2.
     */
    public final Object target;
    // 0 and 1 parse XML through Fl, 2 posts a foreground notification.
    public final int kind;

    /**
     * Kind 0 takes the first BooleanRef before the Fl, and invoke() passes them to Fl.a in that
     * same order.
     */
    public ForegroundNotifyTask(XmlPullParser xmlPullParser, BooleanRef firstRef, Fl fl, BooleanRef secondRef) {
        this.kind = 0;
        this.target = xmlPullParser;
        this.token = firstRef;
        this.owner = fl;
        this.payload = secondRef;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return Fl.a((XmlPullParser) this.target, (BooleanRef) this.token, (Fl) this.owner, (BooleanRef) this.payload);
        }
        // Only the kind 2 constructor sets a value other than 0 or 1, so this branch always sees
        // WorkRuntime, UUID, ForegroundInfo and Context in the fields.
        if (i != 1) {
            WorkRuntime runtime = (WorkRuntime) this.target;
            UUID uuid = (UUID) this.token;
            ForegroundInfo info = (ForegroundInfo) this.payload;
            Context context = (Context) this.owner;
            // Throws NullPointerException on a null runtime before any lookup is made.
            runtime.getClass();
            String workSpecId = uuid.toString();
            // The spec is looked up by the UUID's string form, and a null result means no such
            // work item is stored.
            WorkSpec workSpec = ((WorkSpecDao) runtime.workSpecDao).getWorkSpec(workSpecId);
            // Only unfinished work is promoted. A missing or finished spec goes to the
            // IllegalStateException below instead.
            if (workSpec != null && !workSpec.state.isFinished()) {
                ((ForegroundProcessor) runtime.foregroundProcessor).startForeground(workSpecId, info);
                // The spec ID and generation sent as extras come from the looked-up spec, not from
                // the UUID passed in.
                WorkGenerationId generationId = GenerationIds.fromWorkSpec(workSpec);
                String notifyAction = ForegroundConstants.notifyAction;
                // The intent carries the notification ID, foreground service type, Notification
                // object and work identity, and it is sent only after the processor has been told
                // to start the foreground.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getForegroundServiceType());
                intent.putExtra("KEY_NOTIFICATION", info.getNotification());
                intent.putExtra("KEY_WORKSPEC_ID", generationId.getWorkSpecId());
                intent.putExtra("KEY_GENERATION", generationId.getGeneration());
                context.startService(intent);
                // Null is the Function0 result for a successful foreground step.
                return null;
            }
            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
        }
        // Kind 1 uses the Fl.a overload that takes the Fl before the two BooleanRefs.
        return Fl.a((XmlPullParser) this.target, (Fl) this.owner, (BooleanRef) this.token, (BooleanRef) this.payload);
    }

    public ForegroundNotifyTask(XmlPullParser xmlPullParser, Fl fl, BooleanRef firstRef, BooleanRef secondRef) {
        this.kind = 1;
        this.target = xmlPullParser;
        this.owner = fl;
        this.token = firstRef;
        this.payload = secondRef;
    }

    /**
     * Stores the Context in owner and the ForegroundInfo in payload, which is the reverse of the
     * XML constructors' use of those slots.
     */
    public ForegroundNotifyTask(WorkRuntime workRuntime, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.kind = 2;
        this.target = workRuntime;
        this.token = uuid;
        this.payload = foregroundInfo;
        this.owner = context;
    }
}
