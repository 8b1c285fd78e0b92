package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.history.model.PackageItem;

import e.u.a;
import e.v.i_2;
import e.v.n_2;
import e.v.p;
import e.v.r;
import e.v.v.b;
import e.x.a.f_2;
import j.m.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores PackageItem rows in app_table; the uuid, packageName and category columns map to the
 * uuid, packageName and type fields.
 */
public final class AppDaoImpl implements AppDao {

    public final n_2 db;

    public final e.v.j_2<PackageItem> insertAdapter;

    public final i_2<PackageItem> deleteAdapter;

    public final r clearStatement;

    public AppDaoImpl(final n_2 db) {
        this.db = db;
        // Values are bound by position: 1 is uuid, 2 is packageName, 3 is type, matching the
        // column list in the SQL.
        this.insertAdapter = new e.v.j_2<PackageItem>(db) {
            @Override
            public String c() {
                // nullif writes a uuid of 0 as NULL, so new items can pass 0. With OR REPLACE, a
                // row that clashes on a key is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `app_table` (`uuid`,`packageName`,`category`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(f_2 statement,
                    PackageItem value) {
                statement.i0(1, value.uuid);
                if (value.packageName == null) {
                    statement.H(2);
                } else {
                    statement.w(2, value.packageName);
                }
                statement.i0(3, value.type);
            }
        };
        new AtomicBoolean(false);
        // Deletion matches on uuid only; the packageName and type of the passed item play no part.
        this.deleteAdapter = new i_2<PackageItem>(db) {
            @Override
            public String c() {
                return "DELETE FROM `app_table` WHERE `uuid` = ?";
            }

            @Override
            public void e(f_2 statement,
                       PackageItem value) {
                statement.i0(1, value.uuid);
            }
        };
        new AtomicBoolean(false);
        this.clearStatement = new r(db) {
            @Override
            public String c() {
                // Removes every row of the given category, whatever its package.
                final String query = "delete from app_table where category = ?";
                return query;
            }
        };
    }

    @Override
    public Object getByCategory(final int category, final d_2<? super List<PackageItem>> continuation) {
        // The category is bound here, before the query is handed off, so the callable only reads
        // the prepared statement.
        final p _statement = p.j("select * from app_table where category = ?", 1);
        int _argIndex = 1;
        _statement.i0(_argIndex, category);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e.v.f_2.a(db, false, _cancellationSignal, new Callable<List<PackageItem>>() {
            @Override
            public List<PackageItem> call() {
                final Cursor _cursor = b.c(db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop, and reused for every
                    // row.
                    final int _cursorIndexOfUuid = a.l(_cursor, "uuid");
                    final int _cursorIndexOfPackageName = a.l(_cursor, "packageName");
                    final int _cursorIndexOfType = a.l(_cursor, "category");
                    // The list is presized to the row count; a category with no rows gives an
                    // empty list, never null.
                    final List<PackageItem> _result = new ArrayList<PackageItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PackageItem _item;
                        final long _tmpUuid;
                        _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                        final String _tmpPackageName;
                        // A NULL packageName stays null instead of going through getString.
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item = new PackageItem(_tmpUuid,_tmpPackageName,_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.t();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByCategory(final int category,
            final d_2<? super j.j_2> continuation) {
        return e.v.f_2.b(db, true, new Callable<j.j_2>() {
            @Override
            public j.j_2 call() {
                // preparing
                final f_2 _stmt = clearStatement.a();
                // The category is bound before c(), so nothing inside the try does binding.
                int _argIndex = 1;
                _stmt.i0(_argIndex, category);
                // performing
                db.c();
                try {
                    _stmt.z();
                    // n() is reached only if z() returned without throwing; f() in finally runs on
                    // every path.
                    db.n();
                    return j.j_2.a;
                } finally {
                    db.f();
                    // The reset sits in finally so it also runs when the delete throws.
                    if (_stmt == clearStatement.c) {
                        clearStatement.a_4.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public List<PackageItem> getAll() {
        // Unlike the other queries, this one runs on the calling thread and returns the list
        // directly.
        final p _statement = p.j("select * from app_table", 0);
        db.b();
        final Cursor _cursor = b.c(db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = a.l(_cursor, "uuid");
            final int _cursorIndexOfPackageName = a.l(_cursor, "packageName");
            final int _cursorIndexOfCategory = a.l(_cursor, "category");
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
            _statement.t();
        }
    }

    @Override
    public Object getByPackageAndCategory(final String packageName, final int category, final d_2<? super PackageItem> continuation) {
        // Category is parameter 1 and packageName is parameter 2, matching the order of the
        // placeholders in the SQL.
        final p _statement = p.j("select * from app_table where category = ? and packageName = ?", 2);
        int _argIndex = 1;
        _statement.i0(_argIndex, category);
        _argIndex = 2;
        if (packageName == null) {
            _statement.H(_argIndex);
        } else {
            _statement.w(_argIndex, packageName);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e.v.f_2.a(db, false, _cancellationSignal, new Callable<PackageItem>() {
            @Override
            public PackageItem call() {
                final Cursor _cursor = b.c(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = a.l(_cursor, "uuid");
                    final int _cursorIndexOfPackageName = a.l(_cursor, "packageName");
                    final int _cursorIndexOfType = a.l(_cursor, "category");
                    final PackageItem _result;
                    // Only the first matching row is read. With no match, the callable returns
                    // null.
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
                    _statement.t();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final PackageItem item, final d_2<? super Integer> continuation) {
        // Writes pass true as the second argument, like deleteByCategory, while the reads pass
        // false.
        return e.v.f_2.b(db, true, new DeleteAppCallable(this, item), continuation);
    }

    @Override
    public Object insert(final PackageItem item, final d_2<? super Long> continuation) {
        return e.v.f_2.b(db, true, new InsertAppCallable(this, item), continuation);
    }

    @Override
    public Object update(final PackageItem item, final d_2<? super j.j_2> continuation) {
        // this table has no update statement
        throw new UnsupportedOperationException();
    }

}
