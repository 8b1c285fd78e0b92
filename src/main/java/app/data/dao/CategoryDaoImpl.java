/*
 * Maps category_table rows, with columns uuid, category and also_allow_type, to CategoryItem
 * objects. The constructor builds an insert adapter and an update adapter once.
 * InsertCategoryCallable and UpdateCategoryCallable use them through the public fields, each
 * inside its own transaction. getByCategory is a blocking single-row read, and delete always
 * throws.
 */
package app.data.dao;

import android.database.Cursor;

import app.history.model.CategoryItem;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CategoryDaoImpl implements CategoryDao {

    public final RoomDatabase db;

    /**
     * Reused by InsertCategoryCallable for every insert.
     */
    public final androidx.room.EntityInsertionAdapter<CategoryItem> insertAdapter;

    /**
     * Despite its adapter type, this issues an UPDATE; UpdateCategoryCallable drives it.
     */
    public final EntityDeletionOrUpdateAdapter<CategoryItem> updateAdapter;

    public CategoryDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<CategoryItem>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a uuid of 0 as NULL, and OR REPLACE replaces any conflicting
                // row instead of failing.
                return "INSERT OR REPLACE INTO `category_table` (`uuid`,`category`,`also_allow_type`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    CategoryItem value) {
                statement.bindLong(1, value.uuid);
                statement.bindLong(2, value.category);
                // The item's type field fills the also_allow_type column.
                statement.bindLong(3, value.type);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryItem>(db) {
            @Override
            public String createQuery() {
                // Rows are matched by uuid. If none matches, nothing changes and no error is
                // raised. OR ABORT makes a constraint violation undo this statement and throw.
                return "UPDATE OR ABORT `category_table` SET `uuid` = ?,`category` = ?,`also_allow_type` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                          CategoryItem value) {
                statement.bindLong(1, value.uuid);
                statement.bindLong(2, value.category);
                statement.bindLong(3, value.type);
                // uuid is bound both as the new value and as the WHERE key, so an update never
                // moves a row to another uuid.
                statement.bindLong(4, value.uuid);
            }
        };
    }

    @Override
    public Object update(final CategoryItem item, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new UpdateCategoryCallable(this, item), continuation);
    }

    @Override
    public Object insert(final CategoryItem item, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(db, true, new InsertCategoryCallable(this, item), continuation);
    }

    @Override
    public CategoryItem getByCategory(final int category) {
        // Runs on the caller's thread, reads only the first matching row, and returns null when
        // the category has no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from category_table where category = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "also_allow_type");
            final CategoryItem _result;
            if (_cursor.moveToFirst()) {
                final long _tmpUuid;
                _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final int _tmpSim;
                // also_allow_type is passed as the third CategoryItem argument, mirroring the
                // insert and update bindings.
                _tmpSim = _cursor.getInt(_cursorIndexOfType);
                _result = new CategoryItem(_tmpUuid,_tmpCategory,_tmpSim);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Throws when called: rows can be added or changed through this class but not removed.
     */
    @Override
    public Object delete(final CategoryItem item, final Continuation<? super Integer> continuation) {
        // this table has no delete statement
        throw new UnsupportedOperationException();
    }
}
