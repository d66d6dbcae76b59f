/*
 * Reads and writes rows of the SQLite table contacts2 for a Room database, turning each result row
 * into a ContactEntity and each list of ContactEntity into inserts, updates or deletes. Suspending
 * methods hand a block to DBUtil.performSuspending, which supplies a SQLiteConnection and decides
 * read-only and transaction mode; Flow methods hand a block to FlowUtil.createFlow, which re-runs
 * it whenever contacts2 changes. Many blocks are helper objects built from a number plus the
 * call's arguments, while the static methods here hold the SQL, bind parameters and map rows. Each
 * static reader prepares one statement, binds its parameters starting at index 1, resolves every
 * column index once, steps through the rows and closes the statement in a finally block. The three
 * adapters and the converter are created once per DAO and shared by every call made on it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.converters.StringListConverter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Data access for the contacts2 table. Every public method hands its work to the db through
 * DBUtil.performSuspending, and each query maps rows into ContactEntity objects the same way.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class ContactDaoImpl implements DaoMarker {
    // The database every operation runs against; performSuspending uses it to obtain a connection,
    // and createFlow also uses it to learn when contacts2 changes so it can re-query.
    private final RoomDatabase db;
    // Insert adapter used by insertAllContacts$lambda$1$0 to write a whole list on the connection
    // it is handed.
    private final EntityInsertAdapter insertAdapter;
    // Adapter that deleteContacts$lambda$5$0 hands a list to; unlike the other two adapters it is
    // built without a reference to this DAO.
    private final EntityDeleteOrUpdateAdapter deleteAdapter;
    // Declared as a delete-or-update adapter but holds a ContactInsertAdapter.
    // updateContacts$lambda$3$0 uses it for lists, and updateContact$lambda casts it back to
    // ContactInsertAdapter for a single row, so the constructor must keep assigning that class
    // here or the cast fails at run time.
    private final EntityDeleteOrUpdateAdapter updateAdapter;
    // One converter per DAO, read only through getContactConverters; the row readers below call
    // the static StringListConverter.fromJson and splitCsv instead of this instance.
    private final StringListConverter contactConverters = new StringListConverter();

    // Builds all three adapters up front, so every later call reuses them. The insert and update
    // adapters receive this DAO; the delete adapter receives only the number 2.
    public ContactDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityUpsertBinder(this, 0);
        // EntityStatementBinder is given no DAO, so it cannot reach this instance's converter
        // through getContactConverters.
        this.deleteAdapter = new EntityStatementBinder(2);
        this.updateAdapter = new ContactInsertAdapter(this);
    }

    // Static accessor that takes the DAO as an argument, the same shape as the static helpers
    // below. It returns the field itself, so everything holding one DAO shares one converter
    // instance.
    public static final StringListConverter getContactConverters(ContactDaoImpl contactDaoImpl) {
        return contactDaoImpl.contactConverters;
    }

    // Static form of the insert block: it takes the DAO explicitly to reach the private
    // insertAdapter and writes the whole list on the given connection. It opens no transaction
    // itself; insertAllContacts asks performSuspending for a writable transaction around it.
    public static void insertAllContacts$lambda$1$0(ContactDaoImpl contactDaoImpl, List list, SQLiteConnection _connection) {
        contactDaoImpl.insertAdapter.insert(_connection, list);
    }

    // Runs the list insert writable (read-only false) inside a transaction (true), so if one
    // entity fails the whole list is rolled back. RoomActionFunction gets this DAO, the list and
    // 0; updateContactList and deleteContactsSuspend pass the same arguments with 2 and 1.
    public final Object insertAllContacts(final List<ContactEntity> contacts, final kotlin.coroutines.Continuation $completion) {
        Object result = DBUtil.performSuspending(this.db, false, true, new RoomActionFunction(this, contacts, 0), ($completion));
        // performSuspending returns either its finished value or the COROUTINE_SUSPENDED marker.
        // The marker must go back unchanged so the coroutine machinery can resume the caller
        // later; a finished value is replaced by Unit because the caller expects no result.
        // updateContactList, updateContact and deleteContactsSuspend return the same way.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    // Hands the list to the update adapter on the caller's connection; like the insert block it
    // relies on the surrounding call for the transaction.
    public static void updateContacts$lambda$3$0(ContactDaoImpl contactDaoImpl, List list, SQLiteConnection _connection) {
        contactDaoImpl.updateAdapter.handleMultiple(_connection, list);
    }
    // Writable, transactional list update with RoomActionFunction number 2.
    public final Object updateContactList(final List<ContactEntity> contacts, final kotlin.coroutines.Continuation $completion) {
        Object result = DBUtil.performSuspending(this.db, false, true, new RoomActionFunction(this, contacts, 2), ($completion));
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    // Single-row update done by hand rather than through handleMultiple: it prepares the adapter's
    // own SQL, binds one entity and executes it once.
    public static void updateContact$lambda(ContactDaoImpl contactDaoImpl, ContactEntity contact, SQLiteConnection _connection) throws Exception {
        // The cast is safe to rely on because the constructor is the only place updateAdapter is
        // set and it stores a ContactInsertAdapter there. It runs before the null check, so it
        // happens even when contact is null.
        ContactInsertAdapter adapter = (ContactInsertAdapter) contactDaoImpl.updateAdapter;
        // A null contact is a no-op: nothing is prepared, so there is no statement to close and
        // the database is untouched.
        if (contact == null) {
            return;
        }
        // createQuery supplies the statement text and bind fills its parameters from the entity;
        // the two must agree on placeholder count and order.
        SQLiteStatement _stmt = _connection.prepare(adapter.createQuery());
        try {
            adapter.bind(_stmt, contact);
            // One step executes the statement; its boolean result is not used.
            _stmt.step();
        } catch (Throwable e) {
            // Close the statement while keeping the original failure
            try {
                // Rethrowing inside try-finally lets closeFinally run on the way out: it closes
                // the statement and, if closing also fails, adds that failure to e as suppressed,
                // so the caller still sees the original exception.
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(_stmt, e);
            }
        }
        // Only the success path reaches this close, because the catch block always rethrows; the
        // statement is therefore closed exactly once on either path.
        _stmt.close();
        SQLiteConnectionUtil.getTotalChangedRows(_connection);
    }
    public final Object updateContact(final ContactEntity contact, final kotlin.coroutines.Continuation $completion) {
        // Writable, transactional run of the single-row update. DaoLambdaDispatcher gets 2 with
        // the DAO before the entity, the reverse argument order of getContactsByName, which passes
        // 1 with the name first.
        Object result = DBUtil.performSuspending(this.db, false, true, new DaoLambdaDispatcher(2, this, contact), ($completion));
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    // Hands the list to the delete adapter on the caller's connection, inside whatever transaction
    // the caller opened.
    public static void deleteContacts$lambda$5$0(ContactDaoImpl contactDaoImpl, List list, SQLiteConnection _connection) {
        contactDaoImpl.deleteAdapter.handleMultiple(_connection, list);
    }
    public final Object deleteContactsSuspend(final List<ContactEntity> contacts, final kotlin.coroutines.Continuation $completion) {
        // Writable, transactional delete of the list with RoomActionFunction number 1.
        Object result = DBUtil.performSuspending(this.db, false, true, new RoomActionFunction(this, contacts, 1), ($completion));
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    // Reads every row of contacts2 with no WHERE and no ORDER BY, so the list comes back in
    // whatever order SQLite returns. observeStoredContacts calls this helper as its flow block.
    public static ArrayList getAllContacts$lambda$6(ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        // observeStoredContacts watches the table by the name contacts2, so renaming the table
        // means changing both this SQL and that method's table array.
        String _sql = "SELECT * FROM contacts2";
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // Column positions are looked up once, before the loop, and reused for every row.
            // getColumnIndexOrThrow throws if a name is absent from the result, so a renamed or
            // dropped column makes this read fail on its first call.
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            // An empty table yields an empty list, not null.
            ArrayList _result = new ArrayList();
            // step returns true while a row is available and false once the rows are exhausted.
            while (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                // favourite and block are stored as integers; the value is read as a long,
                // narrowed to int, and any non-zero result becomes true, so 1 reads as true and 0
                // as false.
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                // phoneNumbers holds one text value that StringListConverter.fromJson turns into
                // the list of PhoneNumberInfo; emails, two lines below, is another single text
                // value that splitCsv turns into a list of strings.
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                // The 20 values go to ContactEntity in the order of its constructor. Most are
                // String, so swapping two of them would still compile but fill the wrong fields;
                // every reader below repeats this same order.
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            // Closing in finally releases the prepared statement whether mapping finishes or a
            // converter throws partway through a row.
            _stmt.close();
        }
    }
    /** Every stored contact, emitted again on each change of contacts2 (ContactRepository.getContactsFlow). */
    public final kotlinx.coroutines.flow.Flow observeStoredContacts() {
        // createFlow runs the block outside a transaction (false) and runs it again whenever
        // contacts2 is invalidated. The lambda passes this DAO because the reader it calls is
        // static.
        return androidx.room.coroutines.FlowUtil.createFlow(this.db, false, new String[] { "contacts2" },
                (kotlin.jvm.functions.Function1<SQLiteConnection, ArrayList>) connection -> getAllContacts$lambda$6(this, connection));
    }

    // Watches the same table as observeStoredContacts, but its block receives neither this DAO nor
    // any search argument, only its number.
    public final kotlinx.coroutines.flow.Flow observeAllContacts() {
        // This is the arrayflow QueryDispatcher, a different class from the one in this package
        // used in observeContactsByPhone. Its numbers 13, 14 and 15 belong to that class alone.
        return androidx.room.coroutines.FlowUtil.createFlow(this.db, false, new String[] { "contacts2" }, new DaoQueryDispatcher(13));
    }
    // Runs its block inside a transaction (true), unlike the two whole-table flows. source and
    // query are fixed when the Flow is built, so a new search needs a new Flow.
    public final kotlinx.coroutines.flow.Flow observeContactsByPhone(final String source, final String query) {
        // The same source and query values go to QueryDispatcher selector 1 here and selector 2 in
        // observeContactsByName. Only the number tells the two queries apart.
        return androidx.room.coroutines.FlowUtil.createFlow(this.db, true, new String[] { "contacts2" }, new QueryDispatcher(1, this, source, query));
    }
    // Same table, transaction flag and arguments as observeContactsByPhone.
    public final kotlinx.coroutines.flow.Flow observeContactsByName(final String source, final String query) {
        return androidx.room.coroutines.FlowUtil.createFlow(this.db, true, new String[] { "contacts2" }, new QueryDispatcher(2, this, source, query));
    }
    public final Object fetchAllContactsSuspend(final kotlin.coroutines.Continuation $completion) {
        // Read-only run inside a transaction; DaoTargetQuery gets this DAO and 4 but no arguments,
        // and the result type is not declared here.
        return DBUtil.performSuspending(this.db, true, true, new DaoTargetQuery(this, 4), ($completion));
    }

    // Binds the list elements as integer parameters in list order and maps the matching rows. For
    // ids [7, 9] the SQL ends in IN (?,?); parameter 1 receives 7 and parameter 2 receives 9.
    // getContactsByIds sizes the SQL from the same list it passes on, which keeps placeholders and
    // elements equal in number.
    public static ArrayList queryContactsByIds(String _sql, List list, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // The list is walked once; if it were longer than the placeholder count, binding past
            // the last placeholder would fail, and placeholders left unbound would be NULL and
            // match nothing.
            Iterator iterator = list.iterator();
            // SQLite numbers parameters from 1, not 0.
            int _argIndex = 1;
            while (iterator.hasNext()) {
                // Each element must be a Number or the cast throws. Integer, Long and other Number
                // types all bind through longValue, so a Double 3.9 would bind as 3.
                _stmt.bindLong(_argIndex, ((Number) iterator.next()).longValue());
                _argIndex++;
            }
            // Column lookup after binding is fine because result column names are known as soon as
            // the statement is prepared; the two steps could be swapped.
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            // Rows come back in SQLite's order, not in the order of the ids. An id that matches
            // nothing adds no row, and an id listed twice does not duplicate its row.
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                // Same 20-value constructor order as every other reader here.
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }
    // Read-only without a transaction, since it runs one SELECT. An empty list produces IN (),
    // which SQLite accepts and which matches no row, so the result is empty.
    public final Object getContactsByIds(final List ids, final kotlin.coroutines.Continuation $completion) {
        // The SQL string is built once per call from ids.size(). With three ids it ends in "IN
        // (?,?,?)", and the same list is passed to BoundFunction for binding.
        StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM contacts2 WHERE id IN (");
        // One placeholder per id
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        // DaoBoundQuery receives the finished SQL, the ids, this DAO and 1, in the same order as
        // the first three parameters of queryContactsByIds.
        return DBUtil.performSuspending(this.db, true, false, new DaoBoundQuery(_sql, ids, this, 1), ($completion));
    }
    public final Object getContactsPaged(final String source, final String contactName, final int offset, final kotlin.coroutines.Continuation $completion) {
        // Read-only inside a transaction; QueryRunner gets the offset first, then this DAO, source
        // and contactName.
        return DBUtil.performSuspending(this.db, true, true, new QueryRunner(offset, this, source, contactName), ($completion));
    }
    public final Object getContactsList(final kotlin.coroutines.Continuation<? super List<DuplicateContactResult>> $completion) {
        // Result is typed as a list of DuplicateContactResult, not ContactEntity;
        // DaoQueryDispatcher gets only 14 and no arguments.
        return DBUtil.performSuspending(this.db, true, true, new DaoQueryDispatcher(14), ($completion));
    }

    // Paged search by name or number: str is the source and fills parameters 1 to 3, str2 is the
    // query and fills 4 to 6, and i is the offset in parameter 7. A null source or the value All
    // switches the source test off; any other value must equal the stored source exactly.
    public static ArrayList searchContacts$lambda$9(String str, String str2, int i, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        // Name matching lowercases both sides and strips spaces, so the query Jo Hn becomes john
        // and matches the name John Smith, stored form johnsmith. Number matching strips spaces
        // only, against primaryPhoneNumber and against the raw text of phoneNumbers. A null query
        // turns every pattern into NULL, so no row matches. Pages are 50 rows in name order.
        String _sql = "\n    SELECT * FROM contacts2\n    WHERE (? IS NULL OR ? = 'All' OR source = ?)\n    AND (REPLACE(LOWER(name), ' ', '') LIKE '%' || REPLACE(LOWER(?), ' ', '') || '%'\n    OR REPLACE(primaryPhoneNumber, ' ', '') LIKE '%' || REPLACE(?, ' ', '') || '%'\n    OR REPLACE(phoneNumbers, ' ', '') LIKE '%' || REPLACE(?, ' ', '') || '%') \n    ORDER BY name\n    LIMIT 50 OFFSET ?\n    ";
        SQLiteConnection connection = _connection;
        // The statement is compiled on the connection performSuspending supplied and is closed in
        // the finally below.
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // Each placeholder is a separate parameter even when three carry the same source, so
            // every one needs its own NULL-or-text binding; changing the SQL's placeholder order
            // means changing these blocks in step.
            if (str == null) {
                _stmt.bindNull(1);
            }
            else {
                _stmt.bindText(1, str);
            }
            if (str == null) {
                _stmt.bindNull(2);
            }
            else {
                _stmt.bindText(2, str);
            }
            if (str == null) {
                _stmt.bindNull(3);
            }
            else {
                _stmt.bindText(3, str);
            }
            if (str2 == null) {
                _stmt.bindNull(4);
            }
            else {
                _stmt.bindText(4, str2);
            }
            if (str2 == null) {
                _stmt.bindNull(5);
            }
            else {
                _stmt.bindText(5, str2);
            }
            if (str2 == null) {
                _stmt.bindNull(6);
            }
            else {
                _stmt.bindText(6, str2);
            }
            // Only the offset is caller-controlled; the page size of 50 is fixed in the SQL, so
            // offset 100 returns rows 101 to 150 and the next page starts at 150.
            _stmt.bindLong(7, (long)i);
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            // Holds at most 50 entities because of the LIMIT.
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }

    // Number search with a caller-chosen page size. searchContactsPaged passes source, query,
    // limit and offset in that order, so str fills parameters 1 to 3, str2 fills 4 and 5, i is the
    // limit in 6 and i2 the offset in 7.
    public static ArrayList searchContactsPaged$lambda$10(String str, String str2, int i, int i2, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        // Rows with a NULL or all-blank primaryPhoneNumber are dropped before any matching, even
        // if tName would match. The stored number loses spaces, dashes, brackets and plus signs,
        // so +1 (555) 123-4567 becomes 15551234567 and the query 5551234 matches; the query itself
        // is not cleaned, so 555-1234 can match only through tName.
        String _sql = "\n    SELECT * FROM contacts2 \n    WHERE \n        (? IS NULL OR ? = 'All' OR source = ?)\n        AND (primaryPhoneNumber IS NOT NULL AND TRIM(primaryPhoneNumber) != '')\n        AND (\n            REPLACE(\n                REPLACE(\n                    REPLACE(\n                        REPLACE(\n                            REPLACE(primaryPhoneNumber, ' ', ''),\n                        '-', ''),\n                    '(', ''),\n                ')', ''),\n            '+', '') LIKE '%' || ? || '%'\n            OR tName LIKE '%' || ? || '%'\n        )\n    ORDER BY name \n    LIMIT ? OFFSET ?\n";
        SQLiteConnection connection = _connection;
        SQLiteStatement stmt = connection.prepare(_sql);
        try {
            // Same three-placeholder source pattern as searchContacts$lambda$9, so null or All
            // disables the source filter here too.
            if (str == null) {
                stmt.bindNull(1);
            }
            else {
                stmt.bindText(1, str);
            }
            if (str == null) {
                stmt.bindNull(2);
            }
            else {
                stmt.bindText(2, str);
            }
            if (str == null) {
                stmt.bindNull(3);
            }
            else {
                stmt.bindText(3, str);
            }
            // Both query placeholders receive the same text; there is no NULL branch here, unlike
            // the source bindings above.
            stmt.bindText(4, str2);
            stmt.bindText(5, str2);
            // With limit 20 and offset 40, the page holds rows 41 to 60 in name order.
            stmt.bindLong(6, (long)i);
            stmt.bindLong(7, (long)i2);
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "emails");
            // Holds at most limit entities, in name order.
            ArrayList _result = new ArrayList();
            while (stmt.step()) {
                String _tmpRawContactId = stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = stmt.getText(_columnIndexOfId);
                String _tmpName = stmt.getText(_columnIndexOfName);
                String _tmpPrefix = stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = stmt.getText(_columnIndexOfTName);
                String _tmpSource = stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = stmt.getText(_columnIndexOfAccountType);
                String _tmp = stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            stmt.close();
        }
    }
    public final Object searchContactsPaged(final String query, final String source, final int limit, final int offset, final kotlin.coroutines.Continuation $completion) {
        // Read-only inside a transaction. The public signature takes the query before the source,
        // but the helper takes the source first; the lambda swaps them, so reordering either
        // signature means updating this call too.
        return DBUtil.performSuspending(this.db, true, true, connection -> {
            return searchContactsPaged$lambda$10( source,  query,  limit,  offset,  this,  (SQLiteConnection)connection);
        }, ($completion));
    }
    public final Object getContactsByName(final String name, final kotlin.coroutines.Continuation<? super ContactEntity> $completion) {
        // Read-only without a transaction; the continuation expects a single ContactEntity.
        // DaoLambdaDispatcher gets 1 with the name before this DAO.
        return DBUtil.performSuspending(this.db, true, false, new DaoLambdaDispatcher(1, name, this), ($completion));
    }
    public final Object getContactsByPhoneNumbers(final String phoneNumber, final kotlin.coroutines.Continuation $completion) {
        // Read-only inside a transaction. getContactsByPhoneNumber builds the same BlockDaoQuery
        // from the number with 2 instead of 3; neither passes this DAO.
        return DBUtil.performSuspending(this.db, true, true, new BlockDaoQuery(phoneNumber, 3), ($completion));
    }

    // Exact match on both name and source. Since every returned row has the same name, the ORDER
    // BY on name leaves primaryPhoneNumber as the sort key that actually orders the rows.
    public static ArrayList getContactsByNameAndSource$lambda$5(String str, String str2, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        String _sql = "\n        SELECT * FROM contacts2 \n        WHERE name = ? AND source = ?\n        ORDER BY name, primaryPhoneNumber\n    ";
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // Both values are bound as text with no NULL branch.
            _stmt.bindText(1, str);
            _stmt.bindText(2, str2);
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }
    public final Object getContactsByNameAndSourceSuspend(final String name, final String source, final kotlin.coroutines.Continuation<? super List<ContactEntity>> $completion) {
        // Read-only inside a transaction; QueryDispatcher gets 0 with the name before the source.
        return DBUtil.performSuspending(this.db, true, true, new QueryDispatcher(0, this, name, source), ($completion));
    }
    public final Object getContactsByPhoneAndSourceSuspend(final String phoneNumber, final String source, final kotlin.coroutines.Continuation<? super List<ContactEntity>> $completion) {
        // QueryDispatcher gets 3 with the phone number before the source; same read-only
        // transactional run.
        return DBUtil.performSuspending(this.db, true, true, new QueryDispatcher(3, this, phoneNumber, source), ($completion));
    }

    // Exact, unnormalised match on primaryPhoneNumber plus source: +1 555 and +1555 are different
    // values here, unlike the stripped comparison in searchContactsPaged$lambda$10. Rows come back
    // sorted by name.
    public static ArrayList getContactsByPhoneAndSource$lambda$11(String str, String str2, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        String _sql = "\n        SELECT * FROM contacts2 \n        WHERE primaryPhoneNumber = ? AND source = ?\n        ORDER BY name\n    ";
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // Both values are bound as text with no NULL branch.
            _stmt.bindText(1, str);
            _stmt.bindText(2, str2);
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }
    public final Object getContactsByPhoneNumber(final String phoneNumber, final kotlin.coroutines.Continuation $completion) {
        // Same read-only transactional run as getContactsByPhoneNumbers, with BlockDaoQuery number
        // 2.
        return DBUtil.performSuspending(this.db, true, true, new BlockDaoQuery(phoneNumber, 2), ($completion));
    }

    // Looks up one contact by rawContactId, bound as text, and returns it or null. There is no
    // ORDER BY, so when several rows share a rawContactId, which one comes back is up to SQLite.
    public static ContactEntity getContactByRawContactId$lambda$12(String str, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) throws Exception {
        String _sql = "\n        SELECT * FROM contacts2 \n        WHERE rawContactId = ?\n    ";
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            _stmt.bindText(1, str);
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            // Starts as null and stays null when nothing matches, which is how a missing contact
            // reaches the caller.
            ContactEntity _result = null;
            // Only one step: any further matching rows are never read.
            if (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                // Converters run here as in the list readers; if fromJson or splitCsv throws, the
                // finally still closes the statement before the exception leaves.
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result = new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails);
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }

    // Same single-row shape as the rawContactId lookup, but keyed by id; no match returns null.
    public static ContactEntity findContactById$lambda$2(long j, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM contacts2 WHERE id = ?";
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // The id arrives as a primitive long, so there is no null case to bind.
            _stmt.bindLong(1, j);
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            ContactEntity _result = null;
            if (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result = new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails);
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }
    public final Object findContactById(final long id, final kotlin.coroutines.Continuation $completion) {
        // Read-only without a transaction, since it is a single SELECT; the lambda passes the id
        // and this DAO straight to the static helper.
        return DBUtil.performSuspending(this.db, true, false, connection -> findContactById$lambda$2( id,  this, (SQLiteConnection)connection), ($completion));
    }
    public final Object getFavouriteContactsSuspend(final kotlin.coroutines.Continuation<? super List<DuplicateContactResult>> $completion) {
        // Typed as a list of DuplicateContactResult like getContactsList; DaoQueryDispatcher gets
        // only 15 and no search arguments.
        return DBUtil.performSuspending(this.db, true, true, new DaoQueryDispatcher(15), ($completion));
    }

    // Unpaged search: the source fills parameters 1 to 3 and the query 4 to 6. A null query lets
    // every row through via ? IS NULL; a non-null query matches as a substring of name or
    // primaryPhoneNumber with no space stripping, so Jo Hn does not find John Smith here. LIKE in
    // SQLite ignores ASCII case, so jo does match John. Results are in name order.
    public static ArrayList searchContactsByNameOrNumber$lambda$6(String str, String str2, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        String _sql = "\n        SELECT * FROM contacts2\n        WHERE (? IS NULL OR ? = 'All' OR source = ?)\n        AND (? IS NULL OR name LIKE '%' || ? || '%' OR primaryPhoneNumber LIKE '%' || ? || '%')  ORDER BY name\n    ";
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // A null source is bound as SQL NULL, so the first test ? IS NULL is true for every
            // row.
            if (str == null) {
                _stmt.bindNull(1);
            }
            else {
                _stmt.bindText(1, str);
            }
            if (str == null) {
                _stmt.bindNull(2);
            }
            else {
                _stmt.bindText(2, str);
            }
            if (str == null) {
                _stmt.bindNull(3);
            }
            else {
                _stmt.bindText(3, str);
            }
            // A null query is bound as NULL in all three query slots; slot 4 makes ? IS NULL true,
            // so the NULL LIKE patterns in slots 5 and 6 cannot exclude a row.
            if (str2 == null) {
                _stmt.bindNull(4);
            }
            else {
                _stmt.bindText(4, str2);
            }
            if (str2 == null) {
                _stmt.bindNull(5);
            }
            else {
                _stmt.bindText(5, str2);
            }
            if (str2 == null) {
                _stmt.bindNull(6);
            }
            else {
                _stmt.bindText(6, str2);
            }
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            // Holds the whole match set, with no LIMIT.
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }

    // Same source and query filters and bindings as searchContactsByNameOrNumber$lambda$6, plus
    // favourite = 1, so only rows whose favourite column holds exactly 1 appear. There is no ORDER
    // BY, so unlike that method the rows are not sorted by name.
    public static ArrayList searchFavouriteContacts$lambda$7(String str, String str2, ContactDaoImpl contactDaoImpl, SQLiteConnection _connection) {
        String _sql = "\n        SELECT * FROM contacts2\n        WHERE (? IS NULL OR ? = 'All' OR source = ?)\n        AND (? IS NULL OR name LIKE '%' || ? || '%' OR primaryPhoneNumber LIKE '%' || ? || '%')\n        AND (favourite = 1)\n    ";
        SQLiteConnection connection = _connection;
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // The null checks repeat per placeholder because each ? is bound separately, even
            // though parameters 1 to 3 all carry the same source.
            if (str == null) {
                _stmt.bindNull(1);
            }
            else {
                _stmt.bindText(1, str);
            }
            if (str == null) {
                _stmt.bindNull(2);
            }
            else {
                _stmt.bindText(2, str);
            }
            if (str == null) {
                _stmt.bindNull(3);
            }
            else {
                _stmt.bindText(3, str);
            }
            if (str2 == null) {
                _stmt.bindNull(4);
            }
            else {
                _stmt.bindText(4, str2);
            }
            if (str2 == null) {
                _stmt.bindNull(5);
            }
            else {
                _stmt.bindText(5, str2);
            }
            if (str2 == null) {
                _stmt.bindNull(6);
            }
            else {
                _stmt.bindText(6, str2);
            }
            int _columnIndexOfRawContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawContactId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
            int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
            int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
            int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
            int _columnIndexOfSuffix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suffix");
            int _columnIndexOfTName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tName");
            int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
            int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite");
            int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
            int _columnIndexOfPrimaryPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryPhoneNumber");
            int _columnIndexOfWorkInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workInfo");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
            int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
            int _columnIndexOfPhoneNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumbers");
            int _columnIndexOfEmails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emails");
            // Rows are added in the order SQLite returns them.
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpRawContactId = _stmt.getText(_columnIndexOfRawContactId);
                String _tmpId = _stmt.getText(_columnIndexOfId);
                String _tmpName = _stmt.getText(_columnIndexOfName);
                String _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                String _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                String _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
                String _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                String _tmpSuffix = _stmt.getText(_columnIndexOfSuffix);
                String _tmpTName = _stmt.getText(_columnIndexOfTName);
                String _tmpSource = _stmt.getText(_columnIndexOfSource);
                String _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
                boolean _tmpFavourite = ((int)_stmt.getLong(_columnIndexOfFavourite)) != 0;
                boolean _tmpBlock = ((int)_stmt.getLong(_columnIndexOfBlock)) != 0;
                String _tmpPrimaryPhoneNumber = _stmt.getText(_columnIndexOfPrimaryPhoneNumber);
                String _tmpWorkInfo = _stmt.getText(_columnIndexOfWorkInfo);
                String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                String _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
                String _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
                String _tmp = _stmt.getText(_columnIndexOfPhoneNumbers);
                List<PhoneNumberInfo> _tmpPhoneNumbers = StringListConverter.fromJson(_tmp);
                String _tmp_1 = _stmt.getText(_columnIndexOfEmails);
                List<String> _tmpEmails = StringListConverter.splitCsv(_tmp_1);
                _result.add(new ContactEntity(_tmpRawContactId, _tmpId, _tmpName, _tmpPrefix, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpSuffix, _tmpTName, _tmpSource, _tmpPhotoUri, _tmpFavourite, _tmpBlock, _tmpPrimaryPhoneNumber, _tmpWorkInfo, _tmpAddress, _tmpWebsite, _tmpAccountType, _tmpPhoneNumbers, _tmpEmails));
            }
            return _result;
        }
        finally {
            _stmt.close();
        }
    }

    /** Inserts one contact, through the same insert adapter as insertAllContacts (merge.ContactSuspendDao). */
    public final Object insertContact(final ContactEntity contact, final kotlin.coroutines.Continuation $completion) {
        // Wraps the entity in a one-element immutable list and reuses insertAllContacts, so it
        // gets the same writable transaction and the same Unit-or-suspension return.
        return insertAllContacts(java.util.Collections.singletonList(contact), $completion);
    }
}
