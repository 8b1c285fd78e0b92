/*
 * Implements PolicyDao over Room for the history_table rows that hold CallLogItem values. It
 * offers one insert, a delete and a mark-read update by category, two probes for an unread row,
 * and a read of the newest rows of a category. Apart from update and delete, which throw, each
 * method hands a Callable to CoroutinesRoom.execute and returns its suspend result, so callers
 * need a coroutine continuation. Writes open their own transaction around a shared statement or
 * the insertion adapter, all created once in the constructor. Reads acquire a pooled query per
 * call, bind it, and release it once the cursor is closed.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.history.model.CallLogItem;
import app.history.model.HistoryItem;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HistoryDaoImpl implements PolicyDao {
    /**
     * Database that every statement, query and transaction here runs against;
     * InsertHistoryCallable also reads this field directly, so it must stay visible to that class.
     */
    public final RoomDatabase __db;

    /**
     * Compiled delete by category, built once and shared: deleteRows acquires it, binds the
     * category, and must release it afterwards so later calls can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Writes CallLogItem rows; InsertHistoryCallable calls it through this field rather than
     * through a method of this class.
     */
    public final androidx.room.EntityInsertionAdapter<CallLogItem> __insertionAdapterOfCallLogItem;

    /**
     * Shared mark-read update, acquired and released by setFlag the same way deleteStatement is by
     * deleteRows.
     */
    public final SharedSQLiteStatement markReadStatement;

    public HistoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCallLogItem = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing key or unique value
                // replace it instead of failing. nullif(?, 0) stores a uuid of 0 as NULL, so an
                // item built with the default uuid (mask bit 0 in CallLogItem) is not written with
                // key 0, while a uuid of 42 is written as 42.
                return "INSERT OR REPLACE INTO `history_table` (`uuid`,`category`,`type`,`phoneNumber`,`contactId`,`packageName`,`timeStamp`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            // Placeholder numbers 1 to 8 follow the column order in createQuery, so the two must
            // be changed together. Null text fields are bound as SQL NULL, since bindString does
            // not accept null.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object entity) {
                final CallLogItem value = (CallLogItem) entity;
                stmt.bindLong(1, value.uuid);
                stmt.bindLong(2, value.category);
                stmt.bindLong(3, value.type);
                if (value.phoneNumber == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.phoneNumber);
                }
                stmt.bindLong(5, value.contactId);
                if (value.packageName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.packageName);
                }
                stmt.bindLong(7, value.timeStamp);
                stmt.bindLong(8, value.read);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);

        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A category with no rows deletes nothing, and the transaction in deleteRows still
                // commits.
                return "delete from history_table where category = ?";
            }
        };
        this.markReadStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets read to 1 on every row that matches both category and type; rows already
                // read are rewritten with the same value.
                return "update history_table set read = 1 where category = ? and type = ?";
            }
        };
    }

    @Override
    public Object insert(final CallLogItem historyItem, final Continuation<? super Long> continuation) {
        CallLogItem item = (CallLogItem) historyItem;
        // The true flag tells Room the work writes data; the callable then opens its own
        // transaction around the insert. The result is the row id from insertAndReturnId, boxed as
        // a Long.
        return CoroutinesRoom.execute(__db, true, new InsertHistoryCallable(this, item), continuation);
    }

    @Override
    public Object update(final CallLogItem item, final Continuation<? super kotlin.Unit> continuation) {
        // this table has no update statement
        throw new UnsupportedOperationException();
    }

    @Override
    public Object delete(final CallLogItem item, final Continuation<? super Integer> continuation) {
        // this table has no delete statement
        throw new UnsupportedOperationException();
    }

    @Override
    public Object deleteRows(final int category, final Continuation<? super kotlin.Unit> continuation) {
        // The statement is acquired and bound before the transaction begins and released only
        // after it ends.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public kotlin.Unit call() {
                SupportSQLiteStatement stmt = deleteStatement.acquire();
                stmt.bindLong(1, category);

                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    // Reached only if the delete returns, so a throwing statement goes straight to
                    // endTransaction() without passing through setTransactionSuccessful().
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Hand the shared statement back for reuse.
                    deleteStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object setFlag(final int category, final int type, final Continuation<? super kotlin.Unit> continuation) {
        // Same acquire, bind, transaction and release order as deleteRows, with category bound to
        // the first placeholder and type to the second.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public kotlin.Unit call() {
                SupportSQLiteStatement stmt = markReadStatement.acquire();
                stmt.bindLong(1, category);
                stmt.bindLong(2, type);

                __db.beginTransaction();
                try {
                    // Reached only if the update returns. If it throws, setTransactionSuccessful() is skipped and endTransaction()
                    // still runs.
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Hand the shared statement back for reuse.
                    markReadStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object countByCategory(final int category, final Continuation<? super Long> continuation) {
        // Returns the uuid of one unread row in the category, or null when there is none; with no
        // order by, which unread row comes back is left to SQLite. Example: unread rows 7 and 9 in
        // category 2 yield 7 or 9, and a category whose rows are all read yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select uuid from history_table where category = ? and read = 0 limit 1", 1);
        _statement.bindLong(1, category);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable <Long>() {
            @Override
            public Long call() {
                // The false argument skips Room's cursor copying; the cursor is read and closed
                // here, and the pooled query is released in the same finally block, so neither may
                // be used after call returns.
                final Cursor _cursor = DBUtil.query(__db, _statement, false,   null);
                try {
                    final Long _result;
                    // An empty cursor and a NULL uuid both come out as null, so the caller cannot
                    // tell them apart.
                    if (_cursor.moveToFirst()) {
                        if(_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getLong(0);
                        }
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
    public Object countFlag(final int category, final int type, final Continuation<? super Long> continuation) {
        // Same probe as countByCategory narrowed by type: the uuid of one unread row matching both
        // values, or null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select uuid from history_table where category = ? and type = ? and read = 0 limit 1", 2);
        _statement.bindLong(1, category);
        _statement.bindLong(2, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable <Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false,   null);
                try {
                    final Long _result;
                    if (_cursor.moveToFirst()) {
                        if(_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getLong(0);
                        }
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
    public Object getRowsByCategory(final int category, final Continuation<? super List <CallLogItem>> continuation) {
        // Newest first by timeStamp and capped at 30 rows: a category with 45 rows returns the 30
        // latest, and one with none returns an empty list rather than null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from history_table where category = ? order by timeStamp desc limit 30", 1);
        _statement.bindLong(1, category);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable <List<CallLogItem>>() {
            @Override
            public List <CallLogItem> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false,   null);
                try {
                    // Columns are found by name, so the order produced by select * does not
                    // matter; a missing column throws before any row is read.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    // Presized to the cursor's row count, which the limit keeps at 30 or fewer.
                    final List <CallLogItem> _result = new ArrayList <CallLogItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CallLogItem _item;
                        final long _tmpUuid;
                        _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                        final int _tmpCategory;
                        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpPhoneNumber;
                        // NULL text columns are turned into Java null here instead of being read
                        // with getString.
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        final long _tmpContactId;
                        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        // Arguments follow the eight-value constructor's order, which matches the
                        // column order of the insert.
                        _item = new CallLogItem(_tmpUuid,_tmpCategory,_tmpType,_tmpPhoneNumber,_tmpContactId,_tmpPackageName,_tmpTimeStamp,_tmpRead);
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
}
