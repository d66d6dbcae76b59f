package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The DAOs' IN (...) queries: the SQL text and the id list bound to it, run on the connection given
 * to invoke. Cases 1 and 2 of ads3.BoundFunction (a class merging them with ad lambdas), kept
 * here so that the database layer does not depend on the ad code.
 */
public final class DaoBoundQuery implements Function1 {
    public final int caseId;
    public final Object target;
    public final Object input;
    public final Object extra;

    public DaoBoundQuery(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.target = obj;
        this.input = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 1:
                return ContactDaoImpl.queryContactsByIds((String) this.target, (List) this.input, (ContactDaoImpl) this.extra, (SQLiteConnection) obj);
            case 2:
                return RecycleBinDaoImpl.readRecycleBinEntities((String) this.target, (List) this.input, (RecycleBinDaoImpl) this.extra, (SQLiteConnection) obj);
            default:
                throw new IllegalArgumentException("caseId " + this.caseId);
        }
    }
}
