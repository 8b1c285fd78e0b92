/*
 * Room database implementation for five tables. It builds the SQLite open helper, whose delegate
 * creates, drops, validates and opens the schema. It also clears every table in one transaction
 * and hands out one lazily built DAO instance per getter. RoomOpenHelper drives the delegate
 * hooks, and onOpen() stores the database handle and initialises the invalidation tracker. Each
 * DAO field is volatile and is filled at most once under the lock on this object, so concurrent
 * callers share a single instance.
 */
package com.github.tornelia.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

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
 * Database of five tables. The schema text in createAllTables(), the checks in onValidateSchema() and the table list in createInvalidationTracker()
 * must all describe the same tables and columns.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
    /**
     * Cache for getHistoryDao(), holding an AppDaoImpl once built and null before that; volatile
     * so the unlocked read in the getter sees a fully published instance.
     */
    public volatile AppDao _appDao;

    /**
     * Cache for getAppDao(), holding a ContactDaoImpl after the first call.
     */
    public volatile ContactDao _contactDao;

    /**
     * Cache for getContactDao(), holding a HistoryDaoImpl typed as PolicyDao after the first call.
     */
    public volatile PolicyDao _historyDao;

    /**
     * Cache for getCategoryDao(), holding a CategoryDaoImpl after the first call.
     */
    public volatile CategoryDao _categoryDao;

    /**
     * Wraps the delegate below, schema version 3 and the two hashes in a RoomOpenHelper, then
     * passes that as the callback of a framework helper for the configured name.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash must equal the identity_hash written into room_master_table in createAllTables();
        // change both together whenever the schema changes.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Removes the schema tables first; the loop after the drops does no schema work.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops every entity table, losing all stored rows, but leaves room_master_table
                // in place. Keep this list in step with the tables created in createAllTables().
                _db.execSQL("DROP TABLE IF EXISTS `user_table`");
                _db.execSQL("DROP TABLE IF EXISTS `app_table`");
                _db.execSQL("DROP TABLE IF EXISTS `contact_table`");
                _db.execSQL("DROP TABLE IF EXISTS `history_table`");
                _db.execSQL("DROP TABLE IF EXISTS `category_table`");
                // mCallbacks is checked for null before each loop.
                if (DatabaseManager_Impl.this.mCallbacks != null) {
                    // A null entry in mCallbacks makes Objects.requireNonNull throw and stops the
                    // loop at that entry.
                    for (int _i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // The callback hook is a no-op; only the null check remains
                        Objects.requireNonNull(DatabaseManager_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs once the tables have been created; it does no schema work itself and only walks
            // the callback list.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Same null check as in dropAllTables().
                if (DatabaseManager_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // The callback hook is a no-op; only the null check remains
                        Objects.requireNonNull(DatabaseManager_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored before internalInitInvalidationTracker() and the callbacks run, so anything they
                // reach through this object sees it set.
                DatabaseManager_Impl.this.mDatabase = _db;
                // Prepares change tracking on this connection for the tables named in
                // createInvalidationTracker().
                DatabaseManager_Impl.this.internalInitInvalidationTracker(_db);
                if (DatabaseManager_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Each registered callback receives the same database handle, in list
                        // order, after the tracker is set up.
                        DatabaseManager_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Creates the five entity tables and room_master_table, then records the identity
            // hash.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes each statement a no-op for a table that is already there.
                // Column names, types and NOT NULL flags must match the descriptors in onValidateSchema(), or
                // validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Every data table keys on an AUTOINCREMENT integer uuid, so SQLite does not reuse
                // the id of a deleted row for a new one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `app_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `category` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER NOT NULL, `category` INTEGER NOT NULL)");
                // history_table is the widest table, with eight NOT NULL columns; an insert that
                // leaves any of them null fails with a constraint error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `type` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `also_allow_type` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row,
                // overwriting any earlier hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77944b5a32e8b81d38ecc12c6014bf30')");
            }

            // Nothing runs after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table's expected shape with what the database holds, in the order
            // user, app, contact, history, category. It returns on the first mismatch, so later
            // tables are not checked once one fails.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column map is sized to its table's column count: 1 here, 3 for app, contact
                // and category, and 8 for history.
                final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(1);
                // The arguments are name, SQL type, NOT NULL, primary key position and default
                // value (none). The position is 1 for uuid and 0 for every column outside the key.
                _columnsUserTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                // No foreign keys or indices are declared, so both sets stay empty; adding either
                // in createAllTables() needs a matching entry here.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
                // Reads the live columns, foreign keys and indices of this table from the open
                // database.
                final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
                // A missing column, a changed type or a changed NOT NULL flag makes the two
                // descriptions differ and fails validation here.
                if (!_infoUserTable.equals(_existingUserTable)) {
                    // The message names the entity class and prints both descriptions, so a
                    // mismatch shows the differing columns side by side.
                    return new RoomOpenHelper.ValidationResult(false, "user_table(com.github.tornelia.data.database.entity.UserEntity).\n"
                            + " Expected:\n" + _infoUserTable + "\n"
                            + " Found:\n" + _existingUserTable);
                }
                final HashMap<String, TableInfo.Column> _columnsAppTable = new HashMap<String, TableInfo.Column>(3);
                _columnsAppTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                _columnsAppTable.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
                _columnsAppTable.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppTable = new TableInfo("app_table", _columnsAppTable, _foreignKeysAppTable, _indicesAppTable);
                final TableInfo _existingAppTable = TableInfo.read(_db, "app_table");
                if (!_infoAppTable.equals(_existingAppTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_table(com.github.tornelia.data.database.entity.AppInfoEntity).\n"
                            + " Expected:\n" + _infoAppTable + "\n"
                            + " Found:\n" + _existingAppTable);
                }
                final HashMap<String, TableInfo.Column> _columnsContactTable = new HashMap<String, TableInfo.Column>(3);
                _columnsContactTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                _columnsContactTable.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
                _columnsContactTable.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContactTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContactTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContactTable = new TableInfo("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
                final TableInfo _existingContactTable = TableInfo.read(_db, "contact_table");
                if (!_infoContactTable.equals(_existingContactTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "contact_table(com.github.tornelia.data.database.entity.ContactEntity).\n"
                            + " Expected:\n" + _infoContactTable + "\n"
                            + " Found:\n" + _existingContactTable);
                }
                // Uses the same eight names and types as the CREATE TABLE statement for
                // history_table; phoneNumber and packageName are the only TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(8);
                _columnsHistoryTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                _columnsHistoryTable.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
                _columnsHistoryTable.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
                _columnsHistoryTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                _columnsHistoryTable.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryTable = new TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
                final TableInfo _existingHistoryTable = TableInfo.read(_db, "history_table");
                if (!_infoHistoryTable.equals(_existingHistoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_table(com.github.tornelia.data.database.entity.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistoryTable + "\n"
                            + " Found:\n" + _existingHistoryTable);
                }
                final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(3);
                _columnsCategoryTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                _columnsCategoryTable.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                _columnsCategoryTable.put("also_allow_type", new TableInfo.Column("also_allow_type", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
                final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
                if (!_infoCategoryTable.equals(_existingCategoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "category_table(com.github.tornelia.data.database.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryTable + "\n"
                            + " Found:\n" + _existingCategoryTable);
                }
                // All five tables matched, so validation passes with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "77944b5a32e8b81d38ecc12c6014bf30", "479592580985d34822399f16c6506dbb");
        // The context and name come from the configuration that Room built for this database.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Without a context the framework helper cannot be built, so the failure surfaces here
        // before any database work.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory must be the framework one; the cast fails otherwise
        final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        // A null name gives an in-memory database. The RoomOpenHelper built above is what receives
        // the create, open and migration calls.
        return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    /**
     * Empties every table but keeps the schema and room_master_table.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // beginTransaction() sits inside the try, so endTransaction() in finally always runs.
            // If a DELETE throws, setTransactionSuccessful() is skipped and the whole clear rolls
            // back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_table`");
            _db.execSQL("DELETE FROM `app_table`");
            _db.execSQL("DELETE FROM `contact_table`");
            _db.execSQL("DELETE FROM `history_table`");
            _db.execSQL("DELETE FROM `category_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Builds the tracker that notifies observers when any of the five listed tables changes.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; the table names must match those created in createAllTables().
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","app_table","contact_table","history_table","category_table");
    }

    /**
     * Lists, for each DAO interface, the type converter classes it needs; every list is empty, so
     * none is required.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
        _typeConvertersMap.put(PolicyDao.class, Collections.emptyList());
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns the shared AppDaoImpl, creating it on first use. The first null check avoids locking
     * once the field is set, and the second check, under the lock, stops two threads from both
     * building one.
     */
    @Override
    public AppDao getHistoryDao() {
        if (_appDao != null) {
            return _appDao;
        } else {
            synchronized(this) {
                if(_appDao == null) {
                    _appDao = new AppDaoImpl(this);
                }
                return _appDao;
            }
        }
    }

    /**
     * Same double-checked creation as getHistoryDao(), for the CategoryDaoImpl kept in
     * _categoryDao.
     */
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

    /**
     * Same pattern, building a ContactDaoImpl into _contactDao.
     */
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

    /**
     * Same pattern, building a HistoryDaoImpl that is returned as PolicyDao and stored in
     * _historyDao.
     */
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
