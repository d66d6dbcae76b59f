package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.telecom.Call;

// (CreationExtrasKt, case 8: no such class in lifecycle 2.6.)
/*
import androidx.lifecycle.viewmodel.CreationExtrasKt;
*/
import androidx.lifecycle.viewmodel.MutableCreationExtras;

// (builders.IntList, case 1: no class in the build.)
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.builders.IntList;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DuplicateContactResult;
// (query.*, cases 2 to 5, and the serializer classes, cases 6 and 7: no classes in the build.)
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.query.BoundStatement;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.query.QueryHandle;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.Serializer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serializers.ArgumentSerializer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serializers.CollectionSerializer;
*/
// Play services app-set and InMobi SDK classes (cases 24 to 28 and default): not in this build, so they stay as comments.
/*
import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.B1;
import com.inmobi.media.I2;
import com.inmobi.media.Jh;
import com.inmobi.media.Lg;
import com.inmobi.media.Se;
import com.inmobi.media.Vg;
import com.inmobi.media.Wg;
*/

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single-argument function whose body is selected by the id given at construction.
 */
public final class QueryDispatcher implements Function1 {

    /**
     * Fixed at construction and read on every invoke. Ids 0 to 28 have their own branches.
     */
    public final int functionId;

    public QueryDispatcher(int i) {
        this.functionId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that produce no result.
        Unit unit = Unit.INSTANCE;
        switch (this.functionId) {
            case 0:
                SQLiteStatement statement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "it");
                // Returns the result of one step directly. The statement is not closed here, so
                // the caller keeps ownership.
                return statement.step();
            case 1:
                // IntList names no class in the build; no caller uses case 1.
                /*
                SQLiteStatement statement2 = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement2, "statement");
                IntList intList = new IntList();
                while (statement2.step()) {
                    // Column 0 is read as a long and narrowed to int. The loop ends when step
                    // returns false, so no rows gives an empty array.
                    intList.add((int) statement2.getLong(0));
                }
                return intList.toArray();
                */
                throw new IllegalStateException("QueryDispatcher case 1: no class in the build");
            case 2:
                // QueryHandle names no class in the build; no caller uses case 2.
                /*
                Intrinsics.checkNotNullParameter((QueryHandle) obj, "it");
                // After the null check, this branch always yields null.
                return null;
                */
                throw new IllegalStateException("QueryDispatcher case 2: no class in the build");
            case 3:
                // BoundStatement names no class in the build; no caller uses cases 3 to 5.
                /*
                BoundStatement boundStatement = (BoundStatement) obj;
                Intrinsics.checkNotNullParameter(boundStatement, "obj");
                // Passes the bindings through unchanged after the null check.
                return boundStatement.getBindings();
                */
                throw new IllegalStateException("QueryDispatcher case 3: no class in the build");
            case 4:
                /*
                BoundStatement boundStatement2 = (BoundStatement) obj;
                Intrinsics.checkNotNullParameter(boundStatement2, "obj");
                return boundStatement2.getColumnNames();
                */
                throw new IllegalStateException("QueryDispatcher case 4: no class in the build");
            case 5:
                /*
                BoundStatement boundStatement3 = (BoundStatement) obj;
                Intrinsics.checkNotNullParameter(boundStatement3, "statement");
                // Runs the statement and returns Unit instead of any result from execute.
                boundStatement3.execute();
                return unit;
                */
                throw new IllegalStateException("QueryDispatcher case 5: no class in the build");
            case 6:
                // The serializer classes name no class in the build; no caller uses cases 6 and 7.
                /*
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "elementSerializers");
                // The list must supply the single element serializer that the collection
                // serializer wraps.
                return new CollectionSerializer((Serializer) CollectionsKt.single(list));
                */
                throw new IllegalStateException("QueryDispatcher case 6: no class in the build");
            case 7:
                /*
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "argSerializers");
                // The argument list is handled the same way: its single entry becomes the wrapped
                // serializer.
                return new ArgumentSerializer((Serializer) CollectionsKt.single(list2));
                */
                throw new IllegalStateException("QueryDispatcher case 7: no class in the build");
            case 8:
                // A scrambled lifecycle member with no counterpart in lifecycle 2.6; no caller uses case 8.
                /*
                MutableCreationExtras mutableCreationExtras = (MutableCreationExtras) obj;
                // No null check is made before the call, unlike most other branches.
                return CreationExtrasKt.HISPj7KHQ7(mutableCreationExtras);
                */
                throw new IllegalStateException("QueryDispatcher case 8: no member in the build");
            case 9:
                Call call = (Call) obj;
                Intrinsics.checkNotNullParameter(call, "it");
                // True only when CallUtils.getState2 reports exactly 7. Every other state gives
                // false.
                return CallUtils.getCallState(call) == 7;
            case 10:
                String str = (String) obj;
                // The string argument is ignored. Each call gets a fresh empty list, so callers
                // never share one instance.
                return new ArrayList();
            // Cases 11 to 20, the DAOs' queries, are in dao.DaoQueryDispatcher.
            case 21:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // The argument is only null-checked. Every non-null input maps to the same "?".
                return "?";
            case 22:
                RecycleBinEntity recycleBinEntity = (RecycleBinEntity) obj;
                Intrinsics.checkNotNullParameter(recycleBinEntity, "contact");
                // Only checks that the argument is non-null and then returns Unit. Nothing is
                // stored or changed.
                return unit;
            case 23:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "errorMessage");
                // A null message fails the check. Any other message is accepted and discarded.
                return unit;
            // Cases 24 to 28 and default copy InMobi SDK internals; the SDK is not in this build.
            /*
            case 24:
                return B1.a((AppSetIdInfo) obj);
            case 25:
                return Jh.a((I2) obj);
            case 26:
                return Lg.a((String) obj);
            case 27:
                return Lg.b((String) obj);
            case 28:
                return Se.a((Map.Entry) obj);
            default:
                // Any id not listed above, including negative ids, falls through to this branch.
                // An argument that is not a Wg fails the cast.
                return Vg.a((Wg) obj);
            */
            default:
                throw new IllegalStateException("QueryDispatcher case " + functionId + ": InMobi SDK lambda, not in this build");
        }
    }
}
