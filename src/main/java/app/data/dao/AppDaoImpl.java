/*
 * Reads and writes app_table rows as PackageItem objects with three columns: uuid, packageName and
 * category. The constructor builds an insert, a delete-by-uuid and a delete-by-category statement
 * once. InsertAppCallable and DeleteAppCallable reach those statements through the public db and
 * adapter fields and wrap each call in a transaction. getByCategory and getByPackageAndCategory
 * bind their arguments on the caller's thread and run the query through CoroutinesRoom.execute.
 * getAll reads the whole table synchronously, deleteByCategory runs its own transaction, and
 * update throws.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.history.model.PackageItem;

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

public final class AppDaoImpl implements AppDao {

    /**
     * InsertAppCallable and DeleteAppCallable begin and end transactions on this database
     * directly, so it must stay the same instance the adapters were built with.
     */
    public final RoomDatabase db;

    /**
     * Reused by InsertAppCallable for every insert; its SQL and bind method define how a
     * PackageItem maps onto app_table.
     */
    public final androidx.room.EntityInsertionAdapter<PackageItem> insertAdapter;

    /**
     * Used only by DeleteAppCallable; it matches rows by uuid alone.
     */
    public final EntityDeletionOrUpdateAdapter<PackageItem> deleteAdapter;

    /**
     * Pooled statement for deleteByCategory: acquire() hands out the compiled statement, and it
     * must be returned with release() before it can be reused.
     */
    public final SharedSQLiteStatement clearStatement;

    public AppDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<PackageItem>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uuid of 0 into NULL, so uuid 0 is stored as NULL while uuid
                // 7 is stored as 7. OR REPLACE means a conflicting row is replaced instead of the
                // insert failing.
                return "INSERT OR REPLACE INTO `app_table` (`uuid`,`packageName`,`category`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    PackageItem value) {
                // Positions follow the column list: 1 is uuid, 2 is packageName, 3 is category.
                // The category column is filled from value.type.
                statement.bindLong(1, value.uuid);
                // A null packageName is stored as SQL NULL instead of failing, and the readers
                // below turn it back into null.
                if (value.packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.packageName);
                }
                statement.bindLong(3, value.type);
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PackageItem>(db) {
            @Override
            public String createQuery() {
                // Only uuid is bound, so the stored row is deleted even if the item's other fields
                // differ. An unknown uuid deletes nothing, and handle() then reports 0 rows.
                return "DELETE FROM `app_table` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                       PackageItem value) {
                statement.bindLong(1, value.uuid);
            }
        };
        new AtomicBoolean(false);
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every row of one category in a single statement; deleteByCategory binds
                // the category on each call.
                final String query = "delete from app_table where category = ?";
                return query;
            }
        };
    }

    @Override
    public Object getByCategory(final int category, final Continuation<? super List<PackageItem>> continuation) {
        // The pooled query is acquired and bound on the calling thread but released only in the
        // callable's finally block, so it stays held until the read has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from app_table where category = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs this read without a wrapping transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<PackageItem>>() {
            @Override
            public List<PackageItem> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query; getColumnIndexOrThrow
                    // throws if a column is absent from the result.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    // Sized from the row count; a category with no rows yields an empty list, not
                    // null.
                    final List<PackageItem> _result = new ArrayList<PackageItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PackageItem _item;
                        final long _tmpUuid;
                        _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final int _tmpType;
                        // The category column becomes the third PackageItem argument, matching how
                        // insert binds value.type.
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item = new PackageItem(_tmpUuid,_tmpPackageName,_tmpType);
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
    public Object deleteByCategory(final int category,
            final Continuation<? super kotlin.Unit> continuation) {
        // true makes Room run the callable on its transaction dispatcher; the explicit
        // beginTransaction below opens the transaction itself.
        return CoroutinesRoom.execute(db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // preparing
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                // The category is bound before beginTransaction(), so nothing inside the try does binding.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, category);
                // performing
                db.beginTransaction();
                try {
                    // The deleted-row count is ignored, so a category with no rows still completes
                    // normally with Unit.
                    _stmt.executeUpdateDelete();
                    // setTransactionSuccessful() is reached only if executeUpdateDelete() returned without throwing; endTransaction() in finally runs on
                    // every path.
                    db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Returning the statement after endTransaction() lets the next
                    // deleteByCategory call reuse the compiled SQL.
                    clearStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public List<PackageItem> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from app_table", 0);
        // This is a blocking read on the caller's thread; Room's check rejects it when called from
        // inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        // No transaction wraps this read; the cursor and pooled query are released in finally even
        // if a column lookup throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final List<PackageItem> _result = new ArrayList<PackageItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PackageItem _item;
                final long _tmpUuid;
                _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfCategory);
                _item = new PackageItem(_tmpUuid,_tmpPackageName,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object getByPackageAndCategory(final String packageName, final int category, final Continuation<? super PackageItem> continuation) {
        // Two arguments, bound in order: category at 1 and packageName at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from app_table where category = ? and packageName = ?", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        _argIndex = 2;
        // A null packageName binds NULL, and the SQL comparison packageName = NULL never matches,
        // so a null name always gives a null result.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<PackageItem>() {
            @Override
            public PackageItem call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final PackageItem _result;
                    // Only the first matching row is read, and with no ORDER BY it is not fixed
                    // which duplicate comes first. No match returns null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUuid;
                        _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result = new PackageItem(_tmpUuid,_tmpPackageName,_tmpType);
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
    public Object delete(final PackageItem item, final Continuation<? super Integer> continuation) {
        // DeleteAppCallable wraps deleteAdapter.handle in a transaction and yields the number of
        // rows removed, which is 0 for an absent uuid.
        return CoroutinesRoom.execute(db, true, new DeleteAppCallable(this, item), continuation);
    }

    @Override
    public Object insert(final PackageItem item, final Continuation<? super Long> continuation) {
        // InsertAppCallable runs insertAndReturnId inside a transaction; the result is the rowid
        // SQLite reports for the inserted row.
        return CoroutinesRoom.execute(db, true, new InsertAppCallable(this, item), continuation);
    }

    /**
     * Throws as soon as it is called, before anything is scheduled on the database.
     */
    @Override
    public Object update(final PackageItem item, final Continuation<? super kotlin.Unit> continuation) {
        // this table has no update statement
        throw new UnsupportedOperationException();
    }

}
