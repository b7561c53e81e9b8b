/*
 * Implements the Room database for the global_control_groups table at schema version 2.
 * createOpenHelper builds a delegate that Room calls to create, drop, open, pre-migrate and
 * validate the schema. The create, drop and open hooks also forward to any registered database
 * callbacks. createInvalidationTracker watches the single table, clearAllTables deletes every row,
 * and inAppGCGDao creates the DAO on first use and shares it afterwards.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppGlobalControlGroupsDatabase_Impl extends InAppGlobalControlGroupsDatabase {
  private volatile InAppGlobalControlGroupsDao _inAppGlobalControlGroupsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 2 must match the version in the @Database annotation and the end
    // version of MIGRATION_1_2.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // clientUuid and controlGroupUuid form the composite primary key and are NOT NULL;
        // clientId, isInGCG and expiration may be NULL.
        db.O1("CREATE TABLE IF NOT EXISTS `global_control_groups` (`clientUuid` TEXT NOT NULL, `clientId` TEXT, `controlGroupUuid` TEXT NOT NULL, `isInGCG` INTEGER, `expiration` INTEGER, PRIMARY KEY(`clientUuid`, `controlGroupUuid`))");
        db.O1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.O1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb335b5f8e27b701691a98924309a39d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // After the table is dropped, each registered callback is told that a destructive
        // migration happened.
        db.O1("DROP TABLE IF EXISTS `global_control_groups`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized and before the callbacks run, so both
        // see the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected columns repeat the CREATE statement: primary key positions 1 and 2 follow
        // the PRIMARY KEY order, and the NOT NULL flags match.
        final HashMap<String, TableInfo.Column> _columnsGlobalControlGroups = new HashMap<String, TableInfo.Column>(5);
        _columnsGlobalControlGroups.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalControlGroups.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalControlGroups.put("controlGroupUuid", new TableInfo.Column("controlGroupUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalControlGroups.put("isInGCG", new TableInfo.Column("isInGCG", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalControlGroups.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalControlGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalControlGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalControlGroups = new TableInfo("global_control_groups", _columnsGlobalControlGroups, _foreignKeysGlobalControlGroups, _indicesGlobalControlGroups);
        // The live table is read and compared in full. Any difference, such as a migrated table
        // lacking clientId, returns a failure whose message shows the expected and found schemas.
        final TableInfo _existingGlobalControlGroups = TableInfo.read(db, "global_control_groups");
        if (! _infoGlobalControlGroups.equals(_existingGlobalControlGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "global_control_groups(com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups.InAppGCGStorageInfo).\n"
                  + " Expected:\n" + _infoGlobalControlGroups + "\n"
                  + " Found:\n" + _existingGlobalControlGroups);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fb335b5f8e27b701691a98924309a39d", "ae178ca86aea7caf0e830b92643e3dc3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.b)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only global_control_groups changes are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "global_control_groups");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and vacuuming block, so this must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().m1();
    try {
      super.beginTransaction();
      _db.O1("DELETE FROM `global_control_groups`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at once;
      // VACUUM runs only when the check on _db fails.
      _db.q3("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.C3()) {
        _db.O1("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Links the DAO to its empty list of required converters.
    _typeConvertersMap.put(InAppGlobalControlGroupsDao.class, InAppGlobalControlGroupsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto migrations; schema upgrades rely only on MIGRATION_1_2.
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public InAppGlobalControlGroupsDao inAppGCGDao() {
    // Double-checked lazy creation: the volatile read skips locking once the DAO exists, and the
    // check inside the lock ensures only one DAO is ever created.
    if (_inAppGlobalControlGroupsDao != null) {
      return _inAppGlobalControlGroupsDao;
    } else {
      synchronized(this) {
        if(_inAppGlobalControlGroupsDao == null) {
          _inAppGlobalControlGroupsDao = new InAppGlobalControlGroupsDao_Impl(this);
        }
        return _inAppGlobalControlGroupsDao;
      }
    }
  }
}
