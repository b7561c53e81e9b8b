/*
 * Implements the Room database that holds in-app definitions and external storage entries. It
 * builds the SQLite open helper, whose delegate creates, drops, opens and validates two tables. It
 * also registers both tables with the invalidation tracker and hands out lazily created DAO
 * singletons. On open, the delegate stores the database and starts invalidation tracking before
 * any user callback runs. The version number, the table statements, the expected schema in
 * onValidateSchema and the identity hash describe the same schema, so changing one means changing
 * all of them.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixlera.sdk.injector.inapp.persistence.storage.external.InAppExternalStorageDao;
import com.ixlera.sdk.injector.inapp.persistence.storage.external.InAppExternalStorageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InAppDefinitionDatabase_Impl extends InAppDefinitionDatabase {
    /**
     * Cached DAO instances. They are volatile so that the unsynchronized first check in the
     * accessors sees a fully built object published by another thread.
     */
    private volatile InAppDefinitionDao _inAppDefinitionDao;

    private volatile InAppExternalStorageDao _inAppExternalStorageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 given to the delegate is the schema version this code expects the stored database
        // to have.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite primary key (campaignHash, clientUuid) allows at most one
                // definition row per campaign per client UUID. clientId, expiration and definition
                // may be null.
                _db.O1("CREATE TABLE IF NOT EXISTS `definitions` (`campaignHash` TEXT NOT NULL, `clientUuid` TEXT NOT NULL, `clientId` TEXT, `expiration` INTEGER, `definition` TEXT, PRIMARY KEY(`campaignHash`, `clientUuid`))");
                // The key order is clientId, clientUuid, storageKey. That is why onValidateSchema
                // gives clientId key position 1, clientUuid position 2 and storageKey position 3.
                _db.O1("CREATE TABLE IF NOT EXISTS `external` (`clientUuid` TEXT NOT NULL, `clientId` TEXT NOT NULL, `storageKey` TEXT NOT NULL, `data` TEXT, `expiration` INTEGER, PRIMARY KEY(`clientId`, `clientUuid`, `storageKey`))");
                _db.O1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table stores the identity hash. It must equal the first
                // hash string passed to RoomOpenHelper below, or Room rejects the database when it
                // opens it.
                _db.O1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1c560eef00a55e0ddc8e3684301e0a7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.O1("DROP TABLE IF EXISTS `definitions`");
                _db.O1("DROP TABLE IF EXISTS `external`");
                // Callbacks are told about the destructive migration only after both tables have
                // been dropped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference is stored and invalidation tracking is set up before user
                // callbacks run, so a callback that queries or observes through this database
                // finds it ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.c(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns of the definitions table. The boolean is the NOT NULL flag, and
                // the integer is the column's 1-based position in the primary key, or 0 when the
                // column is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsDefinitions = new HashMap<String, TableInfo.Column>(5);
                _columnsDefinitions.put("campaignHash", new TableInfo.Column("campaignHash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefinitions.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefinitions.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefinitions.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefinitions.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDefinitions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDefinitions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDefinitions = new TableInfo("definitions", _columnsDefinitions, _foreignKeysDefinitions, _indicesDefinitions);
                final TableInfo _existingDefinitions = TableInfo.a(_db, "definitions");
                // The expected description is compared by equality with _existingDefinitions,
                // which is obtained from _db for the same table name. Any difference in columns,
                // keys or indices fails validation, and the message shows both descriptions.
                if (!_infoDefinitions.equals(_existingDefinitions)) {
                    return new RoomOpenHelper.ValidationResult(false, "definitions(com.ixlera.sdk.injector.inapp.persistence.storage.definitions.InAppStorageDefinition).\n"
                            + " Expected:\n" + _infoDefinitions + "\n"
                            + " Found:\n" + _existingDefinitions);
                }
                // The external table is checked only after definitions has passed. The first
                // mismatch returns at once, so a failure message names a single table.
                final HashMap<String, TableInfo.Column> _columnsExternal = new HashMap<String, TableInfo.Column>(5);
                _columnsExternal.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("storageKey", new TableInfo.Column("storageKey", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExternal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExternal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExternal = new TableInfo("external", _columnsExternal, _foreignKeysExternal, _indicesExternal);
                final TableInfo _existingExternal = TableInfo.a(_db, "external");
                if (!_infoExternal.equals(_existingExternal)) {
                    return new RoomOpenHelper.ValidationResult(false, "external(com.ixlera.sdk.injector.inapp.persistence.storage.external.InAppExternalStorage).\n"
                            + " Expected:\n" + _infoExternal + "\n"
                            + " Found:\n" + _existingExternal);
                }
                // Validation succeeds only when both tables match exactly. No null message is
                // needed on success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b1c560eef00a55e0ddc8e3684301e0a7", "0af13da5f77191535d30cee36dbb7b19");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.a)
                .d(configuration.b)
                .c(_openHelper)
                .b();
        final SupportSQLiteOpenHelper _helper = configuration.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only the two real tables are tracked by
        // name. Writes to either one notify observers of that table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "definitions","external");
    }

    @Override
    public void clearAllTables() {
        // Room's base class refuses to run this on the main thread, because the deletes and the
        // vacuum below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().m1();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.O1("DELETE FROM `definitions`");
            _db.O1("DELETE FROM `external`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run in finally, after endTransaction, because SQLite
            // cannot VACUUM inside a transaction. They also run if a delete threw. VACUUM runs
            // only when the condition checked on _db is false.
            _db.q3("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.C3()) {
                _db.O1("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // This database declares no auto-migrations, and the required spec set below is likewise
        // empty.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO interface maps to the converter classes that its generated implementation
        // reports needing.
        _typeConvertersMap.put(InAppDefinitionDao.class, InAppDefinitionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(InAppExternalStorageDao.class, InAppExternalStorageDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public InAppDefinitionDao inAppDefinitionDao() {
        // Double-checked locking. Once the DAO exists, the unsynchronized read returns it without
        // locking. The second check inside the lock stops two racing threads from each creating an
        // instance.
        if (_inAppDefinitionDao != null) {
            return _inAppDefinitionDao;
        } else {
            synchronized(this) {
                if(_inAppDefinitionDao == null) {
                    _inAppDefinitionDao = new InAppDefinitionDao_Impl(this);
                }
                return _inAppDefinitionDao;
            }
        }
    }

    @Override
    public InAppExternalStorageDao inAppExternalStorageDao() {
        // Same double-checked pattern as inAppDefinitionDao, locking on this same database object,
        // so the two accessors also serialize against each other.
        if (_inAppExternalStorageDao != null) {
            return _inAppExternalStorageDao;
        } else {
            synchronized(this) {
                if(_inAppExternalStorageDao == null) {
                    _inAppExternalStorageDao = new InAppExternalStorageDao_Impl(this);
                }
                return _inAppExternalStorageDao;
            }
        }
    }
}
