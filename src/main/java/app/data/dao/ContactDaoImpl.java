/*
 * Reads and writes contact_table rows, with columns uuid, contactId and category, as TimedItem
 * objects. The constructor builds an insert, a delete-by-uuid and a delete-by-category statement
 * once. InsertContactCallable and DeleteContactCallable reach those statements through the public
 * db and adapter fields and wrap each call in a transaction. getByCategory and
 * getByContactAndCategory bind their arguments on the caller's thread, then query through
 * CoroutinesRoom.execute. getAll reads the whole table synchronously, deleteByCategory opens its
 * own transaction, and update always throws.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.history.model.TimedItem;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContactDaoImpl implements ContactDao {

    /**
     * The insert and delete callables open and close transactions on this database directly.
     */
    public final RoomDatabase db;

    /**
     * Reused by InsertContactCallable for every insert.
     */
    public final androidx.room.EntityInsertionAdapter<TimedItem> insertAdapter;

    /**
     * Used only by DeleteContactCallable; it matches rows by uuid alone.
     */
    public final EntityDeletionOrUpdateAdapter<TimedItem> deleteAdapter;
    
    /**
     * Pooled statement for deleteByCategory; each acquire() must be paired with release().
     */
    public final SharedSQLiteStatement clearStatement;

    public ContactDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<TimedItem>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a uuid of 0 as NULL, so 0 goes in as NULL and 12 as 12. OR
                // REPLACE replaces a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `contact_table` (`uuid`,`contactId`,`category`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    TimedItem value) {
                statement.bindLong(1, value.uuid);
                // The item's timeStamp field is written to the contactId column, and the readers
                // put contactId back into timeStamp. value.type fills category.
                statement.bindLong(2, value.timeStamp);
                statement.bindLong(3, value.type);
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TimedItem>(db) {
            @Override
            public String createQuery() {
                // Only uuid is bound, so an unknown uuid deletes nothing and handle() reports 0.
                return "DELETE FROM `contact_table` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                          TimedItem value) {
                statement.bindLong(1, value.uuid);
            }
        };
        new AtomicBoolean(false);
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every row of one category; deleteByCategory binds the value on each
                // call.
                final String query = "delete from contact_table where category = ?";
                return query;
            }
        };
    }

    @Override
    public Object getByCategory(final int category, final Continuation<? super List<TimedItem>> continuation) {
        // Acquired and bound on the calling thread, but released only in the callable's finally
        // block once the read has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from contact_table where category = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs the read without a wrapping transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TimedItem>>() {
            @Override
            public List<TimedItem> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    // Sized from the row count; no matching rows gives an empty list, not null.
                    final List<TimedItem> _result = new ArrayList<TimedItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TimedItem _item;
                        final long _tmpUuid;
                        _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                        final long _tmpTimeStamp;
                        // The contactId value becomes the TimedItem's second argument, the same
                        // slot insert reads from timeStamp.
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfRowId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item = new TimedItem(_tmpUuid,_tmpTimeStamp,_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByContactAndCategory(final long contactId, final int category, final Continuation<? super TimedItem> continuation) {
        // Two arguments in order: category at 1 and contactId at 2. Both are primitives, so there
        // is no null case to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from contact_table where category = ? and contactId = ?", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        _argIndex = 2;
        _statement.bindLong(_argIndex, contactId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TimedItem>() {
            @Override
            public TimedItem call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final TimedItem _result;
                    // Only the first matching row is read, with no ORDER BY to fix which one. No
                    // match returns null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUuid;
                        _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfRowId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result = new TimedItem(_tmpUuid,_tmpTimeStamp,_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final TimedItem item, final Continuation<? super Integer> continuation) {
        // DeleteContactCallable wraps deleteAdapter.handle in a transaction and yields the count
        // of rows removed.
        return CoroutinesRoom.execute(db, true, new DeleteContactCallable(this, item), continuation);
    }

    @Override
    public Object insert(final TimedItem item, final Continuation<? super Long> continuation) {
        // InsertContactCallable runs insertAndReturnId inside a transaction and yields the rowid
        // SQLite reports.
        return CoroutinesRoom.execute(db, true, new InsertContactCallable(this, item), continuation);
    }

    @Override
    public List<TimedItem> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from contact_table", 0);
        // This is a blocking read on the caller's thread; Room's check rejects it from inside a
        // suspending transaction.
        db.assertNotSuspendingTransaction();
        // No transaction wraps this read; the cursor and pooled query are released in finally even
        // if a column lookup throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final List<TimedItem> _result = new ArrayList<TimedItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TimedItem _item;
                final long _tmpUuid;
                _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfRowId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item = new TimedItem(_tmpUuid,_tmpTimeStamp,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object deleteByCategory(final int category,
            final Continuation<? super kotlin.Unit> continuation) {
        // true makes Room run the callable on its transaction dispatcher; the transaction itself
        // is opened below.
        return CoroutinesRoom.execute(db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, category);
                // Binding happens before beginTransaction(); setTransactionSuccessful() is reached only if executeUpdateDelete() returned, and endTransaction() runs on
                // every path.
                db.beginTransaction();
                try {
                    // The deleted-row count is ignored; an empty category completes normally with
                    // Unit.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Returning the statement after endTransaction() lets the next call reuse the
                    // compiled SQL.
                    clearStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Throws as soon as it is called, before anything reaches the database.
     */
    @Override
    public Object update(final TimedItem item, final Continuation<? super kotlin.Unit> continuation) {
        // this table has no update statement
        throw new UnsupportedOperationException();
    }
}
