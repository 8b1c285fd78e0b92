package com.github.tornelia.data.database;

import android.content.Context;

import e.v.g_2;
import e.v.m_2;
import e.v.o_2;

import app.data.dao.AppDao;
import app.data.dao.AppDaoImpl;
import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.ContactDao;
import app.data.dao.ContactDaoImpl;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.PolicyDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Database of five tables. The schema text in a(), the checks in g() and the table list in d()
 * must all describe the same tables and columns.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
    public volatile AppDao _appDao;

    public volatile ContactDao _contactDao;

    public volatile PolicyDao _historyDao;

    public volatile CategoryDao _categoryDao;

    @Override
    public e.x.a.c e(g_2 configuration) {
        // The first hash must equal the identity_hash written into room_master_table in a();
        // change both together whenever the schema changes.
        final o_2 _openCallback = new o_2(configuration, new o_2.a(3) {
            @Override
            public void b(e.x.a.b _db) {
                // Drops every entity table, losing all stored rows, but leaves room_master_table
                // in place. Keep this list in step with the tables created in a().
                _db.v("DROP TABLE IF EXISTS `user_table`");
                _db.v("DROP TABLE IF EXISTS `app_table`");
                _db.v("DROP TABLE IF EXISTS `contact_table`");
                _db.v("DROP TABLE IF EXISTS `history_table`");
                _db.v("DROP TABLE IF EXISTS `category_table`");
                // h is checked for null before each loop.
                if (DatabaseManager_Impl.this.h != null) {
                    for (int _i = 0, _size = DatabaseManager_Impl.this.h.size(); _i < _size; _i++) {
                        // The callback hook is a no-op; only the null check remains
                        Objects.requireNonNull(DatabaseManager_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(e.x.a.b _db) {
                // Same null check as in b().
                if (DatabaseManager_Impl.this.h != null) {
                    for (int _i = 0, _size = DatabaseManager_Impl.this.h.size(); _i < _size; _i++) {
                        // The callback hook is a no-op; only the null check remains
                        Objects.requireNonNull(DatabaseManager_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(e.x.a.b _db) {
                // The opened database is stored before k() and the callbacks run, so anything they
                // reach through this object sees it set.
                DatabaseManager_Impl.this.a_4 = _db;
                DatabaseManager_Impl.this.k(_db);
                if (DatabaseManager_Impl.this.h != null) {
                    for (int _i = 0, _size = DatabaseManager_Impl.this.h.size(); _i < _size; _i++) {
                        DatabaseManager_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void a(e.x.a.b _db) {
                // IF NOT EXISTS makes each statement a no-op for a table that is already there.
                // Column names, types and NOT NULL flags must match the descriptors in g(), or
                // validation fails.
                _db.v("CREATE TABLE IF NOT EXISTS `user_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `app_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `category` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `contact_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER NOT NULL, `category` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `history_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `type` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `category_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `also_allow_type` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, overwritten on each
                // run.
                _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77944b5a32e8b81d38ecc12c6014bf30')");
            }

            @Override
            public void e(e.x.a.b _db) {
            }

            @Override
            public void f(e.x.a.b _db) {
                e.v.v.b.a(_db);
            }

            @Override
            public o_2.b g(e.x.a.b _db) {
                // Compares each table with what is on disk, in the order below, and returns at the
                // first mismatch with expected and found shapes in the message; later tables are
                // not checked then. Map capacities equal the column counts.
                final HashMap<String, e.v.v.c.a> _columnsUserTable = new HashMap<String, e.v.v.c.a>(1);
                // The fourth argument is 1 only for uuid, the PRIMARY KEY column, and 0 for every
                // other column.
                _columnsUserTable.put("uuid", new e.v.v.c.a("uuid", "INTEGER", true, 1, null, 1));
                // No foreign keys or indices are declared, so both sets stay empty; adding either
                // in a() needs a matching entry here.
                final HashSet<e.v.v.c.b> _foreignKeysUserTable = new HashSet<e.v.v.c.b>(0);
                final HashSet<e.v.v.c.d_2> _indicesUserTable = new HashSet<e.v.v.c.d_2>(0);
                final e.v.v.c _infoUserTable = new e.v.v.c("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
                final e.v.v.c _existingUserTable = e.v.v.c.a(_db, "user_table");
                if (!_infoUserTable.equals(_existingUserTable)) {
                    return new o_2.b(false, "user_table(com.github.tornelia.data.database.entity.UserEntity).\n"
                            + " Expected:\n" + _infoUserTable + "\n"
                            + " Found:\n" + _existingUserTable);
                }
                final HashMap<String, e.v.v.c.a> _columnsAppTable = new HashMap<String, e.v.v.c.a>(3);
                _columnsAppTable.put("uuid", new e.v.v.c.a("uuid", "INTEGER", true, 1, null, 1));
                _columnsAppTable.put("packageName", new e.v.v.c.a("packageName", "TEXT", true, 0, null, 1));
                _columnsAppTable.put("category", new e.v.v.c.a("category", "INTEGER", true, 0, null, 1));
                final HashSet<e.v.v.c.b> _foreignKeysAppTable = new HashSet<e.v.v.c.b>(0);
                final HashSet<e.v.v.c.d_2> _indicesAppTable = new HashSet<e.v.v.c.d_2>(0);
                final e.v.v.c _infoAppTable = new e.v.v.c("app_table", _columnsAppTable, _foreignKeysAppTable, _indicesAppTable);
                final e.v.v.c _existingAppTable = e.v.v.c.a(_db, "app_table");
                if (!_infoAppTable.equals(_existingAppTable)) {
                    return new o_2.b(false, "app_table(com.github.tornelia.data.database.entity.AppInfoEntity).\n"
                            + " Expected:\n" + _infoAppTable + "\n"
                            + " Found:\n" + _existingAppTable);
                }
                final HashMap<String, e.v.v.c.a> _columnsContactTable = new HashMap<String, e.v.v.c.a>(3);
                _columnsContactTable.put("uuid", new e.v.v.c.a("uuid", "INTEGER", true, 1, null, 1));
                _columnsContactTable.put("contactId", new e.v.v.c.a("contactId", "INTEGER", true, 0, null, 1));
                _columnsContactTable.put("category", new e.v.v.c.a("category", "INTEGER", true, 0, null, 1));
                final HashSet<e.v.v.c.b> _foreignKeysContactTable = new HashSet<e.v.v.c.b>(0);
                final HashSet<e.v.v.c.d_2> _indicesContactTable = new HashSet<e.v.v.c.d_2>(0);
                final e.v.v.c _infoContactTable = new e.v.v.c("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
                final e.v.v.c _existingContactTable = e.v.v.c.a(_db, "contact_table");
                if (!_infoContactTable.equals(_existingContactTable)) {
                    return new o_2.b(false, "contact_table(com.github.tornelia.data.database.entity.ContactEntity).\n"
                            + " Expected:\n" + _infoContactTable + "\n"
                            + " Found:\n" + _existingContactTable);
                }
                // Eight columns, all NOT NULL; timeStamp and read are stored as INTEGER.
                final HashMap<String, e.v.v.c.a> _columnsHistoryTable = new HashMap<String, e.v.v.c.a>(8);
                _columnsHistoryTable.put("uuid", new e.v.v.c.a("uuid", "INTEGER", true, 1, null, 1));
                _columnsHistoryTable.put("category", new e.v.v.c.a("category", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("type", new e.v.v.c.a("type", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("phoneNumber", new e.v.v.c.a("phoneNumber", "TEXT", true, 0, null, 1));
                _columnsHistoryTable.put("contactId", new e.v.v.c.a("contactId", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("packageName", new e.v.v.c.a("packageName", "TEXT", true, 0, null, 1));
                _columnsHistoryTable.put("timeStamp", new e.v.v.c.a("timeStamp", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("read", new e.v.v.c.a("read", "INTEGER", true, 0, null, 1));
                final HashSet<e.v.v.c.b> _foreignKeysHistoryTable = new HashSet<e.v.v.c.b>(0);
                final HashSet<e.v.v.c.d_2> _indicesHistoryTable = new HashSet<e.v.v.c.d_2>(0);
                final e.v.v.c _infoHistoryTable = new e.v.v.c("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
                final e.v.v.c _existingHistoryTable = e.v.v.c.a(_db, "history_table");
                if (!_infoHistoryTable.equals(_existingHistoryTable)) {
                    return new o_2.b(false, "history_table(com.github.tornelia.data.database.entity.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistoryTable + "\n"
                            + " Found:\n" + _existingHistoryTable);
                }
                final HashMap<String, e.v.v.c.a> _columnsCategoryTable = new HashMap<String, e.v.v.c.a>(3);
                _columnsCategoryTable.put("uuid", new e.v.v.c.a("uuid", "INTEGER", true, 1, null, 1));
                _columnsCategoryTable.put("category", new e.v.v.c.a("category", "INTEGER", true, 0, null, 1));
                _columnsCategoryTable.put("also_allow_type", new e.v.v.c.a("also_allow_type", "INTEGER", true, 0, null, 1));
                final HashSet<e.v.v.c.b> _foreignKeysCategoryTable = new HashSet<e.v.v.c.b>(0);
                final HashSet<e.v.v.c.d_2> _indicesCategoryTable = new HashSet<e.v.v.c.d_2>(0);
                final e.v.v.c _infoCategoryTable = new e.v.v.c("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
                final e.v.v.c _existingCategoryTable = e.v.v.c.a(_db, "category_table");
                if (!_infoCategoryTable.equals(_existingCategoryTable)) {
                    return new o_2.b(false, "category_table(com.github.tornelia.data.database.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryTable + "\n"
                            + " Found:\n" + _existingCategoryTable);
                }
                // Reached only when all five tables match.
                return new o_2.b(true, null);
            }
        }, "77944b5a32e8b81d38ecc12c6014bf30", "479592580985d34822399f16c6506dbb");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // Only the context is required here; _name is passed on without a check.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory must be the framework one; the cast fails otherwise
        final e.x.a.g.c _factory = (e.x.a.g.c) configuration.a;
        return new e.x.a.g.b(_context, _name, _openCallback, false);
    }

    @Override
    public m_2 d() {
        // No shadow tables or views; the table names must match those created in a().
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new m_2(this, _shadowTablesMap, _viewTables, "user_table","app_table","contact_table","history_table","category_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // None of the four DAO types uses type converters, so each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
        _typeConvertersMap.put(PolicyDao.class, Collections.emptyList());
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation: the volatile field lets the unlocked read see only a fully
     * built instance. The other three getters follow the same pattern.
     */
    @Override
    public AppDao getHistoryDao() {
        if (_appDao != null) {
            return _appDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock so two racing first calls still build just one
                // instance per database object.
                if(_appDao == null) {
                    _appDao = new AppDaoImpl(this);
                }
                return _appDao;
            }
        }
    }

    @Override
    public CategoryDao getCategoryDao() {
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    _categoryDao = new CategoryDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }

    @Override
    public ContactDao getAppDao() {
        if (_contactDao != null) {
            return _contactDao;
        } else {
            synchronized(this) {
                if(_contactDao == null) {
                    _contactDao = new ContactDaoImpl(this);
                }
                return _contactDao;
            }
        }
    }

    @Override
    public PolicyDao getContactDao() {
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDaoImpl(this);
                }
                return _historyDao;
            }
        }
    }
}
