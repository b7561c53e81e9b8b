/*
 * Room database with one table, circuit_breaker. createOpenHelper builds a RoomOpenHelper delegate
 * that creates and drops the table, checks the stored schema against the expected one, and passes
 * create, open and destructive-migration events to registered callbacks. The invalidation tracker
 * watches that table. The circuit breaker DAO is created on first use and shared by all later
 * callers.
 */
package com.ixlera.sdk.core.persistence.storage;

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

import com.ixlera.sdk.CircuitBreakerDao;
import com.ixlera.sdk.CircuitBreakerDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IxleraCoreDatabase_Impl extends IxleraCoreDatabase {
  /**
   * volatile lets the unsynchronized first check in getCircuitBreakerDao see a fully built DAO
   * made by another thread.
   */
  private volatile CircuitBreakerDao _circuitBreakerDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1, and no migrations are defined here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The composite key lets one identifier hold many rows with different times, but inserting
        // the same identifier and time twice breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `circuit_breaker` (`identifier` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`identifier`, `time`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so a later open
        // can tell when the stored schema differs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a101fff4d9161a03f3a4a56fed3e82b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `circuit_breaker`");
        // Callbacks hear of the destructive migration only after the table is dropped.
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
        // The database and the invalidation tracker are set before user callbacks run, so
        // callbacks can already query through this instance.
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
        // Sync triggers are removed before migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCircuitBreaker = new HashMap<String, TableInfo.Column>(2);
        // Expected columns match the CREATE statement: both not null, with identifier at
        // primary-key position 1 and time at position 2.
        _columnsCircuitBreaker.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, 1));
        _columnsCircuitBreaker.put("time", new TableInfo.Column("time", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircuitBreaker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircuitBreaker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircuitBreaker = new TableInfo("circuit_breaker", _columnsCircuitBreaker, _foreignKeysCircuitBreaker, _indicesCircuitBreaker);
        final TableInfo _existingCircuitBreaker = TableInfo.read(db, "circuit_breaker");
        // Any difference in columns, foreign keys or indices fails the check, and the message
        // shows the expected and found table info.
        if (! _infoCircuitBreaker.equals(_existingCircuitBreaker)) {
          return new RoomOpenHelper.ValidationResult(false, "circuit_breaker(com.ixlera.sdk.core.persistence.storage.CircuitBreakerData).\n"
                  + " Expected:\n" + _infoCircuitBreaker + "\n"
                  + " Found:\n" + _existingCircuitBreaker);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a101fff4d9161a03f3a4a56fed3e82b", "434d2a02748742319152914505ce8378");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration makes the actual helper, using the configured name and
    // the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so changes are reported only for circuit_breaker.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "circuit_breaker");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().m1();
    try {
      // The delete runs in a transaction; endTransaction in finally commits it only if
      // setTransactionSuccessful was reached and rolls it back otherwise.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `circuit_breaker`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends, whether or not the delete succeeded.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.C3()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter needs are recorded under its class, so the builder can check that they
    // were supplied.
    _typeConvertersMap.put(CircuitBreakerDao.class, CircuitBreakerDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for this schema.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public CircuitBreakerDao getCircuitBreakerDao() {
    // Fast path without locking once the DAO exists; the second check inside the lock stops two
    // threads from each building one.
    if (_circuitBreakerDao != null) {
      return _circuitBreakerDao;
    } else {
      synchronized(this) {
        if(_circuitBreakerDao == null) {
          _circuitBreakerDao = new CircuitBreakerDaoImpl(this);
        }
        return _circuitBreakerDao;
      }
    }
  }
}
