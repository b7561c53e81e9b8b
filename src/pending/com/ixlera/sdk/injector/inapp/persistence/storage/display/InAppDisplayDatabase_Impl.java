/*
 * Implements the Room database for the display table. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops, opens and validates schema version 3, then hands it to the factory
 * taken from the configuration. Opening stores the database and starts an invalidation tracker
 * that watches only display. The DAO is built once on first use and then shared, and
 * clearAllTables empties the table inside a transaction before the file is checkpointed and
 * compacted.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class InAppDisplayDatabase_Impl extends InAppDisplayDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block in displayDao is seen fully
   * built by threads that read it without taking the lock.
   */
  private volatile InAppDisplayDao _inAppDisplayDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string after the delegate is the same one createAllTables writes into
    // room_master_table, so the two copies must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.O1("CREATE TABLE IF NOT EXISTS `display` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `campaignHash` TEXT, `clientUuid` TEXT, `clientId` TEXT, `displayTime` INTEGER)");
        _db.O1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.O1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '740515590e0dd40b293421960d592718')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.O1("DROP TABLE IF EXISTS `display`");
        // A destructive migration drops only display, and any registered callbacks are told after
        // the table is gone.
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
        // mDatabase is set before the tracker is initialized and before callbacks run, so both
        // already see the opened database.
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
        final HashMap<String, TableInfo.Column> _columnsDisplay = new HashMap<String, TableInfo.Column>(5);
        // Only id is not null and is primary key position 1; the other four columns are nullable
        // with no default, matching the CREATE TABLE statement in createAllTables.
        _columnsDisplay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("campaignHash", new TableInfo.Column("campaignHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("displayTime", new TableInfo.Column("displayTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisplay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisplay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisplay = new TableInfo("display", _columnsDisplay, _foreignKeysDisplay, _indicesDisplay);
        final TableInfo _existingDisplay = TableInfo.a(_db, "display");
        // Any difference in columns, foreign keys or indices between the expected definition and
        // the one TableInfo.a returns gives an invalid result whose message prints both forms.
        if (!_infoDisplay.equals(_existingDisplay)) {
          return new RoomOpenHelper.ValidationResult(false, "display(com.ixlera.sdk.injector.inapp.persistence.storage.display.InAppDisplay).\n"
                  + " Expected:\n" + _infoDisplay + "\n"
                  + " Found:\n" + _existingDisplay);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "740515590e0dd40b293421960d592718", "507be0b6f589efff470e82bf1e742820");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final SupportSQLiteOpenHelper _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so observers hear only about changes to display.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "display");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().m1();
    try {
      super.beginTransaction();
      // Rows are deleted but the table is kept, so the schema and room_master_table survive.
      _db.O1("DELETE FROM `display`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.q3("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.C3()) {
        _db.O1("VACUUM");
      }
    }
  }

  @Override
  public InAppDisplayDao displayDao() {
    // The check without the lock keeps repeat calls cheap; the second check inside the lock stops
    // two threads that both saw null from each building a DAO.
    if (_inAppDisplayDao != null) {
      return _inAppDisplayDao;
    } else {
      synchronized(this) {
        if(_inAppDisplayDao == null) {
          _inAppDisplayDao = new InAppDisplayDao_Impl(this);
        }
        return _inAppDisplayDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InAppDisplayDao.class, InAppDisplayDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and getAutoMigrations returns an empty list, so this
    // database declares no automatic schema steps.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }
}
