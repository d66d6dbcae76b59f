package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import kotlin.Unit;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;

// InMobi SDK classes (cases 3, 4 and default): the SDK is not in this build, so they stay as comments.
/*
import com.inmobi.media.Eg;
import com.inmobi.media.Fl;
import com.inmobi.media.M0;
import com.inmobi.media.e;
*/

import java.util.ArrayList;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

// Dispatches merged no-argument lambdas by case index.
public final class BlockConfirmListener implements kotlin.jvm.functions.Function0{
    /**
     * Selects the branch in invoke. The meaning of owner, first and second depends on it.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object second;
    public final Object first;
    /**
     * Fixes the case to 2. The number is stored in first and the reason in second.
     */
    public BlockConfirmListener(com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.AddBlockNumberDialog dialog, String number, String reason){
        caseIndex = 2;
        this.owner = dialog;
        this.first = number;
        this.second = reason;
    }
    /**
     * The parameter order is owner, second, first, which is the reverse of the field pairing in
     * the other constructor. Swapping arguments silently mixes up the values.
     */
    public BlockConfirmListener(Object owner, Object second, Object first, int flag){
        caseIndex = flag;
        this.owner = owner;
        this.second = second;
        this.first = first;
    }
    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0: {
                // DatabaseManager and SqlDatabase.lookup name nothing in the build; no caller uses case 0.
                /*
                String value = (String)this.first;
                return SqlDatabase.lookup((DatabaseManager)owner,  (SqlDatabase)second,value);
                */
                throw new IllegalStateException("BlockConfirmListener case 0: no class in the build");
            }
            case 1: {
                // A copy of WorkManager's WorkProgressUpdater lambda; its TAG and mWorkDatabase are package-private in androidx.work, and no caller uses case 1.
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.workutils.ProgressUpdater updater = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.workutils.ProgressUpdater)owner;
                UUID id = (UUID)second;
                String workSpecId = id.toString();
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.LogManager logger = com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.LogManager.get();
                String idText = String.valueOf(id);
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.ProgressData data = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.ProgressData)first;
                String message = "Updating progress for " + idText + " (" + data + ")";
                String tag = com.zentarel.mycontacts.contactapp.phonecalls.dialer.workutils.ProgressUpdater.TAG;
                logger.debug(tag, message);
                WorkDatabase database = updater.workDatabase;
                // The state check and the progress insert share one transaction, so both see the
                // same row.
                database.beginTransaction();
                try {
                    WorkSpec spec = ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.workmodel.SpecStore)database.workSpecDao()).findSpec(workSpecId);
                    // A missing spec means the work already ended, so progress can no longer be
                    // recorded.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }

                    // Progress is stored only while RUNNING. In any other state a warning is
                    // logged and the transaction still commits, with nothing written.
                    if (spec.state == com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.WorkState.RUNNING) {
                        WorkProgress progress = new WorkProgress(workSpecId, data);
                        ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.workmodel.ProgressStore)database.workProgressDao()).insertProgress(progress);
                    } else {
                        com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.LogManager.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }

                    database.setTransactionSuccessful();
                } catch (Throwable error) {
                    try {
                        com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.LogManager.get().error(tag, "Error updating Worker progress", error);
                        throw error;
                    } finally {
                        database.endTransaction();
                    }
                }
                database.endTransaction();
                return null;
                */
                throw new IllegalStateException("BlockConfirmListener case 1: WorkManager internals");
            }
            case 2: {
                String number = (String)this.first;
                String reason = (String)this.second;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.AddBlockNumberDialog.onBlockClicked((com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.AddBlockNumberDialog) this.owner, number, reason);
                return kotlin.Unit.INSTANCE;
            }
            // Cases 3, 4 and default copy InMobi SDK internals; the SDK is not in this build.
            /*
            case 3: {
                Fl fl = (Fl) second;
                ArrayList list = (ArrayList) this.first;
                return Fl.a((XmlPullParser) this.owner, fl, list);
            }
            case 4: {
                Fl fl = (Fl) second;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.internal.ObjectHolder holder = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.internal.ObjectHolder) this.first;
                return Fl.a((XmlPullParser) this.owner, fl, holder);
            }
            // Any index other than 0 through 4 runs this branch.
            default: {
                M0 m0 = (M0)this.second;
                Eg eg = (Eg)this.first;
                return e.a((kotlin.jvm.functions.Function0)this.owner, m0, eg);
            }
            */
            default:
                throw new IllegalStateException("BlockConfirmListener case " + caseIndex + ": InMobi SDK lambda, not in this build");
        }
    }
}
